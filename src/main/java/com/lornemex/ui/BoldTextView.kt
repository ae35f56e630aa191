/*
 * TextView that uses a Roboto bold or regular font from assets. The font is chosen at construction
 * from the isBold XML attribute and can be changed later through the text_bold binding adapter. A
 * second adapter shows a coin count as a dollar amount.
 */
package com.lornemex.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.lornemex.base.BaseApplication
import java.text.DecimalFormat

/**
 * 自定义字体的TextView，用于加粗字体。在xml中使用isBold属性启用字体加粗功能。
 */
open class BoldTextView : AppCompatTextView{
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
       val array = context.obtainStyledAttributes(attrs, R.styleable.BoldTextView)
        val isBold = array.getBoolean(R.styleable.BoldTextView_isBold,false)
        array.recycle()
        val typeface = if (isBold) Typeface.createFromAsset(context.assets, "fonts/roboto_bold.ttf")
        else Typeface.createFromAsset(context.assets, "fonts/roboto_regular.ttf")
        this.typeface = typeface
    }

    /**
     * Both shorter constructors pass defStyleAttr 0 to the three-argument one, so the font is
     * applied whichever constructor runs.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    companion object {

        @BindingAdapter("money")
        @JvmStatic
         fun money(textView: BoldTextView, coinNum: Int){
            // Divides by 1000.0 and keeps at most two decimals without trailing zeros: 2500 shows
            // "$ 2.5", 1234 shows "$ 1.23" and 3000 shows "$ 3".
            textView.text  = "${'$'} ${DecimalFormat("0.##").format(coinNum/1000.0)}"
        }


        @BindingAdapter("text_bold")
        @JvmStatic
        fun setTextBold(textView: BoldTextView, isBold: Boolean){
            // Reads the assets through BaseApplication's shared context rather than the view's own
            // context.
            val typeface = if (isBold) Typeface.createFromAsset(BaseApplication.context?.assets, "fonts/roboto_bold.ttf")
             else Typeface.createFromAsset(BaseApplication.context?.assets, "fonts/roboto_regular.ttf")
             textView.typeface = typeface
        }
    }
}
