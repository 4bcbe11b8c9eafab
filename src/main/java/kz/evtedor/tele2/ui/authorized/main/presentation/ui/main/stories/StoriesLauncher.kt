package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.evtedor.tele2.ui.authorized.main.domain.models.stories.UserStoryDataModel

/**
 * Opens the stories screen on [stories], starting at [position].
 */
@Parcelize
data class StoriesLauncher(
    val stories: List<UserStoryDataModel>,
    val position: Int = 0
) : Parcelable
