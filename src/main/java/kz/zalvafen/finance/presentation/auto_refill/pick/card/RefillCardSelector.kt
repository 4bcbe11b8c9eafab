/*
 * Connects a screen to the card picker's answer by registering a fragment result listener on the
 * activity's supportFragmentManager. The request key is chosen by refill type, and the result is
 * handed to a CardSelectionListener. The bundle keys are private copies of the dialog's constants
 * and must keep the same string values, or card and title arrive as null.
 */
package kz.zalvafen.finance.presentation.auto_refill.pick.card

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import kz.zalvafen.finance.domain.model.auto_refill.RefillType
import kz.zalvafen.finance.presentation.model.refill.CardUi

class RefillCardSelector(
    private val activity: AppCompatActivity,
    private val refillType: RefillType,
    private val cardSelectionListener: CardSelectionListener
) {

    /**
     * The fragment manager delivers a result only once lifecycleOwner is at least STARTED, and it
     * drops the listener when lifecycleOwner is destroyed.
     */
    fun setFragmentResultListener(lifecycleOwner: LifecycleOwner) {
        activity.supportFragmentManager.setFragmentResultListener(
            getResultKey(), lifecycleOwner
        )
        { _, result ->
            val card = result.getParcelable<CardUi>(PICK_CARD_DIALOG_FRAGMENT_CARD_BUNDLE_KEY)
            val title = result.getString(PICK_CARD_DIALOG_FRAGMENT_NEW_CARD_BUNDLE_KEY)
            // For a result posted by the picker dialog, only one of card and title is non-null.
            cardSelectionListener.onCardSelectedCallBack(card, title)
        }

    }

    private fun getResultKey() = when (refillType) {
        RefillType.BY_THRESHOLD -> REFILL_BY_BALANCE_PICK_CARD_REQUEST_KEY
        // BY_PERIOD has no picker key, so registering with it throws UnknownError.
        RefillType.BY_PERIOD -> throw UnknownError()
        RefillType.BY_FEE -> REFILL_BY_TARIFF_PICK_CARD_REQUEST_KEY
    }

    interface CardSelectionListener {
        fun onCardSelectedCallBack(card: CardUi?, title: String?)
    }

    companion object {
        /** Request key to obtain selected existing card*/
        private const val REFILL_BY_BALANCE_PICK_CARD_REQUEST_KEY =
            "REFILL_BY_BALANCE_PICK_CARD_REQUEST_KEY"

        /** Request key to obtain selected existing card*/
        private const val REFILL_BY_TARIFF_PICK_CARD_REQUEST_KEY =
            "REFILL_BY_TARIFF_PICK_CARD_REQUEST_KEY"


        /** Key for passing card*/
        private const val PICK_CARD_DIALOG_FRAGMENT_CARD_BUNDLE_KEY =
            "PICK_CARD_DIALOG_FRAGMENT_CARD_BUNDLE_KEY"

        /** Key for passing new card item callback*/
        private const val PICK_CARD_DIALOG_FRAGMENT_NEW_CARD_BUNDLE_KEY =
            "PICK_CARD_DIALOG_FRAGMENT_NEW_CARD_BUNDLE_KEY"

    }
}
