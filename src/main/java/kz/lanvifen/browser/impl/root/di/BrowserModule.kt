package kz.lanvifen.browser.impl.root.di

import kz.lanvifen.browser.api.root.presentation.feature.BrowserProvider
import kz.lanvifen.browser.impl.root.presentation.feature.DefaultBrowserProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * appVersion is the app's version as the browser area reports it.
 */
fun browserModule(appVersion: String): Module = module {
    factory<BrowserProvider> { DefaultBrowserProvider(androidContext()) }
}
