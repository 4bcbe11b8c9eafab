/*
 * Downloads a PDF through EshopRepository inside the inherited launch helper and hands the raw
 * ResponseBody to the callback. Failures are routed to showError, with an empty message when none
 * is given.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.EshopRepository
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase
import okhttp3.ResponseBody

class LoadPdfUseCase(
    private val repos: EshopRepository
) : CoreLaunchUseCase<FileName, ResponseBody?>() {

    /**
     * The FileName parameter is sent to the repository as the order number. Unlike the other
     * launch-based use cases here, a null body is still forwarded, so the callback must handle
     * null.
     */
    override fun execute(param: FileName, result: (ResponseBody?) -> Unit) {
        launch(
            block = {
                repos.downloadPdf(
                    orderNumber = param
                )
            },
            result = { re ->
                result.invoke(re)
            },
            errorBlock = {
                showError(msg = it ?: "")
            }
        )
    }

}
