/*
 * Turns the stories API model into domain stories: it first maps a story's slides, then keeps or
 * drops the story.
 */
package kz.evtedor.tele2.ui.authorized.main.data.mappers

import kz.evtedor.tele2.ui.authorized.main.data.models.stories.UserStoriesApiModel
import kz.evtedor.tele2.ui.authorized.main.domain.models.stories.UserStoriesDataModel
import kz.evtedor.tele2.ui.authorized.main.domain.models.stories.UserStoryDataModel
import kz.evtedor.tele2.ui.authorized.main.domain.models.stories.UserStorySlideDataModel

/**
 * Stories without an id or without slides are dropped; missing texts become empty.
 */
class UserStoriesApiModelMapper {
    fun map(from: UserStoriesApiModel): UserStoriesDataModel = UserStoriesDataModel(
        stories = from.stories.orEmpty().mapNotNull { story ->
            val slides = story.slides.orEmpty().map {
                UserStorySlideDataModel(it.imageUrl.orEmpty(), it.buttonText.orEmpty(), it.link.orEmpty())
            }
            // A story with id "a" and no slides maps to null and mapNotNull removes it. A slide
            // whose fields are all null is kept as empty strings, so it still counts toward
            // slides. The isNullOrEmpty check lets story.id pass as non-null in the else branch.
            if (story.id.isNullOrEmpty() || slides.isEmpty()) null
            else UserStoryDataModel(story.id, story.title.orEmpty(), story.previewUrl.orEmpty(), slides)
        }
    )
}
