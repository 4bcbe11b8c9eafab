/*
 * Wraps a masked phone-number field and an owner label in a frame, with a popup list anchored
 * under the field. Tapping the field opens the popup, and the keyboard's Next action closes it.
 * The list's adapter and item handling are left to callers, who reach the popup and child views
 * through the getters.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.sapereaude.maskedEditText.MaskedEditText
import kz.evtedor.tele2.R

class PhoneMaskedDropDownEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mPhoneNumberMaskedEditText: MaskedEditText? = null
    private var mNumberOwnerTextView: TextView? = null
    private var mDropDown: ListPopupWindow? = null
    private var mContext: Context? = null

    init {
        mContext = context
        initializeView(attrs, defStyleAttr)
    }

    /**
     * The views must be looked up before setDropDownView runs, because the popup anchors to the
     * phone field.
     */
    private fun initializeView(attrs: AttributeSet?, defStyleAttr: Int) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_phone_masked_drop_down, this)
        mPhoneNumberMaskedEditText = findViewById(R.id.phoneEditTextView)
        mNumberOwnerTextView = findViewById(R.id.phoneNumberOwnerTextView)
        mDropDown = ListPopupWindow(context)
        setDropDownView()
        setListeners()
    }

    private fun setDropDownView() {
        mDropDown?.anchorView = mPhoneNumberMaskedEditText
        // With a modal popup, a touch outside it dismisses it instead of reaching the views
        // underneath.
        mDropDown?.isModal = true
        mDropDown?.animationStyle = android.R.style.Animation
        // The popup does not need to work with the keyboard, so it is allowed to overlap the input
        // method area.
        mDropDown?.inputMethodMode = ListPopupWindow.INPUT_METHOD_NOT_NEEDED
        // A transparent window background leaves the look to the list items.
        mDropDown?.setBackgroundDrawable(
            if (context != null)
                ContextCompat.getDrawable(context, android.R.color.transparent) else null
        )
    }

    private fun setListeners() {
        mPhoneNumberMaskedEditText?.setOnClickListener { mDropDown?.show() }
        // Returning false lets the default editor action, such as moving focus for Next, still run
        // after the popup is closed.
        mPhoneNumberMaskedEditText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                dismissDropDown()
            }
            return@setOnEditorActionListener false
        }
    }

    fun setPhoneNumber(number: String) {
        mPhoneNumberMaskedEditText?.text = Editable.Factory.getInstance().newEditable(number)
    }

    fun setOwner(owner: String) {
        mNumberOwnerTextView?.text = owner
    }

    fun getDropDown(): ListPopupWindow? {
        return mDropDown
    }

    fun getNumberOwnerTextView(): TextView? {
        return mNumberOwnerTextView
    }

    fun dismissDropDown() {
        mDropDown?.dismiss()
    }

    fun showDropDown() {
        mDropDown?.show()
    }

    fun getPhoneNumberEditTextView(): MaskedEditText? {
        return mPhoneNumberMaskedEditText
    }
}
