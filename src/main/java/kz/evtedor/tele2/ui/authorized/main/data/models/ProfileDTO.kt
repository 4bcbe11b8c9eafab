/*
 * Holds a subscriber profile that Gson fills from the JSON keys named in each SerializedName.
 * Parcelize makes it Parcelable, so it can be passed between Android components in a Bundle or
 * Intent. The nested tariff, country and bound-number values travel inside it and must be types
 * that Parcelize can write.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.CountryProfile

/**
 * Gson sets fields by reflection without calling this constructor, so Kotlin's non-null
 * declarations are not checked when parsing. Numeric and Boolean fields whose keys are absent read
 * as 0 and false.
 */
@Parcelize
data class ProfileDTO(
    @SerializedName("session")
    val session: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("surname")
    val surname: String?,
    @SerializedName("midlename")
    val midlename: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("individ")
    val individ: Boolean,
    @SerializedName("lang")
    val lang: Int,
    @SerializedName("zone")
    val zone: Int,
    @SerializedName("lastAmount")
    val lastAmount: Int,
    @SerializedName("tariff")
    val tariff: UserTariffDTO,
    @SerializedName("lastDate")
    val lastDate: String?,
    @SerializedName("balance")
    val balance: Float,
    @SerializedName("flag")
    val flag: Boolean,
    @SerializedName("country")
    val country: CountryProfile,
    @SerializedName("disguisedAuthEmail")
    val disguisedAuthEmail: String,
    @SerializedName("disguisedNotificationEmail")
    val disguisedNotificationEmail: String,
    @SerializedName("fee")
    val fee: Int,
    @SerializedName("nextFeeDate")
    val nextFeeDate: String?,
    @SerializedName("authEmail")
    val authEmail: String?,
    @SerializedName("notificationEmail")
    val notificationEmail: String?,
    @SerializedName("contactPhone")
    val contactPhone: String?,
    @SerializedName("boundPhoneNumbers")
    val boundPhoneNumbers: List<BoundPhoneNumbersDTO>,
    @SerializedName("userInRoamingNow")
    val userInRoamingNow: Boolean,
    @SerializedName("internationalRoamingEnabled")
    val internationalRoamingEnabled: Boolean,
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("subscriberId")
    val subscriberId: String
) : Parcelable
