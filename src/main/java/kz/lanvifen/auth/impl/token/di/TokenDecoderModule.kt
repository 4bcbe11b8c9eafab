/*
 * An empty Koin module; loading it registers nothing.
 */
package kz.lanvifen.auth.impl.token.di

import org.koin.dsl.module

val tokenDecoderModule = module {
}
