package kz.zalvafen.finance.data.storage

import java.math.BigDecimal
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource

/**
 * The signed-in number (as the app keeps it) and the last balance the finance hub loaded.
 */
class CredentialHolder(private val securityDataSource: SecurityDataSource) {

    @get:JvmName("phoneNumberOf")
    val phoneNumber: String
        get() = securityDataSource.getPhoneNumber().orEmpty()

    @Volatile
    private var balance: BigDecimal = BigDecimal.ZERO

    fun getPhoneNumber(): String = phoneNumber

    fun getBalance(): BigDecimal = balance

    fun setBalance(balance: BigDecimal) {
        this.balance = balance
    }
}
