/*
 * Compound list item that inflates an icon, primary and secondary text and a badge into this
 * frame. It fills them from the sivIcon, sivPrimaryText, sivSecondaryText and sivBadgeVisible
 * attributes. Each setter stores its value in a field and then updates the child, which is looked
 * up by id at call time. Without attributes or in the layout editor the layout is not inflated, so
 * those children are absent.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import kz.evtedor.tele2.R
import kz.lanvifen.deprecated.core_application.utils.extensions.loadImage

class ServiceItemView : FrameLayout {

    private fun getIconIv(): AppCompatImageView? {
        return findViewById(R.id.iconIv)
    }

    private fun getPrimaryTextTv(): TextView? {
        return findViewById(R.id.primaryTextTv)
    }

    private fun getSecondaryTextTv(): TextView? {
        return findViewById(R.id.secondaryTextTv)
    }

    private fun getBadgeView(): TextView {
        return findViewById(R.id.badgeView)
    }

    private var mIcon: Int? = null
    private var mPrimaryText: String? = null
    private var mSecondaryText: String? = null
    private var mBadgeVisible: Boolean? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeView(attrs, defStyleAttr)
    }

    private fun initializeView(attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs == null || isInEditMode) {
            return
        }

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ServiceItemView, defStyleAttr, 0)

        // An absent sivIcon yields resource id 0 rather than null, so setIcon then takes the
        // setImageResource branch.
        mIcon = a.getResourceId(R.styleable.ServiceItemView_sivIcon, 0)
        mPrimaryText = a.getString(R.styleable.ServiceItemView_sivPrimaryText)
        mSecondaryText = a.getString(R.styleable.ServiceItemView_sivSecondaryText)
        mBadgeVisible = a.getBoolean(R.styleable.ServiceItemView_sivBadgeVisible, false)

        a.recycle()

        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                .run {
                    this as LayoutInflater
                }.inflate(R.layout.view_service_item, this) as ServiceItemView

        setIcon(mIcon)
        setPrimaryText(mPrimaryText)
        setBadgeVisibility(mBadgeVisible)

        // The secondary line is only set when the attribute has text. Otherwise the secondary
        // TextView keeps the visibility it was inflated with.
        if (!mSecondaryText.isNullOrEmpty()) {
            setSecondaryText(mSecondaryText)
        }
    }

    fun setIcon(iconRes: Int?) {
        this.mIcon = iconRes

        // Null clears the image, and any other id is loaded as a drawable resource.
        if (mIcon == null) {
            getIconIv()?.setImageDrawable(null)
            return
        }

        getIconIv()?.setImageResource(requireNotNull(this.mIcon))
    }

    fun setIconByUrl(iconUrl: String?) {
        // A null URL leaves the current image unchanged.
        iconUrl?.let {
            getIconIv()!!.loadImage(it)
        }
    }

    fun setPrimaryText(text: String?) {
        mPrimaryText = text
        getPrimaryTextTv()?.text = mPrimaryText
    }

    fun setSecondaryText(text: String?) {
        // Null or empty text is ignored, so this can show the secondary line and change its text
        // but never hide it.
        if (text.isNullOrEmpty()) {
            return
        }

        mSecondaryText = text
        getSecondaryTextTv()?.run {
            visibility = View.VISIBLE
            this.text = mSecondaryText
        }
    }

    fun setBadgeVisibility(value: Boolean?) {
        this.mBadgeVisible = value

        // A null value is stored but leaves the badge's current visibility as it is.
        if (mBadgeVisible == null) {
            return
        }

        getBadgeView().visibility = if (requireNotNull(mBadgeVisible)) View.VISIBLE else View.GONE
    }

    companion object {
        private const val TAG = "service_item_view"
    }
}
