/*
 * Draws a ring-shaped progress indicator: a full pale circle as the track, with a coloured arc
 * over it whose sweep is progress as a share of maxProgress, both starting at the bottom. Each
 * setter stores its value and invalidates, so onDraw rebuilds the square bounds from the view
 * width and repaints both layers.
 */
package com.example.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.lornemex.ui.R
import com.lornemex.utils.DeviceUtils

/**
 * description: 分步计步圆形进度条控件
 */
class CircleProgressView : View{

    /**
     * 进度条的宽度
     */
    private val strokeWidth = DeviceUtils.dp2px(4.0f)

    /**
     * 文字显示
     */
    var text : String = ""
        set(value) {
            field = value
            this.invalidate()
        }


    /**
     * 最大进度
     */
    var maxProgress = 100.0f
        set(value) {
            field = value
            this.invalidate()
        }


    /**
     * 当前进度
     */
    var  progress = 0f
        set(value) {
            field = value
            this.invalidate()

        }

    constructor(context: Context,attributeSet: AttributeSet?,defStyleAttr : Int) : super(context, attributeSet, defStyleAttr)
    constructor(context: Context,attributeSet: AttributeSet?): this(context,attributeSet,0)
    constructor(context: Context): this(context,null,0)

    /**
     * Reassigning each property to itself runs its custom setter, so the view is invalidated once
     * it is built; the backing fields already hold these values.
     */
    init {
        maxProgress = 100.0f
        progress = progress
        text = text
    }


    /**
     * 绘制背景
     */
    fun drawBackground(canvas: Canvas?,rectF: RectF){
        val paint: Paint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressView.strokeWidth
            isAntiAlias = true
            color = resources.getColor(R.color.color_CCF7F8)
            strokeCap = Paint.Cap.ROUND
        }
        // Angles are measured clockwise from three o'clock, so a start of 90 is the bottom of the
        // circle and a sweep of 360 closes the ring.
        canvas!!.drawArc(rectF,90f,360f,false,paint)
    }

    /**
     * 绘制进度条
     */
    fun drawProgress(canvas: Canvas?,rectF: RectF){
        val paint: Paint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressView.strokeWidth
            isAntiAlias = true
            color = resources.getColor(R.color.color_00d6dc)
            strokeCap = Paint.Cap.ROUND
        }
        // With maxProgress 100, progressPerDegree is about 0.278, so a progress of 50 sweeps 180
        // degrees. A maxProgress of zero makes it zero and the sweep infinite or NaN.
        val progressPerDegree = maxProgress / 360
        // Progress above maxProgress gives a sweep of more than 360 degrees, which is drawn as a
        // full ring.
        canvas!!.drawArc(rectF,90f, progress/progressPerDegree,false,paint)
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Only the width sets the size, and integer division drops an odd pixel: a width of 101
        // gives halfWidth 50 and a box from strokeWidth/2 to 100 - strokeWidth/2. The half-stroke
        // inset keeps the stroke, which is centred on the arc path, inside the view.
        val halfWidth = width / 2
        val rectF = RectF().apply {
            left = strokeWidth / 2
            top = strokeWidth / 2
            right = 2 * halfWidth - strokeWidth / 2
            bottom = 2 * halfWidth - strokeWidth / 2
        }
        drawBackground(canvas,rectF)
        drawProgress(canvas,rectF)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)


    }


}
