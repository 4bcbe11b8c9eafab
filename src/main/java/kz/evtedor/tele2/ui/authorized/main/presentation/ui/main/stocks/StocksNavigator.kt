package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks

import androidx.navigation.NavController

class StocksNavigator(private val navController: NavController) {

    /**
     * Goes back to the previous destination; the returned success flag is ignored.
     */
    fun closeScreen() {
        navController.navigateUp()
    }
}
