/*
 * Provides an amount entry field whose text ends with the " ₸" suffix. Focusing an empty field
 * replaces the hint with the suffix, and leaving a field that holds only the suffix brings the
 * hint back. getFieldValue strips the two suffix characters to return the number, and
 * setFieldValue adds them back.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import kz.zalvafen.core.domain.util.ext.empty
import kz.lanvifen.deprecated.core_application.utils.extensions.showKeyboard

class EnterBalanceAutoCompleteTextView : AppCompatAutoCompleteTextView {

    private var mContext: Context? = null

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
    }

    /**
     * Shows the keyboard on every touch-down. It returns false without calling super, so the text
     * view's default touch handling does not run here.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            mContext?.showKeyboard(this)
        }
        return false
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            // Only an empty field gets the suffix, so text the user already typed is never
            // replaced on focus.
            if (text.isEmpty()) {
                hint = String.empty
                setText(" ₸")
            }
        } else {
            if (text.toString() == " ₸") {
                hint = " ₸".trim()
                setText(String.empty)
            }
        }
    }

    fun getFieldValue(): String {
        val str = text.toString()
        val len = str.length
        // Drops the last two characters, the space and the sign. For example, "500 ₸" has length 5
        // and gives "500"; text shorter than two characters gives String.empty.
        return if (len < 2) {
            String.empty
        } else {
            str.substring(0, len - 2)
        }
    }

    fun setFieldValue(str: String) {
        // Adds the suffix so that getFieldValue can strip it again.
        text = Editable.Factory.getInstance().newEditable("$str ₸")
    }
}
