package kz.lanvifen.events.impl.presentation.error

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo

/** Opens the refusal of a ticket request, with what the backend said ([serviceParamDvo]). */
@Parcelize
data class ErrorTicketLauncher(
    val screenTitle: String,
    val serviceParamDvo: ServiceParamDvo
) : Parcelable
