/*
 * Converts a QR payment description into its UI model, copying the header values directly and
 * rebuilding the field list so phone values get display formatting.
 */
package kz.zalvafen.finance.presentation.mapper.payment.qr

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.core.ui.extension.toPhoneFormat
import kz.zalvafen.finance.domain.model.payment.qr.Qr
import kz.zalvafen.finance.presentation.model.payment.qr.QrUi

private typealias QrField = Qr.QrField
private typealias QrFieldUi = QrUi.QrFieldUi

class QrUiMapper : Mapper<Qr, QrUi>() {

    override fun map(from: Qr) = QrUi(
        memberType = from.memberType,
        paymentId = from.paymentId,
        timeToPayInMillis = from.timeToPayInMillis,
        title = from.title,
        subTitle = from.subTitle,
        type = from.type,
        fields = from.fields.getFields()
    )

    /**
     * Keeps the list's order and size. Only a field whose code is exactly "phone" has its value
     * passed through toPhoneFormat, so a code such as "Phone" is shown raw.
     */
    private fun List<QrField>.getFields(): List<QrFieldUi> {
        return this.map { field ->
            QrFieldUi(
                code = field.code,
                title = field.title,
                value = if (field.code == "phone") field.value.toPhoneFormat() else field.value,
                zones = field.zones
            )
        }
    }
}
