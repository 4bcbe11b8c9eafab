/*
 * Requests the main roaming info for a given phone number through the inherited launch helper and
 * reports the outcome through a callback.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.RoamingRepository
import kz.evtedor.tele2.ui.authorized.main.domain.models.roaming.RoamingMainInfoData
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

class GetRoamingMainInfoUseCase(
        private val repos: RoamingRepository
) : CoreLaunchUseCase<String, RoamingMainInfoData?>() {
    override fun execute(msisdn: String, result: (RoamingMainInfoData?) -> Unit) {
        // A null value from the repository triggers no callback at all. Callers see null only when
        // the third lambda given to launch runs.
        launch({ repos.getRoamingMainInfo(msisdn) }, {
            if (it != null) {
                result(it)
            }
        }, {
            result(null)
        })
    }
}
