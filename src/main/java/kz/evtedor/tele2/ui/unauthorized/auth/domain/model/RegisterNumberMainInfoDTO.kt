package kz.evtedor.tele2.ui.unauthorized.auth.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The personal data read from the scanned document; any field the scan did not find is null.
 */
@Parcelize
data class RegisterNumberMainInfoDTO(
    val name: String?,
    val surname: String?,
    val patronymic: String?,
    val birthday: String?,
    val iin: String?,
    val docNumber: String?,
    val phoneNumber: String,
) : Parcelable
