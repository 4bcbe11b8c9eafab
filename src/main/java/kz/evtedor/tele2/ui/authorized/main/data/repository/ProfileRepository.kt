package kz.evtedor.tele2.ui.authorized.main.data.repository

import kz.evtedor.tele2.ui.authorized.main.data.models.ProfileDTO
import kz.lanvifen.deprecated.core_application.data.network.ResultApi

/**
 * The profile of a number: owner, tariff, balance and the numbers bound to the account.
 */
interface ProfileRepository {
    suspend fun makeGetProfile(phone: String): ResultApi<ProfileDTO>
}
