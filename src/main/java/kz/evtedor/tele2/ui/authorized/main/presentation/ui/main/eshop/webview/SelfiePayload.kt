/*
 * Holds one nullable selfie id, which starts as null.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.eshop.webview

class SelfiePayload {
    var verilifeSelfieId: String? = null
}
