/*
 * Shows a popup menu for a message and passes the tapped item to the caller's callback as an
 * Action. The delete item's title is recolored red through an HTML font tag before the menu is
 * shown.
 */
package kz.zalvafen.notifications.pushes.presentation.messages.router

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.PopupMenu

import java.util.Locale

import kz.zalvafen.push.notification.R

class PopupRouter {
    fun getPopupMenu(view: View, context: Context, action: (Action) -> Unit) {
        val popupMenu = PopupMenu(context, view)
        popupMenu.inflate(R.menu.menu_push_notification)
        // Returns true for every click, so each is treated as handled even when the id matches
        // none of the three items.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.copy -> action(Action.COPY)
                R.id.share -> action(Action.SHARE)
                R.id.delete -> action(Action.DELETE)
            }
            true
        }
        val deleteItem = popupMenu.menu.findItem(R.id.delete)
        val textColor = Color.RED
        setTitleColor(deleteItem, textColor)
        popupMenu.show()
    }

    private fun setTitleColor(menuItem: MenuItem, color: Int) {
        // Red is FFFF0000 in hex; substring(2) drops the alpha byte, leaving FF0000.
        val htmlColorString = Integer.toHexString(color).uppercase(Locale.getDefault()).substring(2)
        val html = "<font color='#$htmlColorString'>${menuItem.title}</font>"

        menuItem.title = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(html)
        }
    }
}
