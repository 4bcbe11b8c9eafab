package kz.zalvafen.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is the [viewBinder] binding of [layout]; [binding] is there between
 * onCreateView and onDestroyView. A [menuRes] goes into the host's app bar while the view lives.
 */
abstract class BaseBindingFragment<T : ViewBinding>(
    private val viewBinder: (LayoutInflater, ViewGroup?, Boolean) -> T,
    @LayoutRes layout: Int,
    @MenuRes private val menuRes: Int? = null,
) : Fragment(layout) {

    private var _binding: T? = null

    protected val binding: T
        get() = checkNotNull(_binding) { "The binding is used outside the view's lifetime" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        viewBinder(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val menuId = menuRes ?: return
        val fragment = this
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = menuInflater.inflate(menuId, menu)
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = fragment.onMenuItemSelected(menuItem)
        }, viewLifecycleOwner)
    }

    /**
     * An item of the [menuRes] menu was chosen; true when it was handled.
     */
    protected open fun onMenuItemSelected(item: MenuItem): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
