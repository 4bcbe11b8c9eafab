package kz.lanvifen.user.api.domain.repository

interface UserRepository {
    fun getPhoneNumber(): String
    fun setPhoneNumber(phoneNumber: String)

    /**
     * True while the number in use is the account's own, not a linked number picked in the header.
     */
    fun isMain(): Boolean
}
