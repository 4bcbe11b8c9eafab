/*
 * Base for binding bottom sheet dialogs that inflate their content under the style picked by the
 * injected EshopThemeProvider; inflation method, layout and expansion flag go straight to
 * BaseBindingBottomSheetDialog.
 */
package kz.zalvafen.eshop.presentation.theme

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import kz.zalvafen.core.ui.fragment.BaseBindingBottomSheetDialog
import org.koin.android.ext.android.inject

abstract class EshopBindingBaseBottomSheetDialog<T : ViewBinding>(
    inflateMethod: (LayoutInflater, ViewGroup?, Boolean) -> T,
    @LayoutRes private val contentLayoutId: Int,
    isExpanded: Boolean = false
) : BaseBindingBottomSheetDialog<T>(inflateMethod, contentLayoutId, isExpanded) {

    /**
     * Koin resolves this lazily on first use inside onGetLayoutInflater, so the provider must be
     * registered by then.
     */
    private val themeProvider: EshopThemeProvider by inject()

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The wrapper layers the provider's style over the dialog's context, so attributes used
        // while inflating resolve to brand values.
        val contextWrapper = ContextThemeWrapper(requireContext(), themeProvider.getTheme())
        return layoutInflater.cloneInContext(contextWrapper)

    }
}
