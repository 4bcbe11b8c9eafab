/*
 * Displays reward rules as HTML in a WebView, taking the markup from the navigation argument, and
 * returns to the previous screen when the toolbar's navigation icon is tapped. The view binding
 * exists only between onCreateView and onDestroyView, and the binding getter throws if it is used
 * outside that span.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kz.lanvifen.promotion.databinding.FragmentRewardDetailsBinding

class RewardDetailsFragment : Fragment() {

    private val args: RewardDetailsFragmentArgs by navArgs()

    private var _binding: FragmentRewardDetailsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRewardDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to the destroyed view hierarchy while the
        // fragment itself stays alive, for example on the back stack.
        _binding = null
    }

    private fun initToolbar() {
        binding.fragmentRewardDetailsToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initViews() {
        // Base URL and history URL are both null, and the rules string is loaded as UTF-8 HTML.
        // Reading args here throws if the rules argument is missing.
        binding.fragmentRewardDetailsWebView.loadDataWithBaseURL(
            null,
            args.rules,
            "text/html",
            "utf-8",
            null
        )
    }

}
