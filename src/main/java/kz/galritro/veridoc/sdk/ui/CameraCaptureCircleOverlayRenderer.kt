/*
 * Draws a circular capture overlay. The whole canvas is tinted with the foreground colour, a
 * circle inside the bounds is cleared to transparent, and a ring is stroked around it in
 * strokeColor.
 */
package kz.galritro.veridoc.sdk.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View

class CameraCaptureCircleOverlayRenderer(view: View) : CameraCaptureOverlayRenderer(view) {
    override var defaultStrokeColor = Color.argb(255, 255, 255, 255)
    override var onEffectStrokeColor = Color.argb(255, 255, 255, 255)
    override var strokeColor = Color.argb(255, 255, 255, 255)

    override var defaultForegroundColor = Color.argb(160, 255, 255, 255)
    override var onEffectForegroundColor = Color.argb(100, 255, 255, 255)
    override var foregroundColor = Color.argb(160, 255, 255, 255)

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas, bounds: RectF, radii: Float) {
        val x = (bounds.right - bounds.left) / 2 + bounds.left
        val y = (bounds.bottom - bounds.top) / 2 + bounds.top
        // The radius comes from the width alone. For bounds 200 wide and 300 tall the circle has
        // radius 100, sits at the centre, and touches only the left and right edges.
        val r = (bounds.right - bounds.left) / 2

        paint.apply {
            color = foregroundColor
            style = Paint.Style.FILL
        }
        canvas.drawPaint(paint)
        // CLEAR erases the tint under the circle and leaves a transparent window. The xfermode is
        // reset afterwards so the ring is drawn normally rather than erased too.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawCircle(x, y, r, paint)
        paint.xfermode = null
        paint.apply {
            strokeWidth = 8.0f
            style = Paint.Style.STROKE
            color = strokeColor
        }
        canvas.drawCircle(x, y, r, paint)
    }
}
