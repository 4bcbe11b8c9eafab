/*
 * Closed set of navigation targets handed to the payment page navigator's navigate call.
 */
package kz.zalvafen.eshop.presentation.mnp.cart.payment

sealed class PaymentPageNavigateOption {
    object NavigateBack : PaymentPageNavigateOption()
    object NavigateToMnpMainPage : PaymentPageNavigateOption()
    object NavigateToPaymentSuccessPage : PaymentPageNavigateOption()
}
