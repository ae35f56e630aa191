/*
 * Draws a gauge: a full-length track arc, a progress arc over part of it, and up to two lines of
 * text centred horizontally. All styling is read from XML once in init, and each value falls back
 * to the field's default when its attribute is absent. setMaxProgress and setProgress only store a
 * value and call invalidate, so onDraw works out the filled share on every pass.
 */
package com.example.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.example.home.R

/**
 * description: 首页今日步数弧形进度条，样式取自 R.styleable.ArcProgressBar
 */
class ArcProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Sweep of the track in degrees, used with startAngle. Android angles grow clockwise from
     * three o'clock, so 135 plus 270 runs from the lower left over the top to the lower right
     * (405, which is 45), leaving a 90-degree gap at the bottom.
     */
    private var angleSize = 270f
    private var startAngle = 135f
    /**
     * The defaults are in pixels: 12 dp at density 3 gives 36 px. The text sizes use
     * scaledDensity, so they also follow the user's font scale.
     */
    private var strokeWidth = 12 * resources.displayMetrics.density
    private var bgColor = Color.LTGRAY
    private var progressColor = Color.CYAN
    private var firstText: String? = null
    private var firstTextColor = Color.BLACK
    private var firstTextSize = 14 * resources.displayMetrics.scaledDensity
    private var secondText: String? = null
    private var secondTextColor = Color.GRAY
    private var secondTextSize = 12 * resources.displayMetrics.scaledDensity
    private var maxProgress = 100
    /**
     * No attribute sets this. Only setProgress changes it, and it may go above maxProgress.
     */
    private var progress = 0

    /**
     * One paint serves both arcs and both texts, so onDraw sets the style, colour and size again
     * before each use.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressBar, defStyleAttr, 0)
        angleSize = a.getFloat(R.styleable.ArcProgressBar_arc_angle_size, angleSize)
        startAngle = a.getFloat(R.styleable.ArcProgressBar_arc_start_angle, startAngle)
        strokeWidth = a.getDimension(R.styleable.ArcProgressBar_arc_stroke_width, strokeWidth)
        bgColor = a.getColor(R.styleable.ArcProgressBar_arc_bg_color, bgColor)
        progressColor = a.getColor(R.styleable.ArcProgressBar_arc_progress_color, progressColor)
        firstText = a.getString(R.styleable.ArcProgressBar_arc_first_text)
        firstTextColor = a.getColor(R.styleable.ArcProgressBar_arc_first_text_color, firstTextColor)
        firstTextSize = a.getDimension(R.styleable.ArcProgressBar_arc_first_text_size, firstTextSize)
        secondText = a.getString(R.styleable.ArcProgressBar_arc_second_text)
        secondTextColor = a.getColor(R.styleable.ArcProgressBar_arc_second_text_color, secondTextColor)
        secondTextSize = a.getDimension(R.styleable.ArcProgressBar_arc_second_text_size, secondTextSize)
        maxProgress = a.getInt(R.styleable.ArcProgressBar_arc_max_progress, maxProgress)
        // The typed array must be recycled only after every attribute read above.
        a.recycle()
    }

    fun setMaxProgress(maxProgress: Int) {
        this.maxProgress = maxProgress
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The gauge is a square of side min(width, height), centred in the view.
        val size = minOf(width, height).toFloat()
        val half = strokeWidth / 2
        // Each edge is inset by half the stroke so the thick stroke stays inside the square. For a
        // 300x200 view with a 36 px stroke, size is 200 and the rect is (68, 18, 232, 182).
        rectF.set((width - size) / 2 + half, (height - size) / 2 + half, (width + size) / 2 - half, (height + size) / 2 - half)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = bgColor
        canvas.drawArc(rectF, startAngle, angleSize, false, paint)
        // 超过目标时弧线画满
        val share = if (maxProgress > 0) minOf(progress.toFloat() / maxProgress, 1f) else 0f
        // A share of zero or below draws no progress arc, and maxProgress of 0 or less gives 0.
        // For example, progress 50 of 200 gives 0.25, a 67.5-degree sweep on the 270 default.
        if (share > 0) {
            paint.color = progressColor
            canvas.drawArc(rectF, startAngle, angleSize * share, false, paint)
        }
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        firstText?.let {
            paint.color = firstTextColor
            paint.textSize = firstTextSize
            // The baseline is 30% of the side below the arc's top. In the 300x200 example that is
            // 18 + 60 = 78.
            canvas.drawText(it, width / 2f, rectF.top + size * 0.3f, paint)
        }
        secondText?.let {
            paint.color = secondTextColor
            paint.textSize = secondTextSize
            // The second line sits 12% of the side above the arc's bottom, inside the gap at the
            // bottom of the arc.
            canvas.drawText(it, width / 2f, rectF.bottom - size * 0.12f, paint)
        }
    }
}
