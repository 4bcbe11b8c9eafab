/*
 * Lists the account's payment cards and opens the add-card page in a WebView in the same layout.
 * The card list and the add-card page come from an activity-scoped AccountViewModel as separate
 * LiveData. The adding flag lets only a requested add-card page open. The enabled flag of
 * backFromCardPage keeps the card list from replacing the WebView.
 */
package com.dev.pimmer.ui.profile

import app.base.ViewModelFactory
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.account.AccountViewModel
import com.dev.pimmer.R
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.utils.network.Status

/**
 * The payment cards saved to the shop account, each with its delete, and the add: the shop's page
 * where the card is typed opens in the window; back from it lists the cards again.
 */
class CardsPage(private val activity: FragmentActivity, container: LinearLayout) {

    private val account = ViewModelProvider(activity, ViewModelFactory())[AccountViewModel::class.java]
    private val page = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }

    /** Whether this page asked for the add-card page (the view model keeps the last one). */
    private var adding = false

    /**
     * Back disables the callback first so that the next cards emission is drawn, then reloads the
     * cards.
     */
    private val backFromCardPage = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            isEnabled = false
            account.loadCards()
        }
    }

    init {
        container.addView(page)
        activity.addSectionBack(backFromCardPage)
        account.cards.observe(activity) { result ->
            if (backFromCardPage.isEnabled) return@observe
            page.removeAllViews()
            when (result.status) {
                Status.LOADING -> page.addView(row(activity.getString(R.string.pim_common_loading)))
                Status.ERROR -> page.addView(row(activity.getString(R.string.pim_common_error)))
                Status.SUCCESS -> result.data.orEmpty().forEach { card ->
                    page.addView(row(card.mask))
                    page.addView(row(activity.getString(R.string.pim_account_delete_card, card.mask)) { account.removeCard(card) })
                }
            }
            // The add row follows every result except LOADING, errors included, so an add can
            // still be tried.
            if (result.status != Status.LOADING) page.addView(row(activity.getString(R.string.pim_account_add_card)) {
                adding = true
                // A missing store id extra is sent as an empty string.
                account.addCard(activity.intent.getStringExtra(PimStoreActivity.EXTRA_STORE_ID).orEmpty())
            })
        }
        account.addCardPage.observe(activity) { result ->
            val url = result.data?.paymentUrl
            // A value that is replayed on observing, or that comes without a request from this
            // page, is ignored. Resetting adding means a later replay opens nothing.
            if (!adding || result.status == Status.LOADING) return@observe
            adding = false
            when {
                // With no usable URL, the error line is appended under the list as drawn.
                result.status == Status.SUCCESS && !url.isNullOrBlank() -> {
                    backFromCardPage.isEnabled = true
                    page.removeAllViews()
                    page.addView(WebView(activity).apply {
                        // With a WebViewClient set, links load inside this WebView rather than
                        // being handed to another app.
                        webViewClient = WebViewClient()
                        loadUrl(url)
                    })
                }
                else -> page.addView(row(activity.getString(R.string.pim_common_error)))
            }
        }
        account.loadCards()
    }

    private fun row(text: String, onClick: (() -> Unit)? = null) = TextView(activity).apply {
        this.text = text
        onClick?.let { click -> setOnClickListener { click() } }
    }
}
