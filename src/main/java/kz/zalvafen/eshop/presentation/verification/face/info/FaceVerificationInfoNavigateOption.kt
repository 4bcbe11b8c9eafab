/*
 * Lists where the face verification info page can go: back, or on to the face scan page with the
 * order type.
 */
package kz.zalvafen.eshop.presentation.verification.face.info

import kz.zalvafen.eshop.domain.models.order.OrderType

sealed class FaceVerificationInfoNavigateOption {
    object NavigateBack: FaceVerificationInfoNavigateOption()
    data class NavigateToFaceScanPage(val orderType: OrderType): FaceVerificationInfoNavigateOption()
}
