/*
 * A vertical stack built in code, in the order init adds it: icon, a horizontal bar with a maximum
 * of 100, then the amount left and the total. Setters write straight into these child views and
 * the getters read them back. The bar moves only through an animation that starts from its current
 * progress.
 */
package kz.evtedor.tele2.ui.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes

private const val PROGRESS_MAX = 100
private const val ANIMATION_DURATION_MS = 600L

/**
 * One resource of a tariff card: its icon, how much of it is left (a bar of 0..100 percent), the
 * amount left and the total.
 */
class TariffInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconIv = ImageView(context)
    /**
     * Passing the horizontal style attribute makes this a bar with a visible level rather than the
     * default spinner.
     */
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private val leftTextTv = TextView(context)
    private val totalTextTv = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        progressBar.max = PROGRESS_MAX
        addView(iconIv)
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(leftTextTv)
        addView(totalTextTv)
    }

    fun setLeftText(text: String) {
        leftTextTv.text = text
    }

    fun getLeftText(): CharSequence = leftTextTv.text

    fun setTotalText(text: String) {
        totalTextTv.text = text
    }

    fun getTotalText(): CharSequence = totalTextTv.text

    fun setIcon(@DrawableRes iconRes: Int) {
        // An id of 0, which getDrawableResIdFromString gives for an unknown name, keeps the
        // previous icon.
        if (iconRes != 0) iconIv.setImageResource(iconRes)
    }

    /**
     * Moves the bar from where it is to [progress] percent (clamped to 0..100).
     */
    fun setProgressWithAnimation(progress: Float) {
        // toInt truncates before clamping: 57.9 gives 57, -5 gives 0 and 130 gives 100.
        val target = progress.toInt().coerceIn(0, PROGRESS_MAX)
        ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, target)
            .setDuration(ANIMATION_DURATION_MS)
            .start()
    }

    fun getProgress(): Int = progressBar.progress
}
