package kz.evtedor.tele2.di

import android.app.Activity
import androidx.navigation.NavController
import kz.evtedor.tele2.ui.unauthorized.UnauthorizedActivityNavigator
import kz.evtedor.tele2.ui.unauthorized.UnauthorizedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The host of the login area: its view model, and its navigator over the NavController and the
 * activity UnauthorizedActivity passes.
 */
val unauthorizedModule = module {
    viewModel { UnauthorizedViewModel(get(), get(), get(), get()) }
    factory { (navController: NavController, activity: Activity) ->
        UnauthorizedActivityNavigator(navController, activity)
    }
}
