/*
 * Turns a scanned QR code into payment fields through the use case. It then either redirects to
 * the payment data screen with the fields as arguments, or shows an error. The oldQrCode field
 * blocks repeat lookups of the same code until it is cleared.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.scanner

import android.content.Context
import androidx.core.os.bundleOf
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.unauthorized.auth.domain.QrCodeGetFieldForPaymentUseCase
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.zalvafen.core.domain.util.ext.getEmpty

class ScanQrCodeViewModel(
    private val getFieldForPayment: QrCodeGetFieldForPaymentUseCase
) : CoreLaunchViewModel(getFieldForPayment) {

    /**
     * Cleared when each lookup result arrives. Each scan adds or overwrites entries by field name.
     */
    private val paymentFields = HashMap<String, String>()
    /**
     * Holds the last code sent for lookup. Resetting it to String.getEmpty() lets any code through
     * again.
     */
    private var oldQrCode: String = String.getEmpty()

    fun getFieldForPayment(context: Context, qrCode: String) {
        // Example: scanning X twice in a row starts one lookup. Scanning X, clearing, then
        // scanning X again starts two.
        if (qrCode != oldQrCode && qrCode.isNotEmpty()) {
            oldQrCode = qrCode
            getFieldForPayment.execute(qrCode) {
                var containsAmount = false
                paymentFields.clear()
                it.fields.forEach { field ->
                    if (field.name == "amount") containsAmount = true
                    if (field.isNeedSend) {
                        // If two fields share a name, the later one overwrites the earlier one.
                        paymentFields[field.name] = field.value
                    }
                }
                if (containsAmount) {
                    // The code is cleared on success, so coming back to this screen can scan the
                    // same code again.
                    clearOldQrCode()
                    redirectToFragment(
                        ScanQrCodeFragmentDirections.actionScanQrCodeFragmentToQrPayDataFragment().actionId,
                        bundleOf(
                            "EXTRA_DATA" to HashMap(paymentFields),
                            "ARG_QR_CODE" to qrCode,
                            "ARG_MERCHANT_NAME" to it.serviceName
                        )
                    )
                } else {
                    // The old code stays set on this path and is cleared only through
                    // clearOldQrCode.
                    showError(context.getString(R.string.qr_code_data_error))
                }
            }
        }
    }

    fun clearOldQrCode() {
        oldQrCode = String.getEmpty()
    }
}
