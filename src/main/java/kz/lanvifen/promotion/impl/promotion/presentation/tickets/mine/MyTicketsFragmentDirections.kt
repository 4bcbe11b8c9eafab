/*
 * Builds the navigation actions that leave the my-tickets screen. Two local actions go to the
 * ticket-information and ticket-QR-code screens and carry a ticket plus a promotion type. The
 * other two forward to PromotionNavGraphDirections. Each local action pairs a resource action id
 * with a Bundle that is rebuilt on every read of arguments, with the ticket under "ticketData" and
 * the type string under "promotionType".
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.promotion.PromotionNavGraphDirections
import kz.lanvifen.promotion.R
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData
import kz.lanvifen.promotion.impl.promotion.domain.model.UrlType

/**
 * The private constructor leaves only the companion's factory functions as the way to get actions.
 */
class MyTicketsFragmentDirections private constructor() {
    companion object {
        fun toTicketInformationFragment(ticketData: TicketData, promotionType: String): NavDirections =
                ToTicketInformationFragment(ticketData, promotionType)

        fun toTicketQrCodeFragment(ticketData: TicketData, promotionType: String): NavDirections =
                ToTicketQrCodeFragment(ticketData, promotionType)

        /**
         * This delegates to the graph-level action instead of defining a local one, so that class
         * handles the launcher's encoding.
         */
        fun toMyTicketsFragment(launcher: MyTicketsLauncher): NavDirections =
                PromotionNavGraphDirections.toMyTicketsFragment(launcher)

        fun toPromotionDetailsFragment(url: String, urlType: UrlType): NavDirections =
                PromotionNavGraphDirections.toPromotionDetailsFragment(url, urlType)
    }

    /**
     * As a data class, two actions built from equal tickets and types compare equal.
     */
    private data class ToTicketInformationFragment(
        val ticketData: TicketData,
        val promotionType: String
    ) : NavDirections {
        override val actionId: Int = R.id.to_ticketInformationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The class check happens on each read of arguments, so a TicketData that is
                // neither Parcelable nor Serializable throws when the Bundle is requested, not
                // when the action is created.
                if (Parcelable::class.java.isAssignableFrom(TicketData::class.java)) {
                    result.putParcelable("ticketData", this.ticketData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TicketData::class.java)) {
                    result.putSerializable("ticketData", this.ticketData as Serializable)
                } else {
                    throw UnsupportedOperationException(TicketData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // promotionType is a plain String, so it is stored directly without a type check.
                result.putString("promotionType", this.promotionType)
                return result
            }
    }

    /**
     * The argument layout matches ToTicketInformationFragment and only the action id differs, so
     * both destinations must read the same two keys.
     */
    private data class ToTicketQrCodeFragment(
        val ticketData: TicketData,
        val promotionType: String
    ) : NavDirections {
        override val actionId: Int = R.id.to_ticketQrCodeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TicketData::class.java)) {
                    result.putParcelable("ticketData", this.ticketData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TicketData::class.java)) {
                    result.putSerializable("ticketData", this.ticketData as Serializable)
                } else {
                    throw UnsupportedOperationException(TicketData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("promotionType", this.promotionType)
                return result
            }
    }
}
