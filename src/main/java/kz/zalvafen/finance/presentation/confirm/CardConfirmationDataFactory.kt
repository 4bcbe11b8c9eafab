/*
 * Builds confirmation sheet texts for card actions from string resources. Adding a card uses fixed
 * texts, while deleting a card puts the card mask into the subtitle. The when expression must
 * cover every CardConfirmationType, so a new type needs a branch here before this compiles.
 */
package kz.zalvafen.finance.presentation.confirm

import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.model.confirm.CardConfirmationType
import kz.zalvafen.finance.presentation.model.confirm.ConfirmationData

class CardConfirmationDataFactory(
    private val resourceManager: ResourceManager,
) : AbstractConfirmationDataFactory<CardConfirmationType> {

    override fun getConfirmationData(type: CardConfirmationType) = when (type) {
        CardConfirmationType.AddCard -> getAddCardData()
        is CardConfirmationType.DeleteCard -> getDeleteCardData(type.cardMask)
    }

    private fun getAddCardData() = ConfirmationData(
        title = resourceManager.getString(R.string.mfs_add_card_title),
        subTitle = resourceManager.getString(R.string.mfs_add_card_sub_title),
        actionBtnText = resourceManager.getString(R.string.mfs_add_card_action_btn_text),
        dismissBtnText = resourceManager.getString(R.string.mfs_cancel)
    )

    /**
     * The card mask is passed as the format argument of the subtitle resource, and the buttons
     * read delete and keep instead of action and cancel.
     */
    private fun getDeleteCardData(cardMask: String) = ConfirmationData(
        title = resourceManager.getString(R.string.mfs_delete_card_title),
        subTitle = resourceManager.getString(R.string.mfs_delete_card_sub_title, cardMask),
        actionBtnText = resourceManager.getString(R.string.mfs_delete),
        dismissBtnText = resourceManager.getString(R.string.mfs_keep)
    )
}
