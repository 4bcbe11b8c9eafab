/*
 * Shows one line of text behind a shimmer placeholder, using the view_shimmer_simple_text layout.
 * Built from XML outside the layout editor, it reads its text attribute, inflates the layout into
 * itself, and shows a non-empty text at once. startShimmer hides the text and runs the shimmer;
 * setShimmerText shows the text and stops the shimmer.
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

class ShimmerSimpleTextView @JvmOverloads constructor(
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
        // Without attributes, or in the layout editor, no layout is inflated, so both child
        // lookups return null and every safe call below does nothing.
        if (mContext != null && attrs != null && !isInEditMode) {

            val typedArray: TypedArray = mContext!!.theme.obtainStyledAttributes(
                attrs, R.styleable.ShimmerSimpleTextView, defStyleAttr, 0)

            // A missing attribute becomes an empty string, which skips the setShimmerText call
            // below.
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
        inflater.inflate(R.layout.view_shimmer_simple_text, this)
    }

    /**
     * This call is needed to show the text again after startShimmer, because stopShimmer only
     * hides the shimmer and does not show shimmerTv.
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
