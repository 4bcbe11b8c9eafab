/*
 * Builds the navigation to the stories browser from the action id and a Bundle that holds a
 * StoriesBrowserLauncher under "launcher".
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.model.StoriesBrowserLauncher

/**
 * The private constructor leaves the companion's factory as the only entry point.
 */
class StoriesFragmentDirections private constructor() {
    private data class ToStoriesBrowserFragment(val launcher: StoriesBrowserLauncher) : NavDirections {
        override val actionId: Int = R.id.toStoriesBrowserFragment

        /**
         * A new Bundle is built on each read, so callers never share one.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("launcher", launcher) }
    }

    companion object {
        fun toStoriesBrowserFragment(launcher: StoriesBrowserLauncher): NavDirections = ToStoriesBrowserFragment(launcher)
    }
}
