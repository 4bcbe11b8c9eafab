package kz.lanvifen.csi.impl.di

import org.koin.dsl.module

/**
 * The satisfaction survey (csi). Its definitions join as the classes they build come into the build.
 */
val csiModule = module { }
