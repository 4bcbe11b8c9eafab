/*
 * Builds the texts of a refill confirmation sheet from string resources, chosen by the
 * confirmation type: the title, the subtitle and the labels of the action and dismiss buttons.
 */
package kz.zalvafen.finance.presentation.confirm

import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.model.confirm.ConfirmationData
import kz.zalvafen.finance.presentation.model.confirm.RefillConfirmationType

class RefillConfirmationDataFactory(
    private val resourceManager: ResourceManager,
) : AbstractConfirmationDataFactory<RefillConfirmationType> {

    /**
     * The when is the function's result, so it must cover every RefillConfirmationType; a new
     * constant does not compile until it gets a branch here.
     */
    override fun getConfirmationData(type: RefillConfirmationType) = when (type) {
        RefillConfirmationType.DELETE_REFILL -> ConfirmationData(
            title = resourceManager.getString(R.string.mfs_delete_refill_title),
            subTitle = resourceManager.getString(R.string.mfs_delete_refill_sub_title),
            actionBtnText = resourceManager.getString(R.string.mfs_delete_refill_btn),
            dismissBtnText = resourceManager.getString(R.string.mfs_keep)
        )
    }
}
