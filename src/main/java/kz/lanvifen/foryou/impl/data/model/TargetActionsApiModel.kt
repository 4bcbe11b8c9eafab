/*
 * Gson shapes for the task list from getTargetActions and the onboarding screens from
 * getOnboardingScreens. Every field here may be null, while the domain TargetActions and
 * OnboardingData are non-null apart from reward and action.
 */
package kz.lanvifen.foryou.impl.data.model

import com.google.gson.annotations.SerializedName

data class TargetActionsApiModel(
    @SerializedName("mainTitle") val mainTitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("targetTitle") val targetTitle: String?,
    @SerializedName("completedCount") val completedCount: Int?,
    @SerializedName("taskCount") val taskCount: Int?,
    @SerializedName("targetActions") val targetActions: List<TargetActionApiModel>?,
)

/**
 * reward and action are the only fields the domain TargetAction keeps nullable, so a task may come
 * without a reward label or a button.
 */
data class TargetActionApiModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("reward") val reward: String?,
    @SerializedName("isCompleted") val isCompleted: Boolean?,
    @SerializedName("action") val action: ActionApiModel?,
)

/**
 * Gson keeps the screens in the order of the JSON array.
 */
data class OnboardingApiModel(
    @SerializedName("screens") val screens: List<OnboardingScreenApiModel>?,
)

data class OnboardingScreenApiModel(
    @SerializedName("bannerImage") val bannerImage: String?,
    @SerializedName("buttonImage") val buttonImage: String?,
    @SerializedName("buttonTitle") val buttonTitle: String?,
)
