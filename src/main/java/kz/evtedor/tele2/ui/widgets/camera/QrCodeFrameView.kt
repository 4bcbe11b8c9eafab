/*
 * Draws a scan overlay by filling the whole view with a tint and then clearing a rectangle just
 * inside the frame image, so content beneath shows through. The tint starts as the frame color,
 * and showSuccessView switches it to the success color and redraws. Public methods toggle the
 * loader, description and success views, and the info link opens a web page.
 */
package kz.evtedor.tele2.ui.widgets.camera

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import kz.evtedor.tele2.R

class QrCodeFrameView : FrameLayout {

    private val transparentPaint: Paint
    private val successPaint: Paint
    private val transparentColor: Paint

    /**
     * Fill used by drawBackgroundTransparent; when it is null, the fill is skipped.
     */
    var bgPaint: Paint? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        transparentPaint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.qr_code_frame_color)
        }

        successPaint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.qr_code_success_frame_color)
        }

        // CLEAR mode erases pixels to transparent whatever the paint color is, so the red color
        // has no visible effect.
        transparentColor = Paint().apply {
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            color = Color.RED
        }

        bgPaint = transparentPaint

        // The hardware layer gives the CLEAR rectangle an offscreen layer to erase within.
        // setWillNotDraw(false) is needed because a FrameLayout otherwise skips onDraw.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        setWillNotDraw(false)

        // Inflation must come first, because the next lines look the children up by id.
        inflate(context, R.layout.qr_code, this)

        descriptionInfoLinkTv.visibility = View.INVISIBLE
        detailInfoTv.visibility = View.INVISIBLE

        addLinkClick()
    }


    /**
     * Each getter calls findViewById on every access, and nothing is cached.
     */
    private val progressBv : ProgressBar
        get() = this.findViewById(R.id.progressBv)

    private val descriptionTv : TextView
        get() = this.findViewById(R.id.descriptionTv)

    private val descriptionInfoLinkTv : TextView
        get() = this.findViewById(R.id.descriptionInfoLinkTv)

    private val detailInfoTv : TextView
        get() = this.findViewById(R.id.detailInfoTv)

    private val frameImage : ImageView?
        get() = this.findViewById(R.id.frameImageView)

    private val successIv : ImageView
        get() = this.findViewById(R.id.successIv)

    private fun addLinkClick() {
        descriptionInfoLinkTv.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(QR_DETAILS_INFO)
            context.startActivity(browserIntent)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The order matters: the fill is drawn first, and the scan window is then cleared out of
        // it.
        drawBackgroundTransparent(canvas)
        removeColorFromScan(canvas)
    }

    private fun drawBackgroundTransparent(canvas: Canvas?) {
        if (canvas != null) {
            val rect = Rect(0, 0, width, height)

            if (bgPaint == null) return
            canvas.drawRect(rect, bgPaint!!)
        }
    }

    // Clears the area inside the frame image so the camera preview shows through
    private fun removeColorFromScan(canvas: Canvas?) {

        // Fixed pixel insets keep the cleared area inside the frame image bounds. Without a frame
        // image every edge is 0, so the rectangle is empty and nothing is cleared.
        val left = (frameImage?.left?.plus(30) ?: 0)
        val top = (frameImage?.top?.plus(28) ?: 0)
        val right = (frameImage?.right?.minus(31) ?: 0)
        val bot = (frameImage?.bottom?.minus(29) ?: 0)

        if (canvas != null) {
            val rect = Rect(left, top, right, bot)
            canvas.drawRect(rect, transparentColor)
        }
    }

    fun getFrameImageView(): ImageView? {
        return frameImage
    }


    fun showLoader() {
        progressBv.visibility = View.VISIBLE
        descriptionTv.visibility = View.GONE
    }

    fun hideLoader() {
        progressBv.visibility = View.GONE
        descriptionTv.visibility = View.VISIBLE
    }

    fun showSuccessView() {
        progressBv.visibility = View.GONE
        descriptionTv.visibility = View.GONE
        successIv.visibility = View.VISIBLE

        // After swapping the fill, invalidating makes the next onDraw tint the overlay in the
        // success color.
        bgPaint = successPaint
        invalidate()
    }

    companion object {
        private const val QR_DETAILS_INFO = "https://mobile-operator.example/technology/d/mfs"
    }
}
