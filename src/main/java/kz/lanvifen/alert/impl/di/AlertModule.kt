package kz.lanvifen.alert.impl.di

import org.koin.dsl.module

/**
 * The home page's pop-ups (alerts). Its definitions join as the classes they build come into the build.
 */
val alertModule = module { }
