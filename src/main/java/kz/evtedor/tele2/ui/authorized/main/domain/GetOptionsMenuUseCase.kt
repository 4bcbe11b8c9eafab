package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.domain.repository.MainInfoRepository
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIMoreNavigationItems
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

/**
 * The options menu of the number given; entries without an action are left out, as a tap on them
 * could lead nowhere. A failure gives an empty menu and no error.
 */
class GetOptionsMenuUseCase(
    private val repository: MainInfoRepository
) : CoreLaunchUseCase<String, List<UIMoreNavigationItems>>() {
    override fun execute(param: String, result: (List<UIMoreNavigationItems>) -> Unit) {
        launch({ repository.getOptionsMenu(param) }, { model ->
            result(model.options.orEmpty().filter { !it.action.isNullOrBlank() }.map {
                UIMoreNavigationItems(icon = it.icon.orEmpty(), caption = it.caption.orEmpty(), action = it.action!!)
            })
        }, errorBlock = { result(emptyList()) })
    }
}
