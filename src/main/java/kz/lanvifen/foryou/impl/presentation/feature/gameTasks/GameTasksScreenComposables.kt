/*
 * Holds a ready-made composable that renders GameProgressScreen with a fixed GameTasksUiState, so
 * the screen can be shown without live data. That state carries titles, a description, task
 * counts, areAllTasksCompleted set to false and five TargetAction rows built from positional
 * arguments. Two rows have no Action, while three carry one with ActionType.IIN or
 * ActionType.UNKNOWN. The last two rows pass a trailing text value where the others pass null.
 */
package kz.lanvifen.foryou.impl.presentation.feature.gameTasks

import androidx.compose.runtime.Composable
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.lanvifen.foryou.impl.domain.model.Action
import kz.lanvifen.foryou.impl.domain.model.ActionType
import kz.lanvifen.foryou.impl.domain.model.TargetAction

/**
 * previewContent is an internal var, so code in the same module can replace the lambda before it
 * is invoked. The empty trailing lambda handed to GameProgressScreen means any callback the screen
 * fires has no effect here. Across the rows, the boolean second argument is true only for the
 * first and the last entry.
 */
object GameTasksScreenComposables {
    // Preview content for the game progress screen with sample tasks
    internal var previewContent: @Composable () -> Unit = {
        GameProgressScreen(
            GameTasksUiState(
                title = "Розыгрыш авто",
                gameTitle = "Путь к автомобилю",
                gameDescription = "Разыгрываем автомобиль 29 января в игре «Потряси». Для участия выполните ещё 3 задания",
                allTaskCount = 6,
                completedTaskCount = 7,
                list = immutableListOf(
                    TargetAction(
                        null, true,
                        String.empty, "null",
                        "Выполнено", "Сыграйте в “Потряси” 3 дня",
                        null
                    ),
                    TargetAction(
                        null, false,
                        String.empty, "null",
                        "Не выполнено", "Подключите специальное предложение от Tele2",
                        null
                    ),
                    TargetAction(
                        Action(
                            "Посмотреть", ActionType.IIN
                        ), false,
                        String.empty, "null",
                        "Не выполнено", "Подключите специальное предложение от Tele2",
                        null
                    ),
                    TargetAction(
                        Action(
                            "Посмотреть", ActionType.IIN
                        ), false,
                        String.empty, "null",
                        "Не выполнено", "Подключите специальное предложение от Tele2",
                        "+3 попытки"
                    ),
                    TargetAction(
                        Action(
                            "Посмотреть",
                            ActionType.UNKNOWN
                        ), true,
                        String.empty, "null",
                        "Не выполнено", "Подключите специальное предложение от Tele2",
                        "+3 попытки"
                    )
                ), areAllTasksCompleted = false
            )
        ) {}
    }
}
