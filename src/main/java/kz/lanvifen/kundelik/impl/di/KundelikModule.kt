/*
 * Declares an empty Koin module, so loading it registers no definitions.
 */
package kz.lanvifen.kundelik.impl.di

import org.koin.dsl.module

val kundelikModule = module {
}
