package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import kz.evtedor.tele2.R
import kz.zalvafen.core.ui.formatter.DecimalFormatter

/**
 * One of my services: title, subtitle and its cost with the text after it ("₸/month"), from the
 * myServiceItem* attributes or the setters.
 */
class MyServiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val titleTv: TextView
    private val subtitleTv: TextView
    private val costTv: TextView
    private val costPostTextTv: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_my_service_item, this)
        titleTv = findViewById(R.id.myServiceItemTitleTv)
        subtitleTv = findViewById(R.id.myServiceItemSubtitleTv)
        costTv = findViewById(R.id.myServiceItemCostTv)
        costPostTextTv = findViewById(R.id.myServiceItemCostPostTextTv)
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.MyServiceItemView, defStyleAttr, 0)
        setTitle(a.getString(R.styleable.MyServiceItemView_myServiceItemTitle))
        setSubtitle(a.getString(R.styleable.MyServiceItemView_myServiceItemSubtitle))
        // Without a cost attribute the cost line stays hidden.
        if (a.hasValue(R.styleable.MyServiceItemView_myServiceItemCost)) {
            setCost(
                a.getFloat(R.styleable.MyServiceItemView_myServiceItemCost, 0f),
                a.getString(R.styleable.MyServiceItemView_myServiceItemCostPostText)
            )
        }
        a.recycle()
    }

    fun setTitle(text: String?) {
        titleTv.text = text
    }

    /** An empty subtitle hides its line. */
    fun setSubtitle(text: String?) {
        subtitleTv.text = text
        subtitleTv.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Shows the cost (digits grouped) and the text after it; a null cost hides both. */
    fun setCost(cost: Float?, postText: String?) {
        val visibility = if (cost == null) View.GONE else View.VISIBLE
        costTv.visibility = visibility
        costPostTextTv.visibility = visibility
        costTv.text = cost?.let { DecimalFormatter().format(it.toBigDecimal()) }
        costPostTextTv.text = postText
    }
}
