/*
 * Draws an overlay across the whole view in a frame color and then clears a rectangle inside the
 * inflated frame image, leaving a see-through window. Drawing runs in its own hardware layer, so
 * the clearing paint erases only this view's pixels. onDraw fills the background first and cuts
 * the hole second, and the layout's child views draw afterwards on top of both.
 */
package kz.zalvafen.finance.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.MfsQrCodeBinding

class QrCodeFrameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Fills the overlay with the frame color resource.
     */
    private val transparentPaint =
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.qr_code_frame_color)
        }

    private val transparentColor =
        Paint().apply {
            isAntiAlias = true
            // CLEAR zeroes the destination pixels whatever the source color is, so the red color
            // is never visible.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            color = Color.RED
        }
    /**
     * Public and nullable, so callers can replace it; setting it to null skips the overlay fill,
     * but the window is still cleared.
     */
    var bgPaint: Paint? = transparentPaint
    private val binding: MfsQrCodeBinding =
        MfsQrCodeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setLayerType(
            LAYER_TYPE_HARDWARE,
            null
        ) // Отдельный аппаратный слой, чтобы Xfermode очищал только содержимое этого View
        setWillNotDraw(false)  // Позволяет FrameLayout рисовать содержимое

        binding.detailInfoTv.visibility = View.INVISIBLE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawBackgroundTransparent(canvas)
        removeColorFromScan(canvas)
    }

    private fun drawBackgroundTransparent(canvas: Canvas?) {
        canvas?.drawRect(Rect(0, 0, width, height), bgPaint ?: return)
    }

    private fun removeColorFromScan(canvas: Canvas?) {
        // The window is the frame image's bounds shrunk inward by a fixed pixel inset on each
        // side.
        val left = binding.frameImageView.left + 30
        val right = binding.frameImageView.right - 31
        val top = binding.frameImageView.top + 28
        val bottom = binding.frameImageView.bottom - 29

        canvas?.drawRect(
            Rect(left, top, right, bottom),
            transparentColor
        ) // Удаляет область рисунка
    }
}
