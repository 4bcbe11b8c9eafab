// Stands in for HintCaseAssets (com.joanfuentes.hintcaseassets): fades a hint's content in; no registry serves it.
package com.joanfuentes.hintcaseassets.contentholderanimators

import android.view.View
import com.joanfuentes.hintcase.ContentHolderAnimator

class FadeInContentHolderAnimator : ContentHolderAnimator() {
    override fun animate(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(300L).start()
    }
}
