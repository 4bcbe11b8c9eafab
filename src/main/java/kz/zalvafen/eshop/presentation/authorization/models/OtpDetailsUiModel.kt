package kz.zalvafen.eshop.presentation.authorization.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.eshop.domain.models.auth.AuthorizationData

/** The SMS code sent, as the code page confirms it. */
@Parcelize
data class OtpDetailsUiModel(val otpId: String) : Parcelable

class OtpDetailsUiModelMapper : Mapper<AuthorizationData, OtpDetailsUiModel>() {
    override fun map(from: AuthorizationData): OtpDetailsUiModel = OtpDetailsUiModel(otpId = from.otpId)
}
