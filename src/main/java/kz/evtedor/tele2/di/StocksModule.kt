/*
 * Registers the promotions view model and a navigator that callers build with their own
 * NavController.
 */
package kz.evtedor.tele2.di

import androidx.navigation.NavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.StockSharedViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.StocksNavigator
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The promotions screens (StocksActivity): their shared view model and the way back. */
val stocksModule = module {
    // The empty-list text is read from resources once, when the view model is created, and is not
    // read again for the life of that instance.
    viewModel { StockSharedViewModel(get(), androidContext().getString(R.string.stocks_empty_list)) }
    // The caller supplies the NavController as an injection parameter; being a factory, each
    // request wraps the controller it is given.
    factory { (navController: NavController) -> StocksNavigator(navController) }
}
