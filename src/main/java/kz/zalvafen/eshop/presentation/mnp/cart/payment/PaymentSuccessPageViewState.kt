/*
 * Two screen variants choosing which SIM-specific success texts the fragment shows.
 */
package kz.zalvafen.eshop.presentation.mnp.cart.payment

sealed class PaymentSuccessPageViewState {
    object EsimSelected : PaymentSuccessPageViewState()
    object PhysicalSimSelected : PaymentSuccessPageViewState()
}
