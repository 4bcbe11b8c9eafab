/*
 * Shows one detalization category row with an icon, a title, a subtitle and a total price. The
 * values come from XML attributes when the view is inflated and can be changed later through the
 * setters. Every constructor leads to the three-argument one, which reads the styled attributes,
 * inflates view_detalization_category_item into this FrameLayout, and then passes each value
 * through the same public setters. Each setter saves its value in a backing field before writing
 * it to a child view. That child is found by id on each access, so a value set before inflation is
 * kept even though nothing shows it.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import kz.evtedor.tele2.R
import kz.lanvifen.deprecated.core_application.utils.extensions.loadImage

class DetalizationCategoryItemView : FrameLayout {
    @DrawableRes
    private var mIcon: Int? = null
    private var mLabelText: String? = null
    private var mDetailText: String? = null
    private var mTotalPrice: String? = null
    /**
     * Points to the same child as categoryIconView but is set only when the layout is inflated.
     * Until then it stays null and setIconUrl does nothing.
     */
    var iconView: ImageView? = null
        private set
    /**
     * Found with findViewById on every read, so it is null until the layout exists, and the
     * setters then skip the view.
     */
    private val categoryIconView: AppCompatImageView?
        get() = findViewById(R.id.categoryIconView)
    private val titleTextView: TextView?
        get() = findViewById(R.id.categoryTitleTextView)
    private val subtitleTextView: TextView?
        get() = findViewById(R.id.categorySubtitleTextView)
    private val totalPriceTextView: TextView?
        get() = findViewById(R.id.categoryTotalPriceTextView)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initializeView(attrs, defStyleAttr)
    }

    private fun initializeView(attrs: AttributeSet?, defStyleAttr: Int) {
        // The layout is inflated only when attributes are given and the view is not in the layout
        // editor. A view built with the one-argument constructor therefore has no children.
        if (attrs != null && !isInEditMode) {
            val attributes =
                context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.DetalizationCategoryItemView,
                    defStyleAttr,
                    0
                )
            // Attributes are read by styleable index. A missing icon gives 0, which is not null,
            // so setIcon takes the setImageResource branch; missing strings give null.
            mIcon = attributes.getResourceId(
                0,
                0
            )
            mLabelText =
                attributes.getString(
                    2
                )
            mDetailText =
                attributes.getString(
                    1
                )
            mTotalPrice =
                attributes.getString(
                    3
                )
            // Recycled only after every read, because the TypedArray must not be used once
            // recycled.
            attributes.recycle()

            val inflater =
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflating with this as the root attaches the layout here and returns this view,
            // which is why the cast holds.
            val view = inflater.inflate(R.layout.view_detalization_category_item, this) as DetalizationCategoryItemView

            iconView = view.findViewById<View>(R.id.categoryIconView) as ImageView
            setIcon(mIcon) // use value from style
            setTitleText(mLabelText) // use value from style
            setSubtitleText(mDetailText) // use value from style
            setTotalPriceText(mTotalPrice) // use value from style
        }
    }

    fun setIcon(@DrawableRes iconRes: Int?) {
        mIcon = iconRes

        categoryIconView?.apply {
            if (mIcon != null) {
                setImageResource(mIcon!!)
            } else {
                setImageDrawable(null)
            }
        }
    }

    fun setIconUrl(url: Any?) {
        // A null url returns before loading, so the current image stays in place.
        iconView?.loadImage(url ?: return)
    }

    fun setTitleText(text: String?) {
        mLabelText = text
        titleTextView?.text = mLabelText
    }

    fun setSubtitleText(text: String?) {
        mDetailText = text
        subtitleTextView?.text = mDetailText
    }

    fun setTotalPriceText(price: String?) {
        mTotalPrice = price
        totalPriceTextView?.text = mTotalPrice
    }
}
