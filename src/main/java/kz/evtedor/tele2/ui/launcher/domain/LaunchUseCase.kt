/*
 * Runs the version check through the inherited launch helper and passes the CheckVersionDTO from
 * LaunchRepository to the caller's callback.
 */
package kz.evtedor.tele2.ui.launcher.domain

import kz.evtedor.tele2.ui.launcher.data.model.CheckVersionDTO
import kz.evtedor.tele2.ui.launcher.data.repository.LaunchRepository
import kz.lanvifen.deprecated.core_application.domein.CoreNonParamLaunchUseCase

class LaunchUseCase(
    private val launchRepository: LaunchRepository
) : CoreNonParamLaunchUseCase<CheckVersionDTO>() {
    override fun execute(result: (CheckVersionDTO) -> Unit) {
        launch({ launchRepository.checkVersion() }, {
            // A null value skips the callback entirely.
            it?.let { result(it) }

        })
    }
}
