/*
 * Gives the ticket information screen two exits: pop itself off the back stack, or start an
 * ACTION_VIEW intent for a URL from the controller's context.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.navigation

import android.content.Intent
import android.net.Uri

import androidx.navigation.NavController

internal class TicketInformationNavigator(private val navController: NavController) {

    fun closeScreen() {
        navController.popBackStack()
    }

    fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        navController.context.startActivity(intent)
    }
}
