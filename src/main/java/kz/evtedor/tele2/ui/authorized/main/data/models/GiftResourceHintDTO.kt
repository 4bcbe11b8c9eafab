/*
 * The amount that can be gifted, declared non-null, although Gson fills it without Kotlin's null
 * checks.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

data class GiftResourceHintDTO(
    @SerializedName("amount")
    val amount: String
)
