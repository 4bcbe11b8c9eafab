package kz.lanvifen.foryou.impl.domain.model

/** The tasks that earn extra attempts, with the progress over them. */
data class TargetActions(
    val mainTitle: String,
    val description: String,
    val targetTitle: String,
    val completedCount: Int,
    val taskCount: Int,
    val targetActions: List<TargetAction>,
)

data class TargetAction(
    val id: Int,
    val title: String,
    val name: String,
    val iconUrl: String,
    val reward: String?,
    val isCompleted: Boolean,
    val action: Action?,
)

data class Action(val name: String, val actionType: ActionType)

/** What a task's button opens, named by the backend's link in capitals. */
enum class ActionType { IIN, OFFERS, NOTIFICATIONS, UNKNOWN }
