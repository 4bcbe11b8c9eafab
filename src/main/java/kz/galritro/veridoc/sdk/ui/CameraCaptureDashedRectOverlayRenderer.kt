/*
 * Draws a rectangular capture frame that is marked only at its corners. The foreground colour
 * fills the canvas, the bounds rectangle is cleared, and two short strokes form an L at each of
 * the four corners. All three foreground colours here have zero alpha, so until they are changed
 * no tint shows outside the frame.
 */
package kz.galritro.veridoc.sdk.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View

class CameraCaptureDashedRectOverlayRenderer(view: View) : CameraCaptureOverlayRenderer(view) {
    override var defaultStrokeColor = Color.argb(255, 255, 255, 255)
    override var onEffectStrokeColor = Color.argb(0, 255, 255, 255)
    override var strokeColor = Color.argb(255, 255, 255, 255)

    override var defaultForegroundColor = Color.argb(0, 255, 255, 255)
    override var onEffectForegroundColor = Color.argb(0, 255, 255, 255)
    override var foregroundColor = Color.argb(0, 255, 255, 255)

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas, bounds: RectF, radii: Float) {
        // Each corner arm is a quarter of the shorter side. For bounds 400 by 240 that gives arms
        // 60 pixels long.
        val cornerLength = ((Math.min(Math.abs(bounds.right - bounds.left), Math.abs(bounds.top - bounds.bottom)) * 0.25))

        paint.apply {
            color = foregroundColor
            style = Paint.Style.FILL
        }
        canvas.drawPaint(paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawRect(bounds, paint)
        paint.xfermode = null
        paint.apply {
            strokeWidth = 16.0f
            style = Paint.Style.STROKE
            color = strokeColor
        }
        // Each arm starts half the stroke width past the corner, 8 pixels for width 16. This lets
        // the two strokes fill the outer corner square instead of leaving a notch.
        canvas.drawLine(bounds.left - paint.strokeWidth / 2, bounds.top, bounds.left + (cornerLength).toFloat(), bounds.top, paint)
        canvas.drawLine(bounds.left, bounds.top - paint.strokeWidth / 2, bounds.left, bounds.top + (cornerLength).toFloat(), paint)

        // The right-hand arms run inward from the right edge, so their end points subtract
        // cornerLength.
        canvas.drawLine(bounds.right + paint.strokeWidth / 2, bounds.top, bounds.right - (cornerLength).toFloat(), bounds.top, paint)
        canvas.drawLine(bounds.right, bounds.top - paint.strokeWidth / 2, bounds.right, bounds.top + (cornerLength).toFloat(), paint)

        // The bottom corners mirror the top ones: their vertical arms run upward from
        // bounds.bottom.
        canvas.drawLine(bounds.left, bounds.bottom + paint.strokeWidth / 2, bounds.left, bounds.bottom - (cornerLength).toFloat(), paint)
        canvas.drawLine(bounds.left - paint.strokeWidth / 2, bounds.bottom, bounds.left + (cornerLength).toFloat(), bounds.bottom, paint)

        canvas.drawLine(bounds.right + paint.strokeWidth / 2, bounds.bottom, bounds.right - (cornerLength).toFloat(), bounds.bottom, paint)
        canvas.drawLine(bounds.right, bounds.bottom + paint.strokeWidth / 2, bounds.right, bounds.bottom - (cornerLength).toFloat(), paint)
    }
}
