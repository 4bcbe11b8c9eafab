/*
 * Custom FrameLayout row showing a resource title, a horizontal progress indicator and a 5G image.
 * Every constructor chains into the three-argument one, which stores the context and then inflates
 * the layout and binds the child views. Inflation happens only when XML attributes are supplied
 * outside edit mode, so the public setters depend on it having run.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.progressindicator.LinearProgressIndicator
import kz.evtedor.tele2.R

class TariffResourceView : FrameLayout {
    private lateinit var mContext: Context

    private lateinit var resourceTitleTv: TextView
    private lateinit var horizontalProgressBar: LinearProgressIndicator
    private lateinit var tariffFiveGImage: ImageView

    private var resourceTitle: String? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    /**
     * mContext must be assigned before initializeView, whose first check returns early otherwise.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):
            super(context, attrs, defStyleAttr) {
        mContext = context
        initializeView(attrs, defStyleAttr)
    }

    private fun initializeView(attrs: AttributeSet?, defStyleAttr: Int) {
        if (!this::mContext.isInitialized) {
            return
        }

        // With null attrs (the one-argument constructor) or in the editor preview, nothing is
        // inflated and the lateinit views stay unset, so any setter then throws
        // UninitializedPropertyAccessException.
        if (attrs != null && !isInEditMode) {
            val typedArray = mContext.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TariffInfoView,
                defStyleAttr,
                0
            )
            // Title attribute at index 3 of the TariffInfoView styleable
            resourceTitle = typedArray.getString(3)
            // The TypedArray is released once the title string has been read.
            typedArray.recycle()
            val inflater =
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Passing this as root attaches the inflated children to this view, which lets the
            // findViewById calls below find them.
            inflater.inflate(R.layout.view_tariff_resource, this)

            resourceTitleTv = findViewById(R.id.view_tariff_resource_title)
            horizontalProgressBar = findViewById(R.id.view_tariff_resource_percent)
            tariffFiveGImage = findViewById(R.id.view_tariff_resource_image)

            // A missing or empty title attribute leaves the layout's own text unchanged.
            if (!resourceTitle.isNullOrEmpty()) {
                resourceTitle?.let {
                    setResourceTitle(it)
                }
            }
        }
    }

    fun setResourceTitle(text: String) {
        resourceTitle = text
        resourceTitleTv.text = resourceTitle
    }

    fun setProgressBarVisibility(isVisible: Boolean) {
        // GONE also frees the space the bar took in the layout.
        horizontalProgressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setFiveGVisibility(isVisible: Boolean) {
        tariffFiveGImage.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setProgressWithAnimation(progress: Int) {
        // The value is read against the indicator's max, 100 unless the layout sets another.
        horizontalProgressBar.setProgress(progress)
    }

    fun setProgressColor(color: Int) {
        // color must be a color resource id, resolved here to an ARGB value.
        horizontalProgressBar.setIndicatorColor(ContextCompat.getColor(context, color))
    }
}
