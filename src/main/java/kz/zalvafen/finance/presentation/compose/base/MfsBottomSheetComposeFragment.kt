package kz.zalvafen.finance.presentation.compose.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.zalvafen.finance.presentation.MfsThemeProvider
import org.koin.android.ext.android.inject

/** A finance bottom sheet whose view is its [Content], drawn in the brand's compose theme while the view lives, opened whole. */
abstract class MfsBottomSheetComposeFragment : BottomSheetDialogFragment() {

    private val mfsThemeProvider by inject<MfsThemeProvider>()

    @Composable
    abstract fun Content()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { mfsThemeProvider.ComposeTheme { this@MfsBottomSheetComposeFragment.Content() } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opened whole: made again on a low (turned) screen, the sheet would peek only its title.
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
