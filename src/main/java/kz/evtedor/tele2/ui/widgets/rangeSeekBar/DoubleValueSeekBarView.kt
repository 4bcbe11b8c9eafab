/*
 * Keeps the range and both current values in fields, and every change from attributes, code or
 * touch goes through setCurrentValues, which snaps, clamps, redraws and notifies. xOf maps values
 * to x over a track inset by the thumb radius, and valueOf maps touches back. A touch-down picks
 * the thumb that draggingMin follows until up or cancel. The gradient is rebuilt in onSizeChanged
 * because its ends depend on the width.
 */
package kz.evtedor.tele2.ui.widgets.rangeSeekBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt
import kz.evtedor.tele2.R

/**
 * A bar from minValue to maxValue with two thumbs: the lower one picks currentMinValue in steps of
 * minValueStep, the upper one currentMaxValue in steps of maxValueStep. The stretch between the
 * thumbs is drawn with the start-center-end gradient. The thumb nearest a touch follows it; the
 * listener hears each change.
 */
class DoubleValueSeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var minValue = 0f
        private set
    var maxValue = 100f
        private set
    var currentMinValue = 0f
        private set
    var currentMaxValue = 100f
        private set
    private var minValueStep = 1f
    private var maxValueStep = 1f
    private val colorStart: Int
    private val colorCenter: Int
    private val colorEnd: Int
    private val barHeight: Float
    private val thumbRadius = resources.displayMetrics.density * THUMB_RADIUS_DP

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * True moves the lower thumb and false the upper; null means no gesture is under way, so
     * moveThumb does nothing.
     */
    private var draggingMin: Boolean? = null

    var onRangeChangeListener: ((min: Float, max: Float) -> Unit)? = null

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.DoubleValueSeekBarView, defStyleAttr, 0)
        colorStart = a.getColor(R.styleable.DoubleValueSeekBarView_r2ColorStart, Color.BLACK)
        // Missing colors fall back along a chain: no center takes start and no end takes center,
        // so a single start color gives a flat range.
        colorCenter = a.getColor(R.styleable.DoubleValueSeekBarView_r2ColorCenter, colorStart)
        colorEnd = a.getColor(R.styleable.DoubleValueSeekBarView_r2ColorEnd, colorCenter)
        barHeight = a.getDimension(R.styleable.DoubleValueSeekBarView_r2barHeight, resources.displayMetrics.density * 4)
        minValueStep = a.getFloat(R.styleable.DoubleValueSeekBarView_r2minValueStep, 1f)
        maxValueStep = a.getFloat(R.styleable.DoubleValueSeekBarView_r2maxValueStep, 1f)
        // setRange runs first so that the current values read from attributes are clamped to the
        // attribute range; the listener is still null here, so nothing hears these first values.
        setRange(
            a.getFloat(R.styleable.DoubleValueSeekBarView_r2minValue, 0f),
            a.getFloat(R.styleable.DoubleValueSeekBarView_r2maxValue, 100f)
        )
        setCurrentValues(
            a.getFloat(R.styleable.DoubleValueSeekBarView_r2CurrentMinValue, minValue),
            a.getFloat(R.styleable.DoubleValueSeekBarView_r2CurrentMaxValue, maxValue)
        )
        a.recycle()
        thumbPaint.color = colorEnd
    }

    /** Sets the ends of the bar; the current values are kept inside them. */
    fun setRange(min: Float, max: Float) {
        minValue = min
        // A max below min is raised to min, which gives an empty span that xOf draws at the track
        // start: min 50 and max 20 give 50..50.
        maxValue = maxOf(min, max)
        setCurrentValues(currentMinValue, currentMaxValue)
    }

    /** Snaps each value to its step, keeps both inside the range and the lower one below the upper. */
    fun setCurrentValues(min: Float, max: Float) {
        // The upper value is settled first so the lower one can be clamped under it: with range
        // 0..100, steps 5 and 10, (33, 47) gives max 50 and min 35.
        val newMax = snap(max, maxValueStep).coerceIn(minValue, maxValue)
        val newMin = snap(min, minValueStep).coerceIn(minValue, newMax)
        // An unchanged pair returns here, so redraws and listener calls happen only on a real
        // change.
        if (newMin == currentMinValue && newMax == currentMaxValue) return
        currentMinValue = newMin
        currentMaxValue = newMax
        invalidate()
        onRangeChangeListener?.invoke(currentMinValue, currentMaxValue)
    }

    /**
     * Steps count from minValue, not from zero: with min 3 and step 5, 10 becomes 3 + round(1.4)*5
     * = 8. A step of 0 or less leaves the value as it is.
     */
    private fun snap(value: Float, step: Float): Float =
        if (step <= 0f) value else minValue + ((value - minValue) / step).roundToInt() * step

    /**
     * The track is inset by the thumb radius on both sides, so a thumb at either end is drawn
     * whole.
     */
    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius

    private fun xOf(value: Float): Float {
        val span = maxValue - minValue
        val fraction = if (span == 0f) 0f else (value - minValue) / span
        return trackStart + fraction * (trackEnd - trackStart)
    }

    private fun valueOf(x: Float): Float {
        val width = trackEnd - trackStart
        // A touch beyond the track is clamped to its nearer end; a view narrower than two thumb
        // radii maps every x to minValue.
        val fraction = if (width <= 0f) 0f else ((x - trackStart) / width).coerceIn(0f, 1f)
        return minValue + fraction * (maxValue - minValue)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desired = (thumbRadius * 2 + paddingTop + paddingBottom).roundToInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(desired, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient spans the whole track, not just the selected stretch, so each color stays
        // at a fixed position and the range shows the part between its thumbs.
        rangePaint.shader = LinearGradient(
            trackStart, 0f, trackEnd, 0f,
            intArrayOf(colorStart, colorCenter, colorEnd), null, Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        val half = barHeight / 2
        canvas.drawRoundRect(trackStart, cy - half, trackEnd, cy + half, half, half, trackPaint)
        val left = xOf(currentMinValue)
        val right = xOf(currentMaxValue)
        canvas.drawRoundRect(left, cy - half, right, cy + half, half, half, rangePaint)
        canvas.drawCircle(left, cy, thumbRadius, thumbPaint)
        canvas.drawCircle(right, cy, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is taken; on a tie, the one the touch lies beyond.
                val toMin = abs(event.x - xOf(currentMinValue))
                val toMax = abs(event.x - xOf(currentMaxValue))
                draggingMin = toMin < toMax || (toMin == toMax && event.x < xOf(currentMinValue))
                // Keeps a scrolling parent from taking over the gesture while a thumb is dragged.
                parent?.requestDisallowInterceptTouchEvent(true)
                moveThumb(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveThumb(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                moveThumb(event.x)
                draggingMin = null
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveThumb(x: Float) {
        val value = valueOf(x)
        when (draggingMin) {
            // The dragged thumb stops at the other one instead of passing it, so the two can meet
            // but never swap.
            true -> setCurrentValues(minOf(value, currentMaxValue), currentMaxValue)
            false -> setCurrentValues(currentMinValue, maxOf(value, currentMinValue))
            null -> Unit
        }
    }

    private companion object {
        const val THUMB_RADIUS_DP = 10
    }
}
