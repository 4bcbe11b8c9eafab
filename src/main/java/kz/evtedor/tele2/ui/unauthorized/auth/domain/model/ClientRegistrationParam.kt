/*
 * Holds sixteen registration values, none nullable, so every one must be supplied at construction;
 * the selfie and document photo fields are strings, and registerDevice is the only Boolean.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain.model

class ClientRegistrationParam(
    val msisdn: String,
    val otpId: String,
    val uin: String,
    val lastName: String,
    val firstName: String,
    val fathersName: String,
    val city: String,
    val street: String,
    val house: String,
    val email: String,
    val contactPhone: String,
    val selfieId: String,
    val documentFacePhoto: String,
    val documentFrontSidePhoto: String,
    val documentBackSidePhoto: String,
    val registerDevice: Boolean
)
