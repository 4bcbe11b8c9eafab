package kz.galritro.veridoc.sdk.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import kotlin.math.abs

/**
 * Overlay renderer that fills the view with the foreground color,
 * cuts a rounded rectangle out of it and outlines it with the stroke color.
 */
class CameraCaptureRoundRectOverlayRenderer(view: View) : CameraCaptureOverlayRenderer(view) {
    override var defaultStrokeColor = Color.argb(255, 255, 255, 255)
    override var onEffectStrokeColor = Color.argb(255, 255, 255, 255)
    override var strokeColor = Color.argb(255, 255, 255, 255)
    override var defaultForegroundColor = Color.argb(160, 255, 255, 255)
    override var onEffectForegroundColor = Color.argb(255, 255, 255, 255)
    override var foregroundColor = Color.argb(160, 255, 255, 255)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var targetView: View
    /**
     * E.g. bounds 1000 px wide give a 25 px corner radius on both axes.
     */
    private val cornerRadiusRatio = 0.025 // ratio of corner radius to width

    init {
        targetView = view
    }


    override fun draw(canvas: Canvas, bounds: RectF, radii: Float) {
        // Define corner radius
        val cornerRadius = abs(bounds.right - bounds.left) * cornerRadiusRatio

        // Paint the background the foreground color
        paint.color = foregroundColor
        paint.style =  Paint.Style.FILL
        // drawPaint covers the whole canvas, not just bounds.
        canvas.drawPaint(paint)

        // Erase a rounded rectangle from the background
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawRoundRect(bounds, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)

        // Set up for paint operations
        paint.xfermode = null
        paint.strokeWidth = 4f
        paint.style = Paint.Style.STROKE
        paint.color = strokeColor

        // Draw the rounded rectangle border with the stroke color
        canvas.drawRoundRect(bounds, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
    }

}
