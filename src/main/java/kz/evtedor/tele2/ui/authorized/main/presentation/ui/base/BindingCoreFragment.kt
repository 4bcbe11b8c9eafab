package kz.evtedor.tele2.ui.authorized.main.presentation.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kz.lanvifen.deprecated.KDispatcher

/**
 * A fragment that inflates its view binding with inflate; viewBinding is there between
 * onCreateView and onDestroyView. The screen calls and subscribes to KDispatcher events as its
 * IKDispatcher.
 */
abstract class BindingCoreFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment(), KDispatcher.IKDispatcher {

    private var binding: VB? = null

    val viewBinding: VB
        get() = binding ?: throw IllegalStateException("The view of ${javaClass.simpleName} is not created")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
