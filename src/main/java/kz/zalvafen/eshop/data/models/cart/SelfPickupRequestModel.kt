/*
 * Request model for self pickup, holding a branch value that may be null.
 */
package kz.zalvafen.eshop.data.models.cart

data class SelfPickupRequestModel(val branch: String?)
