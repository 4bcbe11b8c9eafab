/*
 * Holds one user's phone number, token, subscriber id and brand as mutable fields.
 */
package kz.zalvafen.notifications.pushes.domain.model

data class UserData(
    var phoneNumber: String,
    var token: String,
    var subscriberId: String,
    var brandId: Int,
    var brandName: String
)
