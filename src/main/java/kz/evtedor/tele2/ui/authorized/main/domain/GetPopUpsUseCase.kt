package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.PopUpDTO
import kz.evtedor.tele2.ui.authorized.main.domain.repository.MainInfoRepository
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

/**
 * The pop-ups waiting for the number given, oldest first. A failure gives none and no error:
 * the home screen works without them.
 */
class GetPopUpsUseCase(
    private val repository: MainInfoRepository
) : CoreLaunchUseCase<String, List<PopUpDTO>>() {
    override fun execute(param: String, result: (List<PopUpDTO>) -> Unit) {
        launch({ repository.getPopUps(param) }, { result(it.popups.orEmpty()) }, errorBlock = { result(emptyList()) })
    }
}
