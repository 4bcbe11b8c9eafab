/*
 * Lists the navigation outcomes the face scan screen can request. Every outcome except going back
 * carries the OrderType for the destination page.
 */
package kz.zalvafen.eshop.presentation.verification.face.scan

import kz.zalvafen.eshop.domain.models.order.OrderType

sealed class FaceScanNavigateOption {
  object NavigateBack : FaceScanNavigateOption()
  data class NavigateToUserVerificationSuccessPage(val orderType: OrderType) : FaceScanNavigateOption()
  data class NavigateToUserVerificationFailurePage(val orderType: OrderType) : FaceScanNavigateOption()
  data class NavigateToDocumentVerificationInfoPage(val orderType: OrderType) : FaceScanNavigateOption()
}
