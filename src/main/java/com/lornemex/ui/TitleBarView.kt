/*
 * Inflates title_view into itself to show a title text and a back image. Title text and color come
 * from XML attributes, defaulting to "Title" and white, and assigning the properties later updates
 * the shown text.
 */
package com.lornemex.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

class TitleBarView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    private var onBackClickListener: View.OnClickListener? = null

    var titleText: String = ""
        set(value) {
            field = value
            findViewById<BoldTextView>(R.id.titleBarText).text = field
        }

    var titleTextColor: Int = 0
        set(value) {
            field = value
            findViewById<BoldTextView>(R.id.titleBarText).setTextColor(field)
        }

    init {
        // This must run before the attribute block, because the titleText and titleTextColor
        // setters look up titleBarText, which exists only after inflation.
        LayoutInflater.from(context).inflate(R.layout.title_view, this, true)
        context.obtainStyledAttributes(attrs, R.styleable.TitleBarView).apply {
            titleText = getString(R.styleable.TitleBarView_titleText) ?: "Title"
            titleTextColor = getColor(
                R.styleable.TitleBarView_titleTextColor,
                this@TitleBarView.resources.getColor(R.color.white)
            )
            findViewById<BoldTextView>(R.id.titleBarText).text = titleText
            findViewById<BoldTextView>(R.id.titleBarText).setTextColor(titleTextColor)
            // Releases the TypedArray, so no attribute may be read from it after this call.
            recycle()
        }
        // The listener is read at click time, so setOnBackClickListener works before or after
        // layout, and with null, clicks do nothing.
        findViewById<ImageView>(R.id.titleBackImage).setOnClickListener {
            onBackClickListener?.onClick(it)
        }
    }

    fun setOnBackClickListener(l: View.OnClickListener?) {
        onBackClickListener = l
    }
}
