package kz.zalvafen.finance.data.storage

import java.math.BigDecimal
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.zalvafen.finance.domain.repository.UserDataRepository

/**
 * The signed-in number (as the app keeps it) and the last balance the finance hub loaded.
 */
class CredentialHolder(private val securityDataSource: SecurityDataSource) : UserDataRepository {

    @get:JvmName("phoneNumberOf")
    val phoneNumber: String
        get() = securityDataSource.getPhoneNumber().orEmpty()

    @Volatile
    private var balance: BigDecimal = BigDecimal.ZERO

    override fun getPhoneNumber(): String = phoneNumber

    fun getBalance(): BigDecimal = balance

    fun setBalance(balance: BigDecimal) {
        this.balance = balance
    }
}
