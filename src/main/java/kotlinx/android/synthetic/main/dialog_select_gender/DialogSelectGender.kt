/*
 * Property lookups for the views of the gender dialog. Each access calls findViewById on the
 * dialog again, without caching, so it works only once the dialog's content view is set. The man
 * and woman options each have an image, a selection mark and a label.
 */
package kotlinx.android.synthetic.main.dialog_select_gender

import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import com.example.profile.R

// The views of layout dialog_select_gender, as Kotlin's android synthetics gave them.
val Dialog.saveButton: TextView get() = findViewById(R.id.saveButton)
val Dialog.cancelButton: TextView get() = findViewById(R.id.cancelButton)
val Dialog.closeImage: ImageView get() = findViewById(R.id.closeImage)
val Dialog.manImage: ImageView get() = findViewById(R.id.manImage)
val Dialog.womanImage: ImageView get() = findViewById(R.id.womanImage)
val Dialog.selectMan: ImageView get() = findViewById(R.id.selectMan)
val Dialog.selectWoman: ImageView get() = findViewById(R.id.selectWoman)
val Dialog.manText: TextView get() = findViewById(R.id.manText)
val Dialog.womanText: TextView get() = findViewById(R.id.womanText)
