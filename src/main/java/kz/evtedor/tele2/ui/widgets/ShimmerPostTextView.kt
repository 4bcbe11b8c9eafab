/*
 * Shows a number and a trailing text behind a shimmer placeholder. startShimmer runs the shimmer
 * and hides the number row; setting either text stops the shimmer and shows the row again. Built
 * from XML, it reads an integer and a post text, inflates its layout into itself, and applies the
 * post text when that text is non-empty.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import kz.evtedor.tele2.R

class ShimmerPostTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mContext: Context? = null
    private val numberTv get() = findViewById<TextView>(R.id.numberTv)
    private val shimmerLayout get() = findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)
    private val numberView get() = findViewById<LinearLayout>(R.id.numberView)
    private val postTextTv get() = findViewById<TextView>(R.id.postTextTv)

    private var number = 0
    private var postText: String? = null

    init {
        mContext = context
        initializeView(attrs, defStyleAttr)
    }

    private fun initializeView(attrs: AttributeSet?, defStyleAttr: Int) {
        // The layout is inflated only when the view is built from XML outside the layout editor;
        // otherwise the setters find no child views.
        if (mContext != null && attrs != null && !isInEditMode) {

            val typedArray: TypedArray = mContext!!.theme.obtainStyledAttributes(
                attrs, R.styleable.ShimmerPostTextView, defStyleAttr, 0)

            // Index 0 goes to number and index 1 to postText, and a missing text becomes an empty
            // string.
            number = typedArray.getInt(0, 0)
            postText = typedArray.getString(1).orEmpty()

            typedArray.recycle()

            initViews(context)

            // A non-empty attribute text goes through setPostText, which stops the shimmer at
            // inflation; with no text, the shimmer state is not touched here.
            if (!postText.isNullOrEmpty()) {
                setPostText(postText!!)
            }
        }
    }

    private fun initViews(context: Context) {
        val inflater: LayoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        inflater.inflate(R.layout.view_shimmer_post_text, this)
    }

    fun setNumber(text: String) {
        numberTv.text = text

        stopShimmer()
    }

    /**
     * Stops and hides the shimmer, then shows the row that holds the number and the post text.
     */
    private fun stopShimmer() {
        shimmerLayout?.stopShimmer()
        shimmerLayout?.visibility = GONE
        numberView.visibility = VISIBLE
    }

    fun startShimmer() {
        shimmerLayout?.startShimmer()
        shimmerLayout?.visibility = VISIBLE
        numberView.visibility = GONE
    }

    fun setPostText(postText: String) {
        this.postText = postText
        postTextTv.text = postText

        stopShimmer()
    }

    /**
     * Unlike the String overload, this leaves the stored postText field unchanged; passing null
     * clears the displayed text.
     */
    fun setPostText(postText: Spanned?) {
        postTextTv.text = postText

        stopShimmer()
    }
}
