package kz.lanvifen.user.impl.data

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.ProfileDTO
import kz.lanvifen.user.api.domain.model.UserProfile
import kz.lanvifen.user.api.domain.repository.UserProfileRepository
import retrofit2.HttpException

/**
 * Reads the profile from the operator API. An answer other than 2xx is thrown as HttpException.
 */
class NetworkUserProfileRepository(private val apiService: ApiService) : UserProfileRepository {

    override suspend fun getProfile(): UserProfile? {
        val response = apiService.getProfile()
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()?.toUserProfile()
    }

    /** The number is the main one when the account's list of bound numbers marks it so. */
    private fun ProfileDTO.toUserProfile() = UserProfile(
        msisdn = msisdn,
        notificationEmail = notificationEmail.orEmpty(),
        contactPhone = contactPhone.orEmpty(),
        isMain = boundPhoneNumbers.orEmpty().any { it.msisdn == msisdn && it.isMain },
        tariff = tariff?.let { UserProfile.Tariff(it.id, it.title) },
    )
}
