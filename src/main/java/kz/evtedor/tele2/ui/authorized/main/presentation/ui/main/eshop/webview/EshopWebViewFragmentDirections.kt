/*
 * Gives the navigation action from the e-shop web view to the PDF viewer.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.eshop.webview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

class EshopWebViewFragmentDirections private constructor() {
  companion object {
    /**
     * The action carries no arguments, so the "EXTRA_DATA" order number that PdfViewerFragment
     * reads has to be supplied some other way.
     */
    fun actionEshopWebViewFragmentToPdfViewerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eshopWebViewFragment_to_pdfViewerFragment)
  }
}
