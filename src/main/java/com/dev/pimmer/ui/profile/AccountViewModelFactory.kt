package com.dev.pimmer.ui.profile

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.AddressesRepository
import app.repository.UserRepository
import app.viewmodel.addressedit.EditAddressViewModel
import app.viewmodel.addresses.AddressesViewModel
import app.viewmodel.account.AccountViewModel
import app.viewmodel.profile.ProfileViewModel
import com.dev.pimmer.repository.SharedPreferencesDataSource

/** The view models of the shop account's pages, over the shop's client and stored session. */
class AccountViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        ProfileViewModel::class.java -> ProfileViewModel(SharedPreferencesDataSource(application), UserRepository.create())
        AccountViewModel::class.java -> AccountViewModel(UserRepository.create())
        AddressesViewModel::class.java -> AddressesViewModel(AddressesRepository(UserRepository.create()))
        EditAddressViewModel::class.java -> EditAddressViewModel(AddressesRepository(UserRepository.create()))
        else -> throw IllegalArgumentException("Unknown class name")
    } as T
}
