/*
 * Bundles card and auto-payment lists; both are non-null, so "none" is an empty list.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay

data class UICardAutoPayList(
    val cardList: List<UICard>,
    val autoPayList: List<UIAutoPay>
)
