package kz.zalvafen.eshop.domain.exception

import kz.zalvafen.eshop.domain.models.auth.PhoneValidationData

/** No new SMS code may be asked for during blockInterval seconds. */
class ActionIsTemporarilyBlockedException(val blockInterval: Int, message: String? = null) : Exception(message)

/** The number does not meet the order's requirements; phonePhoneValidation says which. */
class PhoneNumberValidationFailedException(val phonePhoneValidation: PhoneValidationData) :
    Exception(phonePhoneValidation.message)

/** The check of the buyer's face or document did not pass. */
class UserVerificationFailedException(message: String? = null) : Exception(message)

/** The SMS code entered is not the one sent. */
class WrongCodeEnteredException(message: String? = null) : Exception(message)
