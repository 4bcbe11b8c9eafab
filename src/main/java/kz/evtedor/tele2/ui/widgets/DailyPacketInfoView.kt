/*
 * A card showing a packet's remaining and total text, an icon and a semicircular progress bar. All
 * three constructors chain to the last one, which stores the context and runs initializeView.
 * initializeView reads the styled attributes, inflates the layout into this view and applies them
 * to the children. The public setters later update both the stored fields and the child views,
 * which are looked up by id on each access.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kz.evtedor.tele2.R

class DailyPacketInfoView : FrameLayout {
    private var leftText: String? = null
    private var totalText: String? = null
    private var progressColor: Int? = null
    private var icon: Int? = null
    private var mContext: Context? = null

    private val leftTextTv: TextView?
        get() = findViewById(R.id.leftTextTv)
    private val totalTextTv: TextView?
        get() = findViewById(R.id.totalTextTv)
    private val iconIv: ImageView?
        get() = findViewById(R.id.iconIv)
    private val progressBar: SemiCircleProgressBar?
        get() = findViewById(R.id.progressBar)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        initializeView(attrs, defStyleAttr)
    }

    private fun initializeView(attrs: AttributeSet?, defStyleAttr: Int) {
        mContext ?: return

        // Returning here skips inflation. The child lookups then yield null and every setter
        // quietly does nothing.
        if (attrs == null || isInEditMode) {
            return
        }

        val typedArray: TypedArray? = mContext?.theme?.obtainStyledAttributes(attrs, R.styleable.DailyPacketInfoView, defStyleAttr, 0)

        // Without the attribute the progress colour defaults to colorAccent. The icon defaults to
        // 0, which means no icon.
        progressColor = typedArray?.getResourceId(R.styleable.DailyPacketInfoView_progressColor, R.color.colorAccent)
        leftText = typedArray?.getString(R.styleable.DailyPacketInfoView_leftText)
        icon = typedArray?.getResourceId(R.styleable.DailyPacketInfoView_iconSrc, 0)
        totalText = typedArray?.getString(R.styleable.DailyPacketInfoView_totalText)


        // The values have been copied into fields, so the array can be recycled before inflation.
        typedArray?.recycle()

        // Inflating with this as root attaches the layout and returns the root, which is this
        // view, so the cast holds.
        val view = (mContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_daily_packet_info, this) as DailyPacketInfoView

        // Init text if exists
        if (!totalText.isNullOrEmpty()) {
            // Empty or missing texts leave whatever text the layout defines.
            totalTextTv?.text = totalText
        }

        if (!leftText.isNullOrEmpty()) {
            leftTextTv?.text = leftText
        }

        // Init icon if exists
        if (icon != null && icon != 0)
            // A resource id of 0 is treated as no icon, so the layout's own image stays.
            iconIv?.setImageResource(icon!!)

        // Init progress color or set default
        progressBar?.setColor(ContextCompat.getColor(context, progressColor!!))
    }

    fun setLeftText(text: String) {
        leftText = text
        leftTextTv?.text = text
    }

    fun setTotalText(text: String) {
        totalText = text
        totalTextTv?.text = text
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        icon = iconRes
        // The id is stored as well as shown.
        iconIv?.setImageResource(icon!!)
    }

    fun setProgressMax(progress: Int) {
        progressBar?.setMax(progress)
    }

    fun setProgressWithAnimation(progress: Float) {
        progressBar?.setProgressWithAnimation(progress)
    }

    fun setProgressColor(@ColorRes color: Int) {
        // The colour resource is resolved to a colour int first, the same way as during
        // initialisation.
        progressBar?.setColor(ContextCompat.getColor(context, color))
    }
}
