/*
 * Shows a money balance as one line of text in an inflated layout. The balance attribute is read
 * at construction, and setBalance renders the integer part through formatBalance, followed by
 * either a currency hint or the fractional digits. Both text views are looked up by id on every
 * call, so setBalance and setDarkMode do nothing until the layout has been inflated.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import java.math.BigDecimal
import kz.evtedor.tele2.R
import kz.evtedor.tele2.utils.extensions.formatBalance
import kz.lanvifen.deprecated.core_application.utils.extensions.textColor

class BalanceView : FrameLayout {

    /**
     * Used by setBalance to read string resources, and assigned in the constructor before
     * initializeView runs.
     */
    private var mContext: Context? = null
    private var balance: Float = 0f
    private var isLightMode: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.mContext = context
        initializeView(attrs, defStyleAttr)
    }

    private fun initializeView(attrs: AttributeSet?, defStyleAttr: Int) {
        if (mContext != null) {
            // Attributes are read and the layout inflated only when XML attributes exist and the
            // view is not in the layout editor, so a view created from code alone gets no
            // children.
            if (attrs != null && !isInEditMode) {
                val typedArray = mContext!!.theme.obtainStyledAttributes(attrs, R.styleable.BalanceView, defStyleAttr, 0)
                balance = typedArray.getFloat(R.styleable.BalanceView_balance, 0f)
                typedArray.recycle()
                initViews(mContext!!)
                // The attribute defaults to 0f, and a zero balance is not rendered, so the
                // inflated text stays unchanged.
                if (balance != 0f) {
                    setBalance(balance)
                }
            }
        }
    }

    private fun initViews(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflater.inflate(R.layout.view_balance, this)
    }

    private fun getWholePartTv(): TextView? {
        return this.findViewById(R.id.wholePartTv)
    }

    private fun getDecimalPartTv(): TextView? {
        return this.findViewById(R.id.decimalPartTv)
    }


    // A zero fractional part shows the currency hint, otherwise the fractional digits go into the balance string
    fun setBalance(balance: Float) {
        // The fraction comes from the plain decimal form of Float.toString: 12.0f gives "12.0", so part "0" matches ZERO;
        // 12.5f gives "5", and 1.0E7f has no fraction part and counts as "0".
        val fraction = BigDecimal(balance.toString()).toPlainString().substringAfter(".", "0")
        if (fraction.toInt() == ZERO) {
            getWholePartTv()?.let {
                it.text = "${formatBalance(balance.toInt())}${mContext!!.getString(R.string.tenge_hint)}"
            }
        } else {
            getWholePartTv()?.let {
                // toInt truncates toward zero, so -0.5f gives 0 and its minus sign would be lost;
                // the explicit sign puts it back, while -2.5f already keeps its minus in the -2.
                val sign = if (balance < 0f && balance.toInt() == 0) "-" else ""
                it.text = "$sign${formatBalance(balance.toInt())},${mContext!!.getString(R.string.balance_tenge, fraction)}"
            }
        }
    }

    fun setDarkMode() {
        isLightMode = false

        getWholePartTv()?.textColor(R.color.colorWhite)
        getDecimalPartTv()?.textColor(R.color.colorWhite)
    }
}
