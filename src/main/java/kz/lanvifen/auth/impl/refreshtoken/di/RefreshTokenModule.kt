/*
 * Binds RefreshTokenRepository to a new DefaultRefreshTokenRepository on each request, resolving
 * both dependencies by type.
 */
package kz.lanvifen.auth.impl.refreshtoken.di

import kz.lanvifen.auth.api.refreshtoken.domain.repository.RefreshTokenRepository
import kz.lanvifen.auth.impl.refreshtoken.data.repository.DefaultRefreshTokenRepository
import org.koin.dsl.module

val refreshTokenModule = module {
    factory<RefreshTokenRepository> { DefaultRefreshTokenRepository(get(), get()) }
}
