/*
 * Renders the game tasks screen in the IDE preview with fixed sample data, so its layout can be
 * checked without any live data source. The sample state pairs a progress of 6 out of 7 with five
 * task rows and is set to LCEState.Content. The rows cover a range of variants: done or not, with
 * or without an action, with or without a bonus line, and both the IIN and UNKNOWN action types.
 * Everything is built inline, so changing a model's constructor means updating this preview too.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.tasks

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.lanvifen.foryou.impl.domain.model.Action
import kz.lanvifen.foryou.impl.domain.model.ActionType
import kz.lanvifen.foryou.impl.domain.model.TargetAction

/**
 * The Preview annotation lets the IDE's Compose tooling render this function; because it is
 * private, only the tooling reaches it.
 */
@Composable
@Preview(name = "Content")
private fun GameTasksScreenPreviewContent() {
    // The first two rows have no action and the next three do, and only the last two carry a
    // bonusDescription. The final row is marked done while still holding an action, so the preview
    // also shows that combination. The onAction lambda ignores every event, so taps in the preview
    // have no effect.
    GameTasksScreen(
        uiState = GameTasksUiState(
            toolbarTitle = "Розыгрыш авто",
            targetTitle = "Путь к автомобилю",
            description = "Разыграем автомобиль 29 января в игре «Потряси». Для участия выполните ещё 3 задания",
            currentProgress = 6,
            taskCount = 7,
            targetActions = immutableListOf(
                TargetAction(
                    action = null,
                    isDone = true,
                    url = String.empty,
                    methodName = "null",
                    taskStatusTitle = "Выполнено",
                    taskStatusDescription = "Сыграйте в “Потряси” 3 дня",
                    bonusDescription = null
                ),
                TargetAction(
                    action = null,
                    isDone = false,
                    url = String.empty,
                    methodName = "null",
                    taskStatusTitle = "Не выполнено",
                    taskStatusDescription = "Подключите специальное предложение от Tele2",
                    bonusDescription = null
                ),

                TargetAction(
                    action = Action(
                        title = "Посмотреть",
                        type = ActionType.IIN
                    ),
                    isDone = false,
                    url = String.empty,
                    methodName = "null",
                    taskStatusTitle = "Не выполнено",
                    taskStatusDescription = "Подключите специальное предложение от Tele2",
                    bonusDescription = null
                ),
                TargetAction(
                    action = Action(
                        title = "Посмотреть",
                        type = ActionType.IIN
                    ),
                    isDone = false,
                    url = String.empty,
                    methodName = "null",
                    taskStatusTitle = "Не выполнено",
                    taskStatusDescription = "Подключите специальное предложение от Tele2",
                    bonusDescription = "+3 попытки"
                ),
                TargetAction(
                    action = Action(
                        title = "Посмотреть",
                        type = ActionType.UNKNOWN
                    ),
                    isDone = true,
                    url = String.empty,
                    methodName = "null",
                    taskStatusTitle = "Не выполнено",
                    taskStatusDescription = "Подключите специальное предложение от Tele2",
                    bonusDescription = "+3 попытки"
                )
            ),
            lceState = LCEState.Content
        ),
        onAction = {}
    )
}
