/*
 * Compound row that inflates a two-text layout into itself and fills a label and a value from the
 * rvText and rvValue XML attributes. Both setters keep the string in a field and push it into the
 * child TextView, which is looked up by id on each call. When the view is built without attributes
 * or in the layout editor, nothing is inflated, so the lookups return null and the setters only
 * store the value.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import kz.evtedor.tele2.R

class ResourceView :
        RelativeLayout {

    private fun getTextTv(): TextView? {
        return findViewById(R.id.textTv)
    }

    private fun getValueTv(): TextView? {
        return findViewById(R.id.valueTv)
    }

    private var resourceText: String? = null
    private var resourceValue: String? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeView(attrs, defStyleAttr)
    }

    private fun initializeView(attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs == null || isInEditMode) {
            return
        }

        // Passing defStyleAttr lets a theme style supply defaults. The array is recycled once both
        // strings are read.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ResourceView, defStyleAttr, 0)

        resourceText = a.getString(R.styleable.ResourceView_rvText)
        resourceValue = a.getString(R.styleable.ResourceView_rvValue)

        a.recycle()

        // Inflating with this as root attaches the children to this view and returns it, which is
        // why the cast to ResourceView holds.
        val view: ResourceView = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                .run {
                    this as LayoutInflater
                }.inflate(R.layout.view_resource, this) as ResourceView

        if (!resourceText.isNullOrEmpty()) {
            setResourceText(requireNotNull(resourceText))
        }

        if (!resourceValue.isNullOrEmpty()) {
            setResourceValue(requireNotNull(resourceValue))
        }
    }

    fun setResourceText(text: String) {
        this.resourceText = text
        getTextTv()?.text = text
    }

    fun setResourceValue(value: String) {
        this.resourceValue = value
        getValueTv()?.text = value
    }


}
