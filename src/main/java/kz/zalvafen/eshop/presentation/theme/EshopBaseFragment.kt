/*
 * Base for binding fragments that inflate their views under the style picked by the injected
 * EshopThemeProvider; constructor arguments go straight to BaseBindingFragment.
 */
package kz.zalvafen.eshop.presentation.theme

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.viewbinding.ViewBinding
import kz.zalvafen.core.ui.fragment.BaseBindingFragment
import org.koin.android.ext.android.inject

abstract class EshopBaseFragment<T : ViewBinding>(
    inflatedMethod: (LayoutInflater, ViewGroup?, Boolean) -> T,
    @LayoutRes private val contentLayoutId: Int,
    @MenuRes private val menuRes: Int? = null
) : BaseBindingFragment<T>(inflatedMethod, contentLayoutId, menuRes) {

    /**
     * Lazily resolved from Koin on first access, which is the inflater override, so a provider
     * must already be registered.
     */
    val themeProvider: EshopThemeProvider by inject()

    /**
     * Views inflated through the cloned inflater resolve theme attributes against the provider's
     * style, such as Eshop_Theme_Tele2 for TELE2, layered over the fragment context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(ContextThemeWrapper(requireContext(), themeProvider.getTheme()))
    }

}
