package kz.evtedor.tele2.di

import kz.evtedor.tele2.ui.unauthorized.auth.di.authModule
import org.koin.core.module.Module

/**
 * The Koin modules of the operator app itself, which App appends to the feature modules.
 */
object AppModulesManager {
    val modules: List<Module> = listOf(networkModule, localeModule, authModule, unauthorizedModule, paymentModule, commonModule, stocksModule, settingsModule)
}
