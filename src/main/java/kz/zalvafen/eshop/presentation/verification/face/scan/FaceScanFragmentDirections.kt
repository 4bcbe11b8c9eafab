/*
 * Builds the navigation actions that lead from the face scan screen to either the identification
 * success page or the verification failure page, each carrying an OrderType. Callers use the
 * companion functions, which return plain NavDirections. The navigation component then reads
 * actionId and arguments to perform the move. The arguments getter packs orderType into a new
 * Bundle under the key "orderType", choosing parcelable or serializable storage by a runtime check
 * on the OrderType class.
 */
package kz.zalvafen.eshop.presentation.verification.face.scan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.domain.models.order.OrderType

/**
 * The private constructor leaves the companion functions as the only way to get these actions.
 */
class FaceScanFragmentDirections private constructor() {
  private data class ActionFaceScanPageToUserIdentificationSuccessPage(
    val orderType: OrderType
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_face_scan_page_to_user_identification_success_page

    override val arguments: Bundle
      /**
       * The casts are guarded by the isAssignableFrom checks below, so the compiler's warning
       * about them is silenced.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // OrderType's class never changes, so every call takes the same branch. If OrderType
        // implements neither interface, reading arguments throws instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(OrderType::class.java)) {
          result.putParcelable("orderType", this.orderType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderType::class.java)) {
          result.putSerializable("orderType", this.orderType as Serializable)
        } else {
          throw UnsupportedOperationException(OrderType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same packing of orderType as the success action, differing only in actionId.
   */
  private data class ActionFaceScanPageToUserVerificationFailurePage(
    val orderType: OrderType
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_face_scan_page_to_user_verification_failure_page

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderType::class.java)) {
          result.putParcelable("orderType", this.orderType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderType::class.java)) {
          result.putSerializable("orderType", this.orderType as Serializable)
        } else {
          throw UnsupportedOperationException(OrderType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, so the private action classes stay hidden from callers.
     */
    fun actionFaceScanPageToUserIdentificationSuccessPage(orderType: OrderType): NavDirections =
        ActionFaceScanPageToUserIdentificationSuccessPage(orderType)

    fun actionFaceScanPageToUserVerificationFailurePage(orderType: OrderType): NavDirections =
        ActionFaceScanPageToUserVerificationFailurePage(orderType)
  }
}
