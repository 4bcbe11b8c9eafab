/*
 * Text field that shows the hint value as a fixed suffix after a space, such as " GB", behind the
 * number the user types. Gaining focus on an empty field swaps the placeholder hint for the bare
 * suffix. Losing focus with nothing typed swaps it back. setFieldValue and getFieldValue add and
 * strip that suffix by its length, so both rely on the value passed to setHintValue.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import kz.zalvafen.core.domain.util.ext.empty
import kz.lanvifen.deprecated.core_application.utils.extensions.showKeyboard

class ResourceEditTextView : AppCompatEditText {

    private var hintValue: String? = null
    private var mContext: Context? = null

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
    }

    constructor(context: Context) : super(context) {
        mContext = context
    }

    /**
     * Every press opens the keyboard. The event then goes on to the default text field handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN && mContext != null) {
            requireNotNull(mContext).showKeyboard(this)
        }

        return super.onTouchEvent(event)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        if (focused) {
            if (text?.isEmpty()!!) {
                hint = String.empty
                setText(getHintWithSpace())
            }
        } else {
            // Only a field holding nothing but the suffix is cleared, so typed text survives
            // losing focus.
            if (text.toString() == getHintWithSpace()) {
                hint = hintValue?.trim() ?: hintValue
                setText(String.empty)
            }
        }
    }

    fun setHintValue(hintValue: String) {
        this.hintValue = hintValue
        hint = hintValue.trim()
    }

    fun getFieldValue(): String {
        // Strips the suffix by length alone. With hint "GB", the text "1,5 GB" has length 6 and
        // the suffix " GB" has length 3, so substring(0, 3) gives "1,5" and the result is "1.5".
        if (text?.length != null && text?.length!! > getHintWithSpace().length) {
            return text.toString().substring(0, text?.length!! - getHintWithSpace().length).replace(',','.')
        }

        return String.empty
    }

    fun setFieldValue(newValue: String) {
        val tmpString: String = newValue.plus(getHintWithSpace())

        text = Editable.Factory.getInstance().newEditable(tmpString)

        // Puts the cursor before the suffix: "10" plus " GB" has length 5, so the cursor lands at
        // 2.
        setSelection(text?.length!! - getHintWithSpace().length)
    }

    private fun getHintWithSpace(): String {
        return " ".plus(hintValue)
    }
}
