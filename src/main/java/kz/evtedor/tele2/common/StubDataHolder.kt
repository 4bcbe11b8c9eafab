/*
 * Holds a roaming flag and story and action lists as public mutable properties, starting false and
 * empty; this class never fills them itself.
 */
package kz.evtedor.tele2.common

import kz.evtedor.tele2.ui.authorized.main.domain.models.stories.UserStoryDataModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.ActionsUiModel

public class StubDataHolder {
    public var isRoaming: Boolean = false
    public var stories: List<UserStoryDataModel> = mutableListOf()
    public var actions: List<ActionsUiModel> = mutableListOf()
}
