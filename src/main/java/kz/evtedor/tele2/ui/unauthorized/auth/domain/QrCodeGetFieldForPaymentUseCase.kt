/*
 * Loads the payment fields for a QR transaction and converts them into UI models. execute does not
 * suspend: it hands the repository call to CoreLaunchUseCase's launch helper. The converted
 * UIFieldsArray then goes to the caller through the result callback rather than as a return value.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.QRRepository
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.qr.UIField
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.qr.UIFieldsArray
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase
import kz.wooppay.qr_pay_sdk.models.payment.FieldsArray

class QrCodeGetFieldForPaymentUseCase(private val repos: QRRepository) :
    CoreLaunchUseCase<String, UIFieldsArray>() {

    override fun execute(param: String, result: (UIFieldsArray) -> Unit) {
        val transactionHash = param
        launch(
            block = {
                repos.loadFieldsForPayment(transactionHash)
            },
            result = {
                val uiModel = transformObject(it)
                result(uiModel)
            }
        )
    }

    /**
     * Nulls are replaced with empty values. A null FieldsArray or null field list gives an empty
     * list, a null service name gives "", and a null field value becomes "". For example, a null
     * input yields UIFieldsArray(emptyList, "").
     */
    private fun transformObject(it: FieldsArray?): UIFieldsArray {
        return UIFieldsArray(
            it?.fields?.map { item ->
                UIField(
                    name = item.name,
                    title = item.title,
                    type = item.type,
                    isHidden = item.isHidden,
                    isReadonly = item.isReadonly,
                    isNeedSend = item.isNeedSend,
                    value = item.value ?: ""
                )
            } ?: listOf(),
            it?.serviceName ?: ""
        )
    }
}
