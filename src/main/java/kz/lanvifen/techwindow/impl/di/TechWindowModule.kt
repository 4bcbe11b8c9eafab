package kz.lanvifen.techwindow.impl.di

import org.koin.dsl.module

/**
 * The tech-maintenance screen. Its definitions join as the classes they build come into the build.
 */
val techWindowModule = module { }
