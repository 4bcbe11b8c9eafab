/*
 * Opens the conditions page. It loads the url from the "url" argument into a WebView, and the
 * toolbar's back arrow pops this page off the back stack.
 */
package kz.lanvifen.roaming.impl.presentation.details.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kz.lanvifen.roaming.databinding.FragmentRoamingMoreDetailsBinding

/** The page of a roaming service's conditions (the argument "url"). */
class RoamingMoreDetailsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRoamingMoreDetailsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(FragmentRoamingMoreDetailsBinding.bind(view)) {
            roamingMoreDetailsToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            // A missing argument loads an empty string rather than failing.
            roamingMoreDetailsWebView.loadUrl(requireArguments().getString("url").orEmpty())
        }
    }
}
