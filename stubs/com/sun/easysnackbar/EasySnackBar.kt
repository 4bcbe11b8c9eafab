// Stands in for EasySnackBar (com.sun.easysnackbar), a snackbar with a custom content view; no registry serves it.
package com.sun.easysnackbar

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

/**
 * A Material snackbar whose own text and action are replaced by a content view of the caller.
 */
class EasySnackBar private constructor(private val snackbar: Snackbar) {

    fun show() = snackbar.show()

    fun dismiss() = snackbar.dismiss()

    companion object {

        /**
         * Inflates [layoutRes] for use as the content of [make], against the parent of [view].
         */
        @JvmStatic
        fun convertToContentView(view: View, @LayoutRes layoutRes: Int): View =
            LayoutInflater.from(view.context).inflate(layoutRes, view.parent as? ViewGroup, false)

        /**
         * [duration] takes Snackbar's LENGTH_ values (-1 short, 0 long, -2 indefinite) or
         * milliseconds; [showOnTop] puts the bar at the top of its parent instead of the bottom.
         */
        @JvmStatic
        fun make(view: View, contentView: View, duration: Int, showOnTop: Boolean): EasySnackBar {
            val snackbar = Snackbar.make(view, "", duration)
            val layout = snackbar.view as ViewGroup
            layout.removeAllViews()
            layout.setPadding(0, 0, 0, 0)
            (contentView.parent as? ViewGroup)?.removeView(contentView)
            layout.addView(contentView)
            if (showOnTop) {
                when (val params = layout.layoutParams) {
                    is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.TOP
                    is FrameLayout.LayoutParams -> params.gravity = Gravity.TOP
                }
            }
            return EasySnackBar(snackbar)
        }
    }
}
