/*
 * Shows a message as a centered toast using the custom_toast layout, with the application context
 * read once when the object is first used.
 */
package com.lornemex.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.lornemex.base.BaseApplication

//Toast类
object CustomToast {
    private var context: Context?
    init {
        // 初始化 context
        context = BaseApplication.context
    }

    /**
     * Each call inflates a fresh layout and Toast, and writes the message into its toast_text view
     * before showing.
     */
    fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = layoutInflater.inflate(R.layout.custom_toast, null)
        val toast = Toast(context).apply {
            this.duration = duration
            setGravity(Gravity.CENTER, 0, 0)
            view = layout
            layout.findViewById<TextView>(R.id.toast_text).text = message
        }
        toast.show()
    }

}
