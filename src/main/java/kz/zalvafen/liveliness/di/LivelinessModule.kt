/*
 * Declares the Koin module for liveliness, which registers no definitions.
 */
package kz.zalvafen.liveliness.di

import org.koin.dsl.module

val livelinessModule = module {
}
