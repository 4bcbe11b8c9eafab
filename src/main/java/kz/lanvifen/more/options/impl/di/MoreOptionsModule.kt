package kz.lanvifen.more.options.impl.di

import org.koin.dsl.module

/**
 * The company pages (news, vacancies, offices): MoreOptionsViewModel. Its definitions join as the classes they build come into the build.
 */
val moreOptionsModule = module { }
