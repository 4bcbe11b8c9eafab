/*
 * Subclasses implement only Content; onCreateView builds the view through composeView, which the
 * bottom-sheet base class shares, so both get one theme and one disposal rule.
 */
package kz.lanvifen.core.ui.compose.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import kz.lanvifen.core.ui.compose.theme.Tele2Theme

/**
 * A fragment whose view is its Content, drawn in Tele2Theme. The composition lives as long as the
 * fragment's view.
 */
abstract class Tele2ComposeFragment : Fragment() {

    @Composable
    abstract fun Content()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView(this) { Content() }
}

internal fun composeView(fragment: Fragment, content: @Composable () -> Unit): View =
    ComposeView(fragment.requireContext()).apply {
        // Disposes the composition with the fragment's view rather than the fragment, so a view
        // rebuilt from the back stack starts a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { Tele2Theme(content) }
    }
