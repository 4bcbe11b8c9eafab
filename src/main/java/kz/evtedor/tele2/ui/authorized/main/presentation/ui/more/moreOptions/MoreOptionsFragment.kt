/*
 * Shows one web page whose URL and header title MoreOptionsViewModel picks from the host
 * activity's intent extras. On view creation the fragment wires the back icon, subscribes to
 * initView and then asks the view model to emit. Each emitted URL and title sets the header and
 * loads the web view. On teardown the web view is blanked, detached and destroyed.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.moreOptions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import kz.evtedor.tele2.databinding.FragmentNewsBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BindingCoreFragment
import kz.evtedor.tele2.utils.initWebViewWithCallback
import kz.evtedor.tele2.utils.initWebWithCookie
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreOptionsFragment : BindingCoreFragment<FragmentNewsBinding>(FragmentNewsBinding::inflate) {

    private val viewModel by viewModel<MoreOptionsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        observeViewModel()
        // Runs after observeViewModel, so an observer is already registered when the view model
        // emits.
        viewModel.onViewCreated(requireActivity(), activity?.intent?.extras)
    }

    private fun setListeners() {
        viewBinding.headerView.leftIcon?.setOnClickListener {
            activity?.finish()
        }
    }

    private fun observeViewModel() {
        viewModel.initView.observe(viewLifecycleOwner) { initView(it) }
    }

    private fun initView(params: Triple<String, String, String>) {
        viewBinding.apply {
            val url = params.first
            val title = params.second
            val locale = params.third
            headerView.setTitle(title)
            initWebView(url)
        }
    }

    private fun initWebView(url: String) {
        val progressBar = viewBinding.webShimmerView.root
        val webView = viewBinding.webView
        // The last argument is true only for the vacancies URL, matched by substring.
        webView.initWebWithCookie(progressBar, url, activity, url.contains("https://lanvifen.kz/vacancies"))
        webView.initWebViewWithCallback(viewBinding.webShimmerView.root)
    }

    override fun onDestroyView() {
        viewBinding.webView.clearHistory()
        // Replaces the current page with a blank one before the web view is detached and
        // destroyed.
        viewBinding.webView.loadUrl("about:blank")
        if (viewBinding.webView != null) {
            viewBinding.frameLayoutWebView.removeAllViews()
            viewBinding.webView.removeAllViews()
            viewBinding.webView.destroy()
        }
        super.onDestroyView()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        viewModel.onViewCreated(requireActivity(), activity?.intent?.extras)
    }

}
