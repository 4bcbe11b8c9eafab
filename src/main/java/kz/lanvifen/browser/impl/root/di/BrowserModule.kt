package kz.lanvifen.browser.impl.root.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * appVersion is the app's version as the browser area reports it.
 */
fun browserModule(appVersion: String): Module = module {
}
