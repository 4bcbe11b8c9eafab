/*
 * Loads a subscriber's service listing for a given number and reduces it to a caption plus two tab
 * lists for the UI. execute hands the repository call to launch, and launch's response callback
 * maps the response through transformObject before passing it to the caller's result callback.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import javax.inject.Inject
import kz.evtedor.tele2.ui.authorized.main.data.models.ServiceTabsDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserServicesRepository
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.UIServiceCaption
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.UIServiceTabs
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase
import kz.zalvafen.core.domain.util.ext.empty

class GetUserServiceCaptionUseCase @Inject constructor(
    private val repo: UserServicesRepository
) : CoreLaunchUseCase<String, UIServiceCaption>() {

    override fun execute(msisdn: String, result: (UIServiceCaption) -> Unit) {
        launch(
            {
                repo.getUserServices(msisdn, String.empty)
            },
            {
                // A null response still yields a result, with an empty caption and null tabs that
                // transformObject turns into empty lists.
                result(transformObject(it?.caption.orEmpty(), it?.tabs))
            },
            loadingType = LoadingType.NONE
        )
    }

    private fun transformObject(
        caption: String,
        serviceTabs: ServiceTabsDTO?
    ):UIServiceCaption {
        // Null tabs, or null lists inside them, become empty lists, so the UI model never holds
        // nulls.
        return UIServiceCaption(
            caption = caption,
            tabs = UIServiceTabs(
                allServices = serviceTabs?.allServices.orEmpty(),
                myServices = serviceTabs?.myServices.orEmpty()
            )
        )
    }

}
