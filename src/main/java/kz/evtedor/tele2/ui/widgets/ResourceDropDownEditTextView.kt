/*
 * Provides an amount field with an arrow icon that opens and closes a popup list of choices.
 * Everything is set up only when XML attributes are present and the view is not in the layout
 * editor; otherwise every child stays null and the public methods do nothing. The
 * isDropDownVisible flag tracks whether the icon opened the popup, and it decides the direction of
 * the arrow rotation. The popup's dismiss listener resets the flag, so closing by any route brings
 * the arrow back.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ListPopupWindow
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import kz.evtedor.tele2.R

class ResourceDropDownEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var hintValue: String? = null
    private var mResourceEditText: ResourceEditTextView? = null
    private var mIconView: AppCompatImageView? = null
    private var mDropDown: ListPopupWindow? = null
    private var mParentViewGroup: RelativeLayout? = null

    /**
     * True only while the popup was opened by the icon and has not been dismissed since.
     */
    private var isDropDownVisible = false
    private var mContext: Context? = null

    init {
        mContext = context
        initializeView(attrs, defStyleAttr)
    }


    private fun initializeView(attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs != null && !isInEditMode) {
            val array: TypedArray = context.theme
                .obtainStyledAttributes(attrs, R.styleable.ResourceDropDownEditTextView, defStyleAttr, 0)

            // The attribute at index 0 is the hint, which defaults to an empty string when
            // missing.
            hintValue = array.getString(0)
            array.recycle()
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(R.layout.view_enter_resource, this)
            mResourceEditText = findViewById(R.id.resourceAmountView)
            mIconView = findViewById(R.id.arrowDownIconView)
            mDropDown = ListPopupWindow(context)
            mParentViewGroup = findViewById(R.id.relativeViewGroup)
            mResourceEditText?.setHintValue(hintValue ?: "")
            setDropDownView()
            setListeners()
        }
    }

    private fun setDropDownView() {
        mDropDown?.anchorView = mResourceEditText
        mDropDown?.isModal = true
        mDropDown?.animationStyle = android.R.style.Animation
        mDropDown?.inputMethodMode = ListPopupWindow.INPUT_METHOD_NOT_NEEDED
        mDropDown?.setBackgroundDrawable(
            if (context != null)
                ContextCompat.getDrawable(context, android.R.color.transparent) else null
        )
    }

    private fun setListeners() {
        mIconView?.apply {
            // animateRotation runs before the flag flips, so it sees the old state: closed turns
            // the arrow from 0 to 180 degrees and open turns it from 180 to 0.
            setOnClickListener {
                animateRotation()
                isDropDownVisible = !isDropDownVisible
                if (isDropDownVisible) {
                    mDropDown?.show()
                } else {
                    // The flag is already false here, so the dismiss listener does not rotate the
                    // arrow a second time.
                    mDropDown?.dismiss()
                }
            }
        }
        // Done closes the popup; returning false keeps the default Done handling.
        mResourceEditText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mDropDown?.dismiss()
            }
            return@setOnEditorActionListener false
        }
        // Handles closes that did not come from the icon, such as an outside touch, Done or
        // dismissDropDown: the arrow turns back only if the icon had opened the popup.
        mDropDown?.setOnDismissListener {
            if (isDropDownVisible) animateRotation()
            isDropDownVisible = false
        }
    }

    fun setResource(gigabyte: String) {
        mResourceEditText?.setFieldValue(gigabyte)
    }

    fun getEditTextValue(): String? {
        return mResourceEditText?.getFieldValue()
    }

    fun getResourceEditText(): ResourceEditTextView? {
        return mResourceEditText
    }

    fun dismissDropDown() {
        mDropDown?.dismiss()
    }

    fun showDropDown() {
        mDropDown?.show()
    }

    fun getDropDown(): ListPopupWindow? {
        return mDropDown
    }

    fun getShowHideIcon(): AppCompatImageView? {
        return mIconView
    }

    private fun animateRotation() {
        val fromDegree = if (isDropDownVisible) 180.0f else 0.0f
        val toDegree = if (isDropDownVisible) 0.0f else 180.0f
        val rotateAnimation =
            RotateAnimation(fromDegree, toDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.let {
            it.duration = 300
            it.interpolator = LinearInterpolator()
            // RotateAnimation does not change the view's real rotation, so fillAfter keeps the
            // arrow at its final angle once the animation ends.
            it.fillAfter = true
        }
        mIconView?.startAnimation(rotateAnimation)
    }
}
