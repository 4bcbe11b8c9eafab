/*
 * Positions and draws a capture frame over a camera preview. A caller first passes the preview
 * size and fractional margins to setUpOverlayBoundaries, which turns them into a pixel rectangle
 * and stores it. Until then, onDraw draws nothing and getBoundaryRect throws. Drawing is handed to
 * a replaceable renderer, which receives the stored rectangle and holds the colors that
 * setForegroundColor, setStrokeColor and the result-effect methods change.
 */
package kz.galritro.veridoc.sdk.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CameraCaptureOverlay(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Null until setUpOverlayBoundaries runs; getBoundaryRect fails with a null-pointer exception
     * before that.
     */
    private var boundingRect: Rect? = null
    private var boundingRectF = RectF()

    // Margins of the overlay frame as fractions of the preview size
    private var margin = RectF()
    private var isShowingResult: Boolean = false

    private var overlayRenderer: CameraCaptureOverlayRenderer = CameraCaptureCircleOverlayRenderer(this)

    init {
        // disable hardware acceleration on the view
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // if boundingRect == null, it means overlay is not set up yet
        if (boundingRect == null) return
        overlayRenderer.draw(canvas, boundingRectF, 0.0f)
    }

    fun getMeasuredOverlayBoundaries(width: Int, height: Int): Rect {
        return getMeasuredOverlayBoundaries(width, height, 0.0f)
    }

    /**
     * Fits the margins to the visible part of the preview. Once the view is measured, its aspect
     * ratio is applied to the given size. The margins along the cropped axis are then scaled to
     * that size and shifted by half the leftover space. Example: measured 1080x1920 and size
     * 1080x2400 give previewWidth 1350 > 1080 and previewHeight 1920, so offsetY is 240 and top =
     * marginTop*1920 + 240.
     */
    private fun getMeasuredOverlayBoundaries(width: Int, height: Int, offset: Float): Rect {
        var previewWidth = width
        var previewHeight = height
        if (measuredHeight != 0 && measuredWidth != 0) {
            previewWidth = measuredWidth * height / measuredHeight
            previewHeight = measuredHeight * width / measuredWidth
        }
        val left: Int
        val top: Int
        val right: Int
        val bottom: Float
        if (previewWidth > width) {
            val offsetY = ((height - previewHeight) / 2).toFloat()
            left = (width * (margin.left + offset)).toInt()
            top = ((margin.top + offset) * previewHeight + offsetY).toInt()
            right = (width * (margin.right + offset)).toInt()
            bottom = offsetY + previewHeight * (margin.bottom + offset)
        } else {
            val offsetX = ((width - previewWidth) / 2).toFloat()
            left = ((margin.left + offset) * previewWidth + offsetX).toInt()
            top = (height * (margin.top + offset)).toInt()
            right = (offsetX + previewWidth * (margin.right + offset)).toInt()
            bottom = height * (margin.bottom + offset)
        }
        // right and bottom hold distances from the far edges, so they are subtracted from the size
        // to get coordinates.
        return Rect(left, top, width - right, height - bottom.toInt())
    }

    fun setUpOverlayBoundaries(
        width: Int,
        height: Int,
        marginLeft: Float,
        marginTop: Float,
        marginRight: Float,
        marginBottom: Float
    ) {
        margin = RectF(marginLeft, marginTop, marginRight, marginBottom)
        val rect = getMeasuredOverlayBoundaries(width, height)
        boundingRect = rect
        boundingRectF.set(rect)
    }

    fun getOverlayRenderer(): CameraCaptureOverlayRenderer {
        return overlayRenderer
    }

    fun setOverlayRenderer(overlayRenderer: CameraCaptureOverlayRenderer) {
        this.overlayRenderer = overlayRenderer
    }

    fun setForegroundColor(color: Int) {
        overlayRenderer.foregroundColor = color
    }

    fun setStrokeColor(color: Int) {
        overlayRenderer.strokeColor = color
    }

    fun getBoundaryRect(): Rect {
        return boundingRect!!
    }

    /**
     * Switches the renderer to its on-effect colors; stopResultEffect restores its default ones.
     */
    fun startResultEffect() {
        setForegroundColor(overlayRenderer.onEffectForegroundColor)
        setStrokeColor(overlayRenderer.onEffectStrokeColor)
        isShowingResult = true
    }

    fun stopResultEffect() {
        setForegroundColor(overlayRenderer.defaultForegroundColor)
        setStrokeColor(overlayRenderer.defaultStrokeColor)
        isShowingResult = false
    }

    fun getIsShowingResult(): Boolean {
        return isShowingResult
    }
}
