/*
 * Wires account deletion into Koin: a shared Retrofit-made network interface, a new
 * DefaultDeleteAccountRepository per injection bound to DeleteAccountRepository, and the screen's
 * view model.
 */
package kz.lanvifen.settings.impl.deleteaccount.di

import kz.lanvifen.settings.impl.deleteaccount.data.network.DeleteAccountNetworkDataSource
import kz.lanvifen.settings.impl.deleteaccount.data.repository.DefaultDeleteAccountRepository
import kz.lanvifen.settings.impl.deleteaccount.domain.repository.DeleteAccountRepository
import kz.lanvifen.settings.impl.deleteaccount.presentation.DeleteAccountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val deleteAccountModule = module {
    // This needs a Retrofit definition in the graph. The created service is a single, reused by
    // every repository instance.
    single { get<Retrofit>().create(DeleteAccountNetworkDataSource::class.java) }
    factory<DeleteAccountRepository> { DefaultDeleteAccountRepository(get(), get()) }
    viewModel { DeleteAccountViewModel(get()) }
}
