package app.sdk.core.base

import androidx.annotation.LayoutRes
import com.dev.pimmer.ui.views.CustomToolbar

/** The shop's page ([app.base.BaseFragment]) with its window's toolbar as a property. */
abstract class BaseFragment(@LayoutRes layoutId: Int) : app.base.BaseFragment(layoutId) {
    val toolbar: CustomToolbar get() = getToolbar()
}
