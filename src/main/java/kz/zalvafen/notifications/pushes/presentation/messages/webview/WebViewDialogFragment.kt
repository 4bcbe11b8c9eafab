/*
 * Shows a web page full screen inside a dialog. newInstance stores the URL in the fragment
 * arguments, where it survives re-creation, and the lazy urlExtra reads it back once. The view is
 * inflated through view binding in onCreateView, the web view is configured and loaded in
 * onViewCreated, and the binding is released in onDestroyView.
 */
package kz.zalvafen.notifications.pushes.presentation.messages.webview

import android.os.Bundle
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import kz.zalvafen.push.notification.R
import kz.zalvafen.push.notification.databinding.DialogFragmentWebViewBinding

private const val KEY_URL_BUNDLE = "keyUrlBundle"

class WebViewDialogFragment : DialogFragment(R.layout.dialog_fragment_web_view) {
    private var _binding: DialogFragmentWebViewBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val urlExtra by lazy {
        // Falls back to an empty string when no arguments or no URL were supplied.
        arguments?.getString(KEY_URL_BUNDLE) ?: ""
    }

    override fun onStart() {
        super.onStart()

        val dialog = getDialog()
        // The dialog is null when the fragment is not shown as a dialog, and the window sizing is
        // skipped in that case.
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.setLayout(width, height)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentWebViewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSubscriptions(binding)
    }

    override fun onDestroyView() {
        // Cleared before the base call so the fragment holds no reference to the destroyed view
        // hierarchy.
        _binding = null
        super.onDestroyView()
    }

    private fun setupSubscriptions(binding: DialogFragmentWebViewBinding) {
        with(binding.webViewLayout) {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            settings.allowContentAccess = true

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            loadUrl(urlExtra)
        }
    }

    companion object {
        fun newInstance(url: String) =
            WebViewDialogFragment().apply {
                arguments = bundleOf(KEY_URL_BUNDLE to url)
            }
    }
}
