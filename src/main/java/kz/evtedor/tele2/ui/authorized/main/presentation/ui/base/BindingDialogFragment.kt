/*
 * Keeps the binding that the constructor's inflate lambda creates in onCreateView and clears it in
 * onDestroyView, so reading viewBinding outside that span throws IllegalStateException.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog whose content is the view binding inflate makes; viewBinding is there between
 * onCreateView and onDestroyView.
 */
abstract class BindingDialogFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {

    private var binding: VB? = null

    val viewBinding: VB
        get() = binding ?: throw IllegalStateException("The view of ${javaClass.simpleName} is not created")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        return inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view tree be collected while the dialog fragment
        // lives on.
        binding = null
    }
}
