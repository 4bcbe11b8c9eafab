/*
 * Abstract factory for a row's mute and delete underlay buttons. The Altel and Tele2 subclasses
 * supply their own colours and drawables, and UnderlayBtnManager picks between them.
 */
package kz.zalvafen.notifications.pushes.presentation.custom.view.button

import kz.zalvafen.notifications.pushes.presentation.custom.swipeable.helper.SwipeHelper
import kz.zalvafen.notifications.pushes.presentation.custom.view.BtnClickAction

internal abstract class UnderlayBtnFactory {
    abstract fun getMuteButton(
        isMuted: Boolean,
        onItemClick: (BtnClickAction) -> Unit
    ): SwipeHelper.UnderlayButton
    abstract fun getDeleteBtn(onItemClick: (BtnClickAction) -> Unit): SwipeHelper.UnderlayButton
}
