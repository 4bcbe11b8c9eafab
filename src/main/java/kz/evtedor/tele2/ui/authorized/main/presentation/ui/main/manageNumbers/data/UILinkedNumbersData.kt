package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.data

import android.content.Context
import java.lang.ref.WeakReference
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.model.LinkedNumbersActionType
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.model.UILinkedNumberMenu

/** The menu of a linked number, its titles read through a context that is held weakly. */
class UILinkedNumbersData(private var context: WeakReference<Context>) {

    /** Empty once the context is gone. */
    fun getMenuList(): List<UILinkedNumberMenu> {
        val context = context.get() ?: return emptyList()
        return listOf(
            UILinkedNumberMenu(context.getString(R.string.linked_number_rename), LinkedNumbersActionType.RENAME),
            UILinkedNumberMenu(context.getString(R.string.linked_number_delete), LinkedNumbersActionType.DELETE)
        )
    }

    fun clear() {
        context.clear()
    }
}
