package kz.evtedor.tele2.di

import org.koin.core.module.Module

/**
 * The Koin modules of the operator app itself, which App appends to the feature modules.
 */
object AppModulesManager {
    val modules: List<Module> = listOf(networkModule, localeModule)
}
