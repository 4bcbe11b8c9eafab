// Stands in for HintCase (com.joanfuentes.hintcase), a tutorial overlay that darkens the screen around a target view; no registry serves it.
package com.joanfuentes.hintcase

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DimenRes

/**
 * HintCase gathers a target, colour, animators and content through chained setters, and show()
 * adds a full-size Overlay to the parent, but only when that parent is a ViewGroup and no overlay
 * is up yet. The overlay paints the colour everywhere except a rectangle around the target,
 * widened by the offset dimension, and the show animator's fraction grows that rectangle from its
 * centre; with no animator it opens fully at once. A released touch clicks a clickable target
 * inside the rectangle, then hides; hide() runs the hide animator before removing the overlay.
 */
private const val ANIMATION_MILLIS = 300L

/**
 * The view a hint shows beside its target.
 */
abstract class ContentHolder {
    abstract fun getView(context: Context, hintCase: HintCase?, parent: ViewGroup?): View
}

/**
 * Opens (fraction 0 to 1) or closes (1 to 0) the hole around the target.
 */
abstract class ShapeAnimator(private val from: Float, private val to: Float) {
    fun animate(onFraction: (Float) -> Unit, onEnd: () -> Unit) {
        ValueAnimator.ofFloat(from, to).apply {
            duration = ANIMATION_MILLIS
            addUpdateListener { onFraction(it.animatedValue as Float) }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) = onEnd()
            })
        }.start()
    }
}

/**
 * Brings the hint's content view in.
 */
abstract class ContentHolderAnimator {
    abstract fun animate(view: View)
}

/**
 * Covers [parent] (a root view) with [setBackgroundColor] except a rectangle around the target,
 * shows the hint block there and closes on a touch; a touch on a clickable target clicks it too.
 */
class HintCase(private val parent: View?) {

    private var target: View? = null
    private var isTargetClickable = false
    @DimenRes
    private var offsetResId = 0
    private var backgroundColor = Color.argb(0xCC, 0, 0, 0)
    private var showAnimator: ShapeAnimator? = null
    private var hideAnimator: ShapeAnimator? = null
    private var contentHolder: ContentHolder? = null
    private var contentHolderAnimator: ContentHolderAnimator? = null
    private var overlay: Overlay? = null

    fun setTarget(target: View, isTargetClickable: Boolean, @DimenRes offsetResId: Int) = apply {
        this.target = target
        this.isTargetClickable = isTargetClickable
        this.offsetResId = offsetResId
    }

    fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

    fun setShapeAnimators(showAnimator: ShapeAnimator, hideAnimator: ShapeAnimator) = apply {
        this.showAnimator = showAnimator
        this.hideAnimator = hideAnimator
    }

    fun setHintBlock(contentHolder: ContentHolder, animator: ContentHolderAnimator) = apply {
        this.contentHolder = contentHolder
        this.contentHolderAnimator = animator
    }

    fun show() {
        val root = parent as? ViewGroup ?: return
        if (overlay != null) return
        val hole = targetBounds(root)
        val overlay = Overlay(root.context, backgroundColor, hole).also { overlay = it }
        contentHolder?.getView(root.context, this, overlay)?.let { content ->
            overlay.addView(content)
            contentHolderAnimator?.animate(content)
        }
        overlay.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (isTargetClickable && hole?.contains(event.x, event.y) == true) target?.performClick()
                hide()
            }
            true
        }
        root.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        showAnimator?.animate({ overlay.fraction = it }, {}) ?: run { overlay.fraction = 1f }
    }

    fun hide() {
        val overlay = overlay ?: return
        this.overlay = null
        val remove = { (overlay.parent as? ViewGroup)?.removeView(overlay); Unit }
        hideAnimator?.animate({ overlay.fraction = it }, remove) ?: remove()
    }

    private fun targetBounds(root: ViewGroup): RectF? {
        val target = target ?: return null
        val offset = if (offsetResId == 0) 0 else root.resources.getDimensionPixelSize(offsetResId)
        val rootAt = IntArray(2).also { root.getLocationInWindow(it) }
        val targetAt = IntArray(2).also { target.getLocationInWindow(it) }
        val rect = Rect(0, 0, target.width, target.height)
        rect.offset(targetAt[0] - rootAt[0], targetAt[1] - rootAt[1])
        rect.inset(-offset, -offset)
        return RectF(rect)
    }

    @SuppressLint("ViewConstructor")
    private class Overlay(context: Context, private val color: Int, private val hole: RectF?) :
        FrameLayout(context) {

        var fraction = 0f
            set(value) {
                field = value
                invalidate()
            }

        init {
            setWillNotDraw(false)
        }

        override fun onDraw(canvas: Canvas) {
            val hole = hole
            if (hole == null) {
                canvas.drawColor(color)
                return
            }
            // The hole grows from the target's centre to its full size as fraction goes to 1.
            val open = RectF(
                hole.centerX() - hole.width() / 2 * fraction,
                hole.centerY() - hole.height() / 2 * fraction,
                hole.centerX() + hole.width() / 2 * fraction,
                hole.centerY() + hole.height() / 2 * fraction,
            )
            canvas.save()
            canvas.clipOutRect(open)
            canvas.drawColor(color)
            canvas.restore()
        }
    }
}
