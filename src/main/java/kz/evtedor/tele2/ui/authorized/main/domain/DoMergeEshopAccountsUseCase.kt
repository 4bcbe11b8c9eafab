/*
 * Merges eshop accounts for the given string through the repository, forwards the untyped response
 * to the callback and sends failures to showError.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.EshopRepository
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

class DoMergeEshopAccountsUseCase(
    private val repos: EshopRepository
) : CoreLaunchUseCase<String, Any?>() {

    override fun execute(param: String, result: (Any?) -> Unit) {
        launch(
            block = {
                repos.doMergeEshopAccounts(param)
            },
            result = { response -> result(response) },
            errorBlock = { exception -> showError(exception ?: "") }
        )
    }
}
