/*
 * Square view that draws a semicircular track across its upper half and, on top of it, a second
 * arc whose sweep grows with progress. init reads stroke, color, range and alpha from the
 * CircleProgressBar attributes and builds the two stroke paints. onMeasure sizes the view and the
 * arc bounds, and onDraw uses both. The setters update a field and the paint where one exists,
 * then invalidate so the next draw picks up the change. setProgressWithAnimation drives
 * setProgress through an animator by property name.
 */
package kz.evtedor.tele2.ui.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.roundToInt
import kz.evtedor.tele2.R

class SemiCircleProgressBar : View {
    private var backgroundPaint: Paint? = null
    private var foregroundPaint: Paint? = null
    private var rectF: RectF? = null
    private var strokeWidth = 4.0f
    private var max = 100
    private var min = 0
    /**
     * Canvas angles run clockwise from three o'clock, so -180 starts the arcs at nine o'clock and
     * a 180° sweep passes over the top to three o'clock.
     */
    private val startAngle = -180

    private var color = -0xbbbbbc
    private val backgroundColor = -0x161617
    private var backgroundAlpha = 250
    private var progress = 0f

    constructor(context: Context, attrs: AttributeSet) : super(requireNotNull(context), requireNotNull(attrs)) {
        init(context, attrs)
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        backgroundPaint?.strokeWidth = width
        foregroundPaint?.strokeWidth = width
        invalidate()
        // The stroke width also sets the arc inset computed in onMeasure, so a new layout pass is
        // requested.
        requestLayout()
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun setMin(min: Int) {
        this.min = min
        invalidate()
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setColor(color: Int) {
        this.color = color
        backgroundPaint?.color = backgroundColor
        foregroundPaint?.color = color
        invalidate()
        requestLayout()
    }

    private fun init(context: Context, attrs: AttributeSet) {
        rectF = RectF()
        val a = context
                .theme
                .obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0)

        // The finally block recycles the typed array even if a read throws.
        try {
            strokeWidth = a.getDimension(R.styleable.CircleProgressBar_progressWidth, strokeWidth)
            progress = a.getFloat(R.styleable.CircleProgressBar_progress, progress)
            color = a.getInt(R.styleable.CircleProgressBar_color, color)
            min = a.getInt(R.styleable.CircleProgressBar_min, min)
            max = a.getInt(R.styleable.CircleProgressBar_max, max)
            backgroundAlpha = a.getInt(R.styleable.CircleProgressBar_backgroundAlpha, backgroundAlpha)
        } finally {

            a.recycle()
        }

        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = backgroundColor
            // Alpha is set after color because assigning a color replaces the paint's alpha as
            // well.
            alpha = backgroundAlpha
            style = Paint.Style.STROKE
            strokeWidth = this@SemiCircleProgressBar.strokeWidth
            strokeJoin = Paint.Join.MITER
            strokeCap = Paint.Cap.BUTT
        }

        foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = this@SemiCircleProgressBar.color
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.MITER
            strokeCap = Paint.Cap.BUTT
            strokeWidth = this@SemiCircleProgressBar.strokeWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (rectF != null && backgroundPaint != null && foregroundPaint != null) {
            canvas.drawArc(requireNotNull(rectF),
                    startAngle.toFloat(),
                    180f,
                    false,
                    requireNotNull(backgroundPaint))

            // Sweep in degrees relative to max: progress 50 with max 100 gives 90°, ending at the
            // top, and progress equal to max fills the whole track.
            val si = 180 * progress / max

            canvas.drawArc(requireNotNull(rectF),
                    startAngle.toFloat(),
                    si,
                    false,
                    requireNotNull(foregroundPaint))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        // The view is forced square using the smaller side, since the arcs are drawn inside a
        // square oval.
        val size = Math.min(width, height)

        setMeasuredDimension(size, size)

        // Insetting by half the stroke keeps the stroke inside the view: size 200 with stroke 4
        // gives bounds from 2 to 198.
        rectF?.set(0f + strokeWidth / 2, 0f + strokeWidth / 2, size - strokeWidth / 2, size - strokeWidth / 2)
    }

    fun lightenColor(color: Int, factor: Float): Int {
        // Scales each color channel and caps it at 255 while keeping alpha. Red 200 with factor
        // 1.5 becomes 255, and a factor below 1 darkens.
        val red = (Color.red(color) * factor).toInt().coerceAtMost(255)
        val green = (Color.green(color) * factor).toInt().coerceAtMost(255)
        val blue = (Color.blue(color) * factor).toInt().coerceAtMost(255)
        return Color.argb(Color.alpha(color), red, green, blue)
    }

    fun adjustAlpha(color: Int, factor: Float): Int {
        // Only alpha is scaled and rounded: alpha 255 with factor 0.5 gives 127.5, which rounds to
        // 128.
        val alpha = (Color.alpha(color) * factor).roundToInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }

    fun setProgressWithAnimation(progress: Float) {
        // ObjectAnimator finds setProgress and getProgress by the property name. With one value it
        // starts from the current progress, then calls setProgress each frame for 1500 ms, slowing
        // toward the end.
        val animator = ObjectAnimator.ofFloat(this, "progress", progress).apply {
            duration = 1500
            interpolator = DecelerateInterpolator()
        }

        animator.start()
    }

    fun getColor(): Int {
        return this.color
    }

    fun getMax(): Int {
        return this.max
    }

    fun getMin(): Int {
        return this.min
    }

    fun getProgress(): Float {
        return this.progress
    }

    fun getStrokeWidth(): Float {
        return this.strokeWidth
    }
}
