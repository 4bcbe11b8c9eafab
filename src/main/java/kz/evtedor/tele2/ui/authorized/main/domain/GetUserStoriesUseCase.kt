/*
 * Loads user stories for a map of string parameters through the inherited launch helper. It
 * converts the repository's response with the mapper and delivers the mapped model through a
 * callback.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.mappers.UserStoriesApiModelMapper
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserStoriesRepository
import kz.evtedor.tele2.ui.authorized.main.domain.models.stories.UserStoriesDataModel
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

class GetUserStoriesUseCase(
        private val repos: UserStoriesRepository,
        val mapper: UserStoriesApiModelMapper
) : CoreLaunchUseCase<Map<String, String>, UserStoriesDataModel>() {
    override fun execute(param: Map<String, String>, result: (UserStoriesDataModel) -> Unit) {
        launch({ repos.getUserStories(param) }, {
            // A null response produces no callback, and no third lambda is passed to launch, so
            // the callback may never run.
            if (it != null) {
                result(mapper.map(it))
            }
        })
    }
}
