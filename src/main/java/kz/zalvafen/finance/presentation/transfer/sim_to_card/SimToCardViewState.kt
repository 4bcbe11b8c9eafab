/*
 * The states SimToCardFragment receives from its view model, each applied in the fragment's when
 * branch. ShowWarningPage and TransferCalculated lead to navigation and are acted on once per
 * object. The fragment compares these objects by identity, not by the equality these data classes
 * define.
 */
package kz.zalvafen.finance.presentation.transfer.sim_to_card

import kz.zalvafen.finance.domain.model.transfer.Suggestion
import kz.zalvafen.finance.presentation.model.Operation
import kz.zalvafen.finance.presentation.model.transfer.sim_to_card.SimToCardTransferUi
import kz.zalvafen.finance.presentation.warning.WarningLauncher

sealed class SimToCardViewState {
    data class Launch(val suggestion: Suggestion) : SimToCardViewState()
    data class ContinueBtnStateChanged(val isEnabled: Boolean) : SimToCardViewState()
    /** A null fee hides the fee line. */
    data class FeeCalculated(val fee: String?) : SimToCardViewState()
    data class ShowWarningPage(val launcher: WarningLauncher) : SimToCardViewState()
    data class TransferCalculated(
        val transfer: SimToCardTransferUi,
        val operation: Operation
    ) : SimToCardViewState()
}
