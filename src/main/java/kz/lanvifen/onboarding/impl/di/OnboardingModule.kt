/*
 * Defines an empty Koin module; loading it registers nothing.
 */
package kz.lanvifen.onboarding.impl.di

import org.koin.dsl.module

val onboardingModule = module {
}
