// Stand-in for the document-recognition vendor SDK (kz.galritro.veridoc.sdk), which no registry serves.
package kz.galritro.veridoc.sdk.ui

import android.graphics.Canvas
import android.graphics.RectF
import android.view.View

/**
 * Draws the frame the document is held in. The overlay swaps foreground and stroke colours between
 * the default and the on-effect ones while it shows a result.
 */
abstract class CameraCaptureOverlayRenderer(protected val view: View) {
    abstract var defaultStrokeColor: Int
    abstract var onEffectStrokeColor: Int
    abstract var strokeColor: Int

    abstract var defaultForegroundColor: Int
    abstract var onEffectForegroundColor: Int
    abstract var foregroundColor: Int

    abstract fun draw(canvas: Canvas, bounds: RectF, radii: Float)
}
