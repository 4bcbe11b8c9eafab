/*
 * Shows a service's cost, with its currency and an optional period, and one of three action
 * buttons: connect, disconnect or use. The constructor reads cost, currency and period from XML
 * attributes, inflates the footer layout into this view and caches the three buttons so callers
 * can attach listeners to them. After that, setCost and setCostPostText change the price text, and
 * setConnectButtomVisibility or setStatus choose which single button is visible.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import kz.evtedor.tele2.R

class ServiceMoreInfoFooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each access runs a new findViewById, which returns null until initializeView has inflated
     * the layout.
     */
    private val serviceCostTextView get() = findViewById<TextView>(R.id.serviceCostTextView)
    private val viewWithPostText get() = findViewById<LinearLayout>(R.id.viewWithPostText)
    private val simpleCurrencyTextView get() = findViewById<TextView>(R.id.simpleCurrencyTextView)
    private val currencyTextView get() = findViewById<TextView>(R.id.currencyTextView)
    private val costPostTextView get() = findViewById<TextView>(R.id.costPostTextView)
    private val serviceConnectButtonView get() = findViewById<AppCompatButton>(R.id.serviceConnectButtonView)
    private val serviceDisconnectButtonView get() = findViewById<AppCompatButton>(R.id.serviceDisconnectButtonView)
    private val serviceUseButtonView get() = findViewById<AppCompatButton>(R.id.serviceUseButtonView)

    /**
     * Set once, at inflation, and returned by the get...Button methods; these stay null when the
     * view is built without attributes or in edit mode.
     */
    private var mConnectServiceButton: Button? = null
    private var mDisconnectServiceButton: Button? = null
    private var mUseServiceButton: Button? = null

    private var mCost: String? = null
    private var mCostPostText: String? = null
    private var mCurrency: String? = null

    init {
        initializeView(attrs, defStyleAttr)
    }

    fun initializeView(attrs: AttributeSet?, defStyleAttr: Int) {
         // Without attributes, or in the layout editor, nothing is inflated, so every child lookup
         // finds nothing and the setters cannot reach their views.
         if (attrs != null && !isInEditMode) {
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ServiceMoreInfoFooterView, defStyleAttr, 0
            )

            // Index 0 fills the cost, index 1 the currency and index 2 the period; recycle must
            // come after the last read.
            mCost = typedArray.getString(0)
            mCostPostText = typedArray.getString(2)
            mCurrency = typedArray.getString(1)
            typedArray.recycle()

            val inflater: LayoutInflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            // Passing this as root attaches the footer's children directly to this FrameLayout.
            inflater.inflate(R.layout.view_service_more_info_footer, this)

            mConnectServiceButton = findViewById<View>(R.id.serviceConnectButtonView) as Button
            mDisconnectServiceButton = findViewById<View>(R.id.serviceDisconnectButtonView) as Button
            mUseServiceButton = findViewById<View>(R.id.serviceUseButtonView) as Button

            // A missing attribute becomes an empty string, and an empty period selects the
            // plain-currency display.
            setCost(mCost ?: "")
            setCostPostText(mCurrency ?: "", mCostPostText ?: "")
        }
    }

    fun setCost(number: String) {
        mCost = number
        serviceCostTextView.text = mCost.toString()
    }

    /**
     * Example: currency "KZT" with period "/month" goes into currencyTextView and costPostTextView
     * and hides the plain view, while the same currency with a null or empty period goes only into
     * simpleCurrencyTextView.
     */
    fun setCostPostText(currency: String?, period: String?) {
        mCostPostText = period
        mCurrency = currency

        // With a period, currency and period are shown together; otherwise only the plain currency
        viewWithPostText.visibility = if (period.isNullOrEmpty()) GONE
        else VISIBLE

        simpleCurrencyTextView.visibility = if (period.isNullOrEmpty()) VISIBLE
        else GONE

        if (period.isNullOrEmpty()) {
            simpleCurrencyTextView.text = currency
        } else {
            currencyTextView.text = mCurrency
            costPostTextView.text = mCostPostText
        }
    }

    /**
     * True shows the connect button and the cost; false shows the disconnect button and hides the
     * cost; the use button is hidden in both cases.
     */
    fun setConnectButtomVisibility(visible: Boolean) {
        serviceConnectButtonView.visibility = if (visible) VISIBLE else GONE
        serviceDisconnectButtonView.visibility = if (visible) GONE else VISIBLE
        serviceUseButtonView.visibility = GONE
        serviceCostTextView.visibility = if (visible) VISIBLE else GONE

    }

    /**
     * "connectService" labels and shows connect, "useService" labels and shows use, and any other
     * string falls through to disconnect; the other two buttons are hidden and the cost's
     * visibility is left as it was.
     */
    fun setStatus(status: String, text: String) {
        when (status) {

            "connectService" -> {
                serviceConnectButtonView.text = text
                serviceConnectButtonView.visibility = VISIBLE

                serviceDisconnectButtonView.visibility = GONE
                serviceUseButtonView.visibility = GONE
            }
            "useService" -> {
                serviceUseButtonView.text = text
                serviceUseButtonView.visibility = VISIBLE

                serviceConnectButtonView.visibility = GONE
                serviceDisconnectButtonView.visibility = GONE
            }
            else -> {
                serviceDisconnectButtonView.text = text
                serviceDisconnectButtonView.visibility = VISIBLE

                serviceConnectButtonView.visibility = GONE
                serviceUseButtonView.visibility = GONE
            }
        }
    }

    fun getConnectButton(): Button? {
        return mConnectServiceButton
    }

    fun getDisconnectButton(): Button? {
        return mDisconnectServiceButton
    }

    fun getUseButton(): Button? {
        return mUseServiceButton
    }
}
