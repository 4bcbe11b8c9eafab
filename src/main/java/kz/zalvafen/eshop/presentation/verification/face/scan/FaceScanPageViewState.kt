/*
 * Lists the states the face scan page reacts to: a fetched Verilive server URL, scan success or
 * failure, or failed user verification.
 */
package kz.zalvafen.eshop.presentation.verification.face.scan

sealed class FaceScanPageViewState {
  data class VeriliveServerUrlFetched(val veriliveServerUrl: String) : FaceScanPageViewState()
  object FaceScanSucceed : FaceScanPageViewState()
  object FaceScanFailed : FaceScanPageViewState()
  object UserVerificationFailed : FaceScanPageViewState()
}
