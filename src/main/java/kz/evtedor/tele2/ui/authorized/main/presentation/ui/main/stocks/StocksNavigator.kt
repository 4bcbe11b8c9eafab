package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks

import android.app.Activity
import androidx.navigation.NavController

class StocksNavigator(private val navController: NavController) {

    /**
     * Goes back to the previous destination; on the graph's start page, where there is none, closes
     * the promotions to the page they were opened from, as system Back does.
     */
    fun closeScreen() {
        if (!navController.navigateUp()) (navController.context as? Activity)?.finish()
    }
}
