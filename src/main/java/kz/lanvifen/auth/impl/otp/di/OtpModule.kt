/*
 * An empty Koin module; loading it adds no definitions.
 */
package kz.lanvifen.auth.impl.otp.di

import org.koin.dsl.module

val otpModule = module {
}
