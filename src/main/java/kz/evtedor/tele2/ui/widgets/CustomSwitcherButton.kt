/*
 * A button widget that shows one of three looks: connected, disconnected or in progress. The looks
 * come from an integer status attribute or from later calls to updateSwitcherButtonView. The
 * two-argument constructor inflates the layout, then reads the two label texts and the status.
 * Each private init method rewrites the label text, colours, background, visibility and enabled
 * state for its look. The child views are looked up by id on every access rather than cached.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import kz.evtedor.tele2.R
import kz.lanvifen.deprecated.core_application.utils.extensions.textColor

class CustomSwitcherButton : FrameLayout {

    /**
     * The status number is the value of the integer attribute read in initAttributes.
     */
    enum class Status(val status: Int) {
        CONNECTED(0),
        DISCONNECTED(1),
        IN_PROGRESS(2);
        companion object {
            fun findByValue(value: Int): Status {
                // Unknown values fall back to IN_PROGRESS: findByValue(1) gives DISCONNECTED,
                // findByValue(7) gives IN_PROGRESS.
                return values().firstOrNull { it.status == value } ?: IN_PROGRESS
            }
        }
    }

    private var primaryText: String? = null
    private var secondaryText: String? = null
    /**
     * The default 0 maps to CONNECTED when the attribute is absent.
     */
    private var csbStatus: Int = 0


    private val statusBv: TextView
        get() = findViewById(R.id.statusBv)
    private val switcherButton: FrameLayout
        get() = findViewById(R.id.switcherButton)
    private val progressBar: ProgressBar
        get() = findViewById(R.id.progressBar)


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflation must come first, because initAttributes writes to statusBv, which only exists
        // once the layout is inflated.
        initComponent()
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attributeSet: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.CustomSwitcherButton, 0, 0)
        try {
            // The attributes are read by position, so indices 0, 1 and 2 must follow the attribute
            // order in the styleable declaration.
            primaryText = ta.getString(0)
            secondaryText = ta.getString(1)
            csbStatus = ta.getInt(2, 0)

            // The status update that follows may replace this text: CONNECTED shows secondaryText
            // instead.
            statusBv.text = primaryText
            updateSwitcherButtonView(Status.findByValue(csbStatus))

        } finally {
            ta.recycle()
        }
    }

    private fun initComponent() {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, the layout's views become children of this FrameLayout.
        inflater.inflate(R.layout.view_switcher_button, this, true)
    }

    fun updateSwitcherButtonView(status: Status) {
        when (status) {
            Status.CONNECTED -> initViewOnConnected()
            Status.DISCONNECTED -> initViewOnDisconnected()
            Status.IN_PROGRESS -> initViewOnProgress()
        }
    }

    private fun initViewOnConnected() {
        statusBv.text = secondaryText
        statusBv.isEnabled = true
        switcherButton.setBackgroundResource(R.drawable.bg_service_more_info_disconnect_btn_clickable)
        statusBv.textColor(R.color.colorBlack)
        statusBv.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        isEnabled = true
    }

    private fun initViewOnDisconnected() {
        statusBv.text = primaryText
        statusBv.isEnabled = true
        switcherButton.setBackgroundResource(R.drawable.bg_primary_button)
        statusBv.textColor(R.color.colorWhite)
        statusBv.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        isEnabled = true
    }

    private fun initViewOnProgress() {
        // INVISIBLE rather than GONE keeps the label's layout space. The background is left as the
        // previous state set it.
        statusBv.visibility = View.INVISIBLE
        statusBv.isEnabled = false
        progressBar.visibility = View.VISIBLE
        isEnabled = false
    }

}
