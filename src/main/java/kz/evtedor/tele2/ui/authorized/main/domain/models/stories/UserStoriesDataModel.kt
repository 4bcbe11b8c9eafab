package kz.evtedor.tele2.ui.authorized.main.domain.models.stories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class UserStoriesDataModel(
    val stories: List<UserStoryDataModel>
)

@Parcelize
data class UserStoryDataModel(
    val id: String,
    val title: String,
    val previewUrl: String,
    val slides: List<UserStorySlideDataModel>
) : Parcelable

/**
 * link is the slide button's target: an action string of the app or a web address.
 */
@Parcelize
data class UserStorySlideDataModel(
    val imageUrl: String,
    val buttonText: String,
    val link: String
) : Parcelable
