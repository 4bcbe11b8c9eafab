package kz.zalvafen.finance.presentation.navigation.mfs

import kz.zalvafen.finance.domain.model.csi.CsiFormResult

/**
 * Pages outside finance that finance screens open; the app hosting finance implements it.
 */
interface MfsExternalNavigator {
    fun openCsiPage(csiFormResult: CsiFormResult)

    /** The trust payment's page, where the user takes it. */
    fun openTrustPaymentPage()
}
