/*
 * Downloads the payment receipt for one operation through QrCodeGetCheckUseCase, writes the
 * returned bytes to a PDF named after the operation id, and publishes that file through
 * successSaveCheck; any failure shows one fixed localized message instead.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.paymentReceipt

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.unauthorized.auth.domain.QrCodeGetCheckUseCase
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreAndroidLaunchViewModel
import kz.lanvifen.deprecated.core_application.utils.extensions.saveFile
import okhttp3.ResponseBody

class QrPaymentReceiptViewModel(
    private val downLoadCheck: QrCodeGetCheckUseCase,
    application: Application
) : CoreAndroidLaunchViewModel(application) {

    /**
     * Application context, used for writing the file and for reading the error string.
     */
    private val context get() = getApplication<Application>()

    private val _successSaveCheck = MutableLiveData<File>()
    val successSaveCheck: LiveData<File> get() = _successSaveCheck

    fun downLoadCheck(operationId: Long) {
        launchWithError({
            downLoadCheck.execute(operationId)
        }, { body: ResponseBody? ->
            val fullPath = context.saveFile(body?.bytes(), "$operationId.pdf")
            // Example: operationId 42 saves 42.pdf and posts a File for whatever path saveFile
            // returned.
            _successSaveCheck.value = File(fullPath)
        }, { _: String ->
            showError(context.getString(R.string.qr_pay_download_check))
        })
    }
}
