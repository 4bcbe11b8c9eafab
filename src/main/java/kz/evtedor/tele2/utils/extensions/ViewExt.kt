package kz.evtedor.tele2.utils.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import kz.evtedor.tele2.utils.getDrawableResIdFromString
import kotlin.math.abs

private const val EXPAND_DURATION_MS = 300L

/** Opens the view from zero height to its full height. */
fun View.expand() {
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = measuredHeight
    layoutParams.height = 0
    visibility = View.VISIBLE
    ValueAnimator.ofInt(0, targetHeight).apply {
        duration = EXPAND_DURATION_MS
        addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            requestLayout()
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                requestLayout()
            }
        })
    }.start()
}

/** Closes the view to zero height, hides it and then calls onEnd. */
fun View.collapse(onEnd: () -> Unit = {}) {
    ValueAnimator.ofInt(measuredHeight, 0).apply {
        duration = EXPAND_DURATION_MS
        addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            requestLayout()
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                onEnd()
            }
        })
    }.start()
}

/** The underline of an input field: errorColor when error, successColor otherwise. */
fun View.changeBottomLineColor(
    context: Context,
    @ColorRes errorColor: Int,
    @ColorRes successColor: Int,
    error: Boolean
) {
    setBackgroundColor(ContextCompat.getColor(context, if (error) errorColor else successColor))
}

@JvmName("changeBottomLineColorOf")
fun changeBottomLineColor(
    view: View,
    context: Context,
    @ColorRes errorColor: Int,
    @ColorRes successColor: Int,
    error: Boolean
) = view.changeBottomLineColor(context, errorColor, successColor, error)

/**
 * Loads the icon from url; without a url the app's drawable named resourceName (in camel or snake
 * case) is shown.
 */
fun ImageView.loadImageWithUrlOrResource(url: String?, resourceName: String?) {
    if (!url.isNullOrBlank()) {
        load(url)
    } else {
        setImageResource(getDrawableResIdFromString(context, resourceName.orEmpty().camelToSnakeCase()))
    }
}

/**
 * A list inside a horizontal pager: while the finger moves mostly vertically the list keeps the
 * gesture, so the pager does not switch pages on a slanted scroll.
 */
@SuppressLint("ClickableViewAccessibility")
fun setGestureDetector(context: Context, recyclerView: RecyclerView) {
    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            recyclerView.parent?.requestDisallowInterceptTouchEvent(abs(distanceY) > abs(distanceX))
            return false
        }
    })
    recyclerView.setOnTouchListener { _, event ->
        detector.onTouchEvent(event)
        false
    }
}
