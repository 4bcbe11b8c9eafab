/*
 * Turns the target-actions response into domain actions, with defaults for missing fields: id 0,
 * empty strings, not completed. Each nested action goes to the injected mapper. The totals are
 * taken from the server or, when absent, counted from the mapped list.
 */
package kz.lanvifen.foryou.impl.data.mapper

import kz.lanvifen.foryou.impl.data.model.TargetActionsApiModel
import kz.lanvifen.foryou.impl.domain.model.TargetAction
import kz.lanvifen.foryou.impl.domain.model.TargetActions
import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.core.domain.formatter.Mapper

/**
 * The constructor default can be replaced by passing another ActionApiModelMapper.
 */
class TargetActionsApiModelMapper(
    private val actionApiModelMapper: ActionApiModelMapper = ActionApiModelMapper(),
) : Mapper<DataApiModel<TargetActionsApiModel>, TargetActions>() {

    override fun map(from: DataApiModel<TargetActionsApiModel>): TargetActions {
        val actions = from.data?.targetActions.orEmpty().map {
            TargetAction(
                id = it.id ?: 0,
                title = it.title.orEmpty(),
                name = it.name.orEmpty(),
                iconUrl = it.iconUrl.orEmpty(),
                reward = it.reward,
                isCompleted = it.isCompleted ?: false,
                action = actionApiModelMapper.map(it.action),
            )
        }
        return TargetActions(
            mainTitle = from.data?.mainTitle.orEmpty(),
            description = from.data?.description.orEmpty(),
            targetTitle = from.data?.targetTitle.orEmpty(),
            completedCount = from.data?.completedCount ?: actions.count { it.isCompleted },
            taskCount = from.data?.taskCount ?: actions.size,
            targetActions = actions,
        )
    }
}
