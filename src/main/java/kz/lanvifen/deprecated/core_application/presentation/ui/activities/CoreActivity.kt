package kz.lanvifen.deprecated.core_application.presentation.ui.activities

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import kz.evtedor.tele2.R
import kz.lanvifen.deprecated.KDispatcher.IKDispatcher

/**
 * The base activity of the app's screens, with the slide transitions its subclasses play.
 */
abstract class CoreActivity(@LayoutRes layoutId: Int) : AppCompatActivity(layoutId), IKDispatcher {

    /**
     * The new screen slides in from the right over the old one, which leaves to the left.
     */
    fun animLeftToRight() {
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    /**
     * The way back: the screen below comes in from the left and this one leaves to the right.
     */
    fun rightToLeft() {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
