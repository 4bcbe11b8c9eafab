/*
 * Shows one packet as a row built from the layout it inflates into itself: a title, a progress
 * bar, a remaining-amount label, a validity date, an optional action icon and an optional notice
 * strip. The values can come from XML attributes read once at construction, or from the public
 * setters that callers use later. The setters write straight into the child views and keep the
 * last plain values in the packet fields. The child views exist only after inflation, which is
 * skipped in the layout editor.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.utils.extensions.toHtmlForm

class PacketSourceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Last main text set as a plain String; in the XML path it keeps any %s until the substituted
     * text is stored by setMainText.
     */
    private var packetText: String? = null
    /**
     * Also the progress bar maximum; 0 means no total was given.
     */
    private var packetTotalMeasure: Int = 0
    private var packetLeftMeasure: Int = 0
    private var packetValidDate: String? = null
    /**
     * Kept so initializeView can use the construction context.
     */
    private var mContext: Context? = null

    init {
        mContext = context
        initializeView(attrs, defStyleAttr)
    }

    /**
     * Each accessor looks the child up again on every call rather than caching it.
     */
    private fun titleTv() = findViewById<TextView>(R.id.titleTv)
    private fun progressBar() = findViewById<ProgressBar>(R.id.progressBar)
    private fun measureLeftTv() = findViewById<TextView>(R.id.measureLeftTv)
    private fun activeDateTv() = findViewById<TextView>(R.id.activeDateTv)
    private fun packetSourceViewRoot() = findViewById<LinearLayout>(R.id.packetSourceViewRoot)
    private fun imgAction() = findViewById<ImageView>(R.id.imgAction)
    private fun noticeView() = findViewById<FrameLayout>(R.id.noticeView)
    private fun noticeTv() = findViewById<TextView>(R.id.noticeTv)

    private fun initializeView(attrs: AttributeSet?, defStyleAttr: Int) {
        mContext?.let { context ->
            if (!isInEditMode) {
                val inflater =
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                inflater.inflate(R.layout.view_packet_source_item, this)
            }
            if (attrs != null && !isInEditMode) {
                val array = context.theme
                    .obtainStyledAttributes(attrs, R.styleable.PacketSourceView, defStyleAttr, 0)
                // Styleable indices: 0 left measure, 1 text, 2 total measure, 3 valid date
                packetText = array.getString(1)
                // getInt falls back to 0, and 0 is treated below as unset, so an explicit 0 in XML
                // has the same effect as leaving the attribute out.
                packetTotalMeasure =
                    array.getInt(2, 0)
                packetLeftMeasure =
                    array.getInt(0, 0)
                packetValidDate = array.getString(3)
                array.recycle()

                // The maximum is set before the progress because ProgressBar clamps progress to
                // its current max; for example, total 500 and left 200 gives a bar 40% full.
                if (packetTotalMeasure != 0) {
                    setTotalMeasure(packetTotalMeasure)
                }
                if (packetLeftMeasure != 0) {
                    setLeftMeasure(packetLeftMeasure, true)
                }
                packetValidDate?.let {
                    if (it.isNotEmpty()) {
                        setValidDate(it)
                    }
                }
                // The title is shown only when a non-zero total exists, so text without a total
                // stays hidden.
                packetText?.let {
                    if (it.isNotEmpty() && packetTotalMeasure != 0) {
                        var text = it
                        // Every %s becomes the total, so "%s GB" with total 10 is shown as "10
                        // GB".
                        if (it.contains("%s")) {
                            text = it.replace("%s", packetTotalMeasure.toString())
                        }
                        setMainText(text)
                    }
                }
            }
        }
    }

    fun setMainText(text: String) {
        packetText = text
        titleTv()?.text = text
    }

    /**
     * Unlike the String overload, this does not update packetText.
     */
    fun setMainText(text: Spanned?) {
        titleTv()?.text = text
    }

    fun setTotalMeasure(value: Int) {
        packetTotalMeasure = value
        progressBar()?.max = value
    }

    /**
     * The parameter is the remaining amount, not text; isVisible false hides the bar but still
     * stores the value.
     */
    fun setLeftMeasure(text: Int, isVisible: Boolean) {
        progressBar().visibility = if (isVisible) VISIBLE else GONE
        packetLeftMeasure = text
        progressBar()?.progress = text
    }

    fun setLeftMeasureTv(value: String) {
        measureLeftTv().text = value.toHtmlForm()
    }

    fun setLeftMeasureTv(value: Spanned?) {
        measureLeftTv().text = value
    }

    fun setValidDate(text: String) {
        packetValidDate = text
        activeDateTv()?.text = text
    }

    fun setValidDate(text: Spanned?) {
        activeDateTv()?.text = text
    }

    fun setTransparentBackground() {
        packetSourceViewRoot().setBackgroundColor(Color.TRANSPARENT)
    }

    fun setActionImage(img: Int) {
        imgAction().visibility = VISIBLE
        imgAction()?.setImageResource(img)
    }

    fun setImageActionListener(block: () -> Unit) {
        imgAction().visibility = VISIBLE
        imgAction().setOnClickListener { block() }
    }

    fun setPackageListener(block: () -> Unit) {
        packetSourceViewRoot().setOnClickListener { block() }
    }

    fun setNoticeView(notice: String?) {
        // Null and "" both hide the notice frame, and null is shown as empty text.
        noticeView().visibility = if (notice.isNullOrEmpty()) GONE else VISIBLE
        noticeTv().text = notice ?: ""
    }
}
