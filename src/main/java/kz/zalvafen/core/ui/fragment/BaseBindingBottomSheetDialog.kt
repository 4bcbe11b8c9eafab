/*
 * Base bottom sheet that builds its view through a binding factory and holds that binding only
 * while the view exists.
 */
package kz.zalvafen.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose view is the [inflateMethod] binding of [layout]; [binding] is there between
 * onCreateView and onDestroyView. [isExpanded] opens it fully expanded, past the peek height.
 */
abstract class BaseBindingBottomSheetDialog<T : ViewBinding>(
    private val inflateMethod: (LayoutInflater, ViewGroup?, Boolean) -> T,
    @LayoutRes private val layout: Int,
    private val isExpanded: Boolean = false,
) : BottomSheetDialogFragment(layout) {

    private var _binding: T? = null

    protected val binding: T
        get() = checkNotNull(_binding) { "The binding is used outside the view's lifetime" }

    /**
     * Inflates with attachToParent set to false, because the fragment host adds the returned root
     * itself. The binding is stored before the root is returned, so onViewCreated can already use
     * it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateMethod(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isExpanded) {
            (dialog as? BottomSheetDialog)?.behavior?.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so any later access to binding fails with checkNotNull's message
        // instead of reaching a destroyed view.
        _binding = null
    }
}
