/*
 * Feeds UserStoriesApiModelMapper three stories. It checks that the mapper keeps only the story
 * with both an id and slides, and that the null texts in that story come out as empty strings.
 */
package kz.evtedor.tele2.ui.authorized.main.data

import kz.evtedor.tele2.ui.authorized.main.data.mappers.UserStoriesApiModelMapper
import kz.evtedor.tele2.ui.authorized.main.data.models.stories.UserStoriesApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.stories.UserStoryApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.stories.UserStorySlideApiModel
import org.junit.Assert.assertEquals
import org.junit.Test

class UserStoriesApiModelMapperTest {
    @Test
    fun dropsStoriesWithoutIdOrSlidesAndFillsMissingTexts() {
        val slide = UserStorySlideApiModel("img", null, "showMyTariff")
        // Story 1 has an id and a slide, so it is kept. The null-id story and story 3, with an
        // empty slide list, are dropped, leaving the ids as just 1.
        val result = UserStoriesApiModelMapper().map(
            UserStoriesApiModel(
                listOf(
                    UserStoryApiModel("1", null, "p", listOf(slide)),
                    UserStoryApiModel(null, "no id", "p", listOf(slide)),
                    UserStoryApiModel("3", "no slides", "p", emptyList()),
                )
            )
        )
        assertEquals(listOf("1"), result.stories.map { it.id })
        assertEquals("", result.stories[0].title)
        assertEquals("", result.stories[0].slides[0].buttonText)
    }
}
