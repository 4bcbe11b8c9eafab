package kz.zalvafen.eshop.domain.repository

import kz.zalvafen.eshop.data.models.authorization.AuthorizationRequestModel
import kz.zalvafen.eshop.domain.models.auth.AuthorizationData
import kz.zalvafen.eshop.domain.models.content.PhoneValidationTemplate

/**
 * The buyer's number and IIN for an order, checked by the shop and confirmed with an SMS code.
 */
interface EshopAuthorizationRepository {
    /** Throws ActionIsTemporarilyBlockedException while no new code may be sent. */
    suspend fun sendOtp(phoneNumber: String): AuthorizationData
    /** Throws WrongCodeEnteredException when the code is not the one sent. */
    suspend fun confirmOtp(authorizationRequestModel: AuthorizationRequestModel)
    /** Throws PhoneNumberValidationFailedException when the number does not meet the requirements. */
    suspend fun validatePhoneNumber(phoneNumber: String)
    suspend fun isUserAbonent(phoneNumber: String): Boolean
    suspend fun getPhoneValidationTemplate(categoryId: Int): PhoneValidationTemplate
    fun saveUserPhoneNumber(phoneNumber: String)
    /** The number the last check saved. */
    fun getUserPhoneNumber(): String
    fun saveUserIin(iin: String)
}
