package kz.zalvafen.finance.domain.repository

/** The signed-in subscriber as the finance screens need it. */
interface UserDataRepository {
    fun getPhoneNumber(): String
}
