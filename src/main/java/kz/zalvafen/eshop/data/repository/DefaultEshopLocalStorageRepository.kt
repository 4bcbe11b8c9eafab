package kz.zalvafen.eshop.data.repository

import kz.zalvafen.eshop.data.source.EshopLocalDataSource
import kz.zalvafen.eshop.domain.repository.MnpLocalStorageRepository
import kz.zalvafen.eshop.domain.repository.MobileNumbersLocalStorageRepository

class DefaultEshopLocalStorageRepository(
    private val localDataSource: EshopLocalDataSource,
) : MnpLocalStorageRepository, MobileNumbersLocalStorageRepository {

    override fun getPortingPhoneNumber(): String = localDataSource.portingPhoneNumber

    override fun savePortingPhoneNumber(phoneNumber: String) {
        localDataSource.portingPhoneNumber = phoneNumber
    }

    override fun getPhoneNumberPrice(): Int = localDataSource.phoneNumberPrice

    override fun getSimType(): String = localDataSource.simType
}
