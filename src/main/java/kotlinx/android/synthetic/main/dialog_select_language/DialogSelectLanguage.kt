package kotlinx.android.synthetic.main.dialog_select_language

import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import com.example.profile.R
import com.lornemex.ui.view.PickerView

// The views of layout dialog_select_language, as Kotlin's android synthetics gave them.
val Dialog.pickView: PickerView get() = findViewById(R.id.pickView)
/**
 * Each read searches the dialog again by id; nothing is kept between reads.
 */
val Dialog.saveButton: TextView get() = findViewById(R.id.saveButton)
val Dialog.closeImage: ImageView get() = findViewById(R.id.closeImage)
val Dialog.cancelButton: TextView get() = findViewById(R.id.cancelButton)
