/*
 * Picks the button factory from the operator given at construction and returns a category's swipe
 * buttons, with mute first and delete second.
 */
package kz.zalvafen.notifications.pushes.presentation.custom.view.button

import android.content.Context
import kz.zalvafen.notifications.pushes.presentation.categories.MobileOperators
import kz.zalvafen.notifications.pushes.presentation.custom.swipeable.helper.SwipeHelper
import kz.zalvafen.notifications.pushes.presentation.custom.view.BtnClickAction
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoryItem

internal class UnderlayBtnManager(
    private val context: Context,
    private val mobileOperators: MobileOperators
) {
    fun getButtons(
        pushCategoryItem: PushCategoryItem,
        onItemClick: (BtnClickAction) -> Unit
    ): List<SwipeHelper.UnderlayButton> {
        // The when must name every MobileOperators case, so a new operator needs its own factory
        // and branch here.
        return when(mobileOperators) {
            MobileOperators.ALTEL -> getAltelButtons(pushCategoryItem, onItemClick)
            MobileOperators.TELE_2 -> getTele2Buttons(pushCategoryItem, onItemClick)
        }
    }

    private fun getAltelButtons(
        pushCategoryItem: PushCategoryItem,
        onItemClick: (BtnClickAction) -> Unit
    ): List<SwipeHelper.UnderlayButton> {
        // A new factory is made on each call; it holds only the context.
        val btnFactory = AltelUnderlayBtnFactory(context)
        // A null onMute counts as not muted, so the mute button gets the unmuted colour and label.
        return listOf(
            btnFactory.getMuteButton(pushCategoryItem.onMute ?: false, onItemClick),
            btnFactory.getDeleteBtn(onItemClick)
        )
    }

    private fun getTele2Buttons(
        pushCategoryItem: PushCategoryItem,
        onItemClick: (BtnClickAction) -> Unit
    ): List<SwipeHelper.UnderlayButton> {
        // Same mute-then-delete order and null-as-unmuted handling as the Altel branch.
        val btnFactory = Tele2UnderlayBtnFactory(context)
        return listOf(
            btnFactory.getMuteButton(pushCategoryItem.onMute ?: false, onItemClick),
            btnFactory.getDeleteBtn(onItemClick)
        )
    }
}
