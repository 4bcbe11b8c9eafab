package kz.zalvafen.finance.presentation.confirm

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import kz.zalvafen.core.ui.navigation.NavigationResultManager
import kz.zalvafen.finance.presentation.compose.base.MfsBottomSheetComposeFragment
import org.koin.android.ext.android.inject

/**
 * The confirm sheet (confirmFragment) of its ConfirmLauncher ("launcher"): the user's answer, a
 * ConfirmResult, goes to the screen that opened it under the launcher's registryKey; closing the
 * sheet without a choice answers cancel, a turn of the phone nothing. Only the first answer goes.
 */
open class ConfirmFragment : MfsBottomSheetComposeFragment() {

    protected open val launcher: ConfirmLauncher
        get() = requireArguments().getParcelable("launcher")!!
    private val navigationResultManager: NavigationResultManager by inject()
    private var answered = false

    @Composable
    override fun Content() {
        ConfirmScreen(uiState = launcher.confirmationData.toConfirmUiState(), onAction = ::onAction)
    }

    private fun onAction(action: ConfirmAction) {
        if (answered) return
        answer(
            when (action) {
                ConfirmAction.OnActionBtnClick -> ConfirmResult.OnActionBtnClicked
                ConfirmAction.OnCancelBtnClick -> ConfirmResult.OnCancelBtnClicked
            }
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Closed by back or a tap outside: cancel.
        if (!answered) answer(ConfirmResult.OnCancelBtnClicked)
        super.onDismiss(dialog)
    }

    private fun answer(result: ConfirmResult) {
        // A turn of the phone destroys the sheet (its screen cancels, its dialog is dismissed) only
        // to make it again with its question: that is no answer.
        if (activity?.isChangingConfigurations == true) return
        answered = true
        // The sheet leaves the back stack before its answer moves the screen under it.
        findNavController().popBackStack()
        navigationResultManager.sendResult(launcher.registryKey, result)
    }
}
