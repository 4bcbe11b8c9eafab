package kz.zalvafen.finance.domain.repository

import kz.zalvafen.finance.domain.model.main.operations.AdBanner
import kz.zalvafen.finance.domain.model.main.operations.MainPageCategory

/**
 * The finance main page: its sections, its banners and the balance of a number. Failures throw.
 */
interface MainPageRepository {
    suspend fun getMainPage(): List<MainPageCategory>

    /** The banners for the app's [theme] ("tele2", "altel"). */
    suspend fun getBanners(theme: String): List<AdBanner>

    /** The balance of [phoneNumber] as a decimal number's text. */
    suspend fun getBalance(phoneNumber: String): String
}
