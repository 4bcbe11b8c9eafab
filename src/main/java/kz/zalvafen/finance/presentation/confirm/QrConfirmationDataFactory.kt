/*
 * Builds the confirmation sheet texts for QR actions from string resources. Its single case,
 * SEND_SMS_ONAY, gets its own title, subtitle and action text, plus the shared cancel label.
 */
package kz.zalvafen.finance.presentation.confirm

import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.model.confirm.ConfirmationData
import kz.zalvafen.finance.presentation.model.confirm.QrConfirmationType

class QrConfirmationDataFactory(
    private val resourceManager: ResourceManager,
) : AbstractConfirmationDataFactory<QrConfirmationType> {
    /**
     * The when expression must cover every QrConfirmationType value, so each new value needs a
     * branch here.
     */
    override fun getConfirmationData(type: QrConfirmationType) = when (type) {
        QrConfirmationType.SEND_SMS_ONAY -> getSendSmsOnay()
    }

    private fun getSendSmsOnay() = ConfirmationData(
        title = resourceManager.getString(R.string.mfs_send_sms_onay_title),
        subTitle = resourceManager.getString(R.string.mfs_send_sms_onay_sub_title),
        actionBtnText = resourceManager.getString(R.string.mfs_send_sms_onay_action_btn),
        dismissBtnText = resourceManager.getString(R.string.mfs_cancel)
    )
}
