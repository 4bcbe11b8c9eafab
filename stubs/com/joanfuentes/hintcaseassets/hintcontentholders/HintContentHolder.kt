// Stands in for HintCaseAssets (com.joanfuentes.hintcaseassets): the base of a hint's content view; no registry serves it.
package com.joanfuentes.hintcaseassets.hintcontentholders

import android.widget.FrameLayout
import com.joanfuentes.hintcase.ContentHolder

abstract class HintContentHolder : ContentHolder() {

    /**
     * Layout params for the content's wrapper inside the hint overlay, a FrameLayout.
     */
    protected fun getParentLayoutParams(
        width: Int,
        height: Int,
        gravity: Int,
        marginLeft: Int,
        marginTop: Int,
        marginRight: Int,
        marginBottom: Int,
    ): FrameLayout.LayoutParams = FrameLayout.LayoutParams(width, height, gravity).apply {
        setMargins(marginLeft, marginTop, marginRight, marginBottom)
    }
}
