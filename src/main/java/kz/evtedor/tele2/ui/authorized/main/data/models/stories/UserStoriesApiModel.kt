/*
 * Stories as Gson reads them: a list of stories, each with an id, title, preview image and slides.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.stories

import com.google.gson.annotations.SerializedName

data class UserStoriesApiModel(
    @SerializedName("stories")
    val stories: List<UserStoryApiModel>?
)

data class UserStoryApiModel(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("previewUrl") val previewUrl: String?,
    @SerializedName("slides") val slides: List<UserStorySlideApiModel>?
)

/**
 * One slide of a story: its image, plus the text and link of its button.
 */
data class UserStorySlideApiModel(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("buttonText") val buttonText: String?,
    @SerializedName("link") val link: String?
)
