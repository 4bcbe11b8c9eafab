/*
 * Runs the PDF load use case for an order number and saves the returned bytes to a file through
 * the application context. It then publishes that File through successSaveCheck, which the
 * fragment observes to render it.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.eshop.pdfViewer

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import kz.evtedor.tele2.ui.authorized.main.domain.LoadPdfUseCase
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreAndroidLaunchViewModel
import kz.lanvifen.deprecated.core_application.utils.extensions.saveFile

internal class PdfViewerViewModel(
    private val loadPdfUseCase: LoadPdfUseCase,
    application: Application,
) : CoreAndroidLaunchViewModel(application, loadPdfUseCase) {

    private val context = getApplication<Application>()

    private val _successSaveCheck = MutableLiveData<File>()
    val successSaveCheck: LiveData<File>
        get() = _successSaveCheck

    fun loadPdf(orderNumber: String) {
        loadPdfUseCase.execute(orderNumber) {
            // The result may be null, and its bytes are passed on as they are. The file name comes
            // from the order number, so "12345" gives "12345.pdf".
            val filePath = context.saveFile(it?.bytes(), "$orderNumber.pdf")
            val file = File(filePath)
            // The value is set directly, which LiveData allows only on the main thread.
            _successSaveCheck.value = file
        }
    }

}
