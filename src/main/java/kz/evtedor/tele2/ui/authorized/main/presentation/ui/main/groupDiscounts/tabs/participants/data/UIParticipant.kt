/*
 * Describes one group participant as a Parcelable row model, combining nullable identity fields
 * with display flags and payment-status styling.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.participants.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.core.domain.util.ext.getEmpty

/**
 * Only phoneNumber is non-null and required; every visibility and enable flag defaults to false
 * and paymentStatusColor to 0, so callers set only what differs.
 */
@Parcelize
data class UIParticipant(
    val me: Boolean?,
    val isOwner: Boolean?,
    val userName: String?,
    val phoneNumber: String,
    val userFeeStatus: String?,
    val userFeeExpirationDate: String?,
    val paymentStatusColor: Int = 0,
    val paymentStatusText: String = String.getEmpty(),
    val isNotifyButtonVisible: Boolean = false,
    val isNotifyButtonEnable: Boolean = false,
    val isEditButtonVisible: Boolean = false,
    val isRemoveButtonVisible: Boolean = false,
    val isRoleTextVisible: Boolean = false,
    val isWhatsAppButtonVisible: Boolean = false,
) : Parcelable
