package kz.zalvafen.core.ui.compose.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * A fragment that shows [Content] inside [AppTheme], composed while its view lives.
 */
abstract class BaseComposeFragment : Fragment() {

    @Composable
    abstract fun Content()

    /**
     * The theme of the feature the screen belongs to; it provides LocalAppTheme.
     */
    @Composable
    abstract fun AppTheme(content: @Composable () -> Unit)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AppTheme { this@BaseComposeFragment.Content() } }
        }
}
