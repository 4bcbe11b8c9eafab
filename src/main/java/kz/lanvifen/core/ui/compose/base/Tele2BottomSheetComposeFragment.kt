/*
 * Subclasses implement only Content; onCreateView hands it to composeView, which
 * Tele2ComposeFragment also uses, so the sheet's composition gets the same theme and the same
 * disposal rule as a full-screen fragment.
 */
package kz.lanvifen.core.ui.compose.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose view is its Content, drawn in Tele2Theme.
 */
abstract class Tele2BottomSheetComposeFragment : BottomSheetDialogFragment() {

    @Composable
    abstract fun Content()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView(this) { Content() }
}
