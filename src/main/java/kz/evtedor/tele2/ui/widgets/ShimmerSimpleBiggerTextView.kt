/*
 * Shows a single line of text behind a shimmer placeholder, using the view_shimmer_bigger_text
 * layout. When built from XML outside the layout editor, it reads its text attribute, inflates the
 * layout into itself and, if the text is non-empty, shows it at once. startShimmer hides the text
 * and runs the shimmer; setShimmerText puts the text back and stops the shimmer.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import kz.evtedor.tele2.R

class ShimmerSimpleBiggerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mContext: Context? = null
    private val shimmerTv get() = findViewById<TextView>(R.id.shimmerTv)
    private val shimmerLayout get() = findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)

    private var text: String? = null

    init {
        mContext = context
        initializeView(attrs, defStyleAttr)
    }

    private fun initializeView(attrs: AttributeSet?, defStyleAttr: Int) {
        // With no attributes, or in the layout editor, nothing is inflated, so shimmerTv and
        // shimmerLayout resolve to null and the safe calls in the setters do nothing.
        if (mContext != null && attrs != null && !isInEditMode) {

            val typedArray: TypedArray = mContext!!.theme.obtainStyledAttributes(
                attrs, R.styleable.ShimmerSimpleBiggerTextView, defStyleAttr, 0)

            text = typedArray.getString(0).orEmpty()

            typedArray.recycle()

            initViews(context)

            if (!text.isNullOrEmpty()) {
                setShimmerText(text!!)
            }
        }
    }

    private fun initViews(context: Context) {
        val inflater: LayoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        inflater.inflate(R.layout.view_shimmer_bigger_text, this)
    }

    /**
     * stopShimmer leaves the text view hidden, so after startShimmer this is the only call that
     * shows shimmerTv again.
     */
    fun setShimmerText(text: String) {
        this.text = text
        shimmerTv?.text = text
        shimmerTv?.visibility = VISIBLE

        stopShimmer()
    }

    private fun stopShimmer() {
        shimmerLayout?.stopShimmer()
        shimmerLayout?.visibility = GONE
    }

    fun startShimmer() {
        shimmerLayout?.startShimmer()
        shimmerLayout?.visibility = VISIBLE
        shimmerTv?.visibility = GONE
    }
}
