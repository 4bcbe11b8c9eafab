/*
 * Shows an info page or an orders help page, made of a description, a contact list whose items
 * open email, the dialer or a browser, and an optional show-details button. initializeView builds
 * the adapter and gives the view model either an info id from the arguments or, failing that, an
 * order id. onBindLiveData then reacts to the two results, info and ordersHelp, and handles the
 * loading, success and error states of each. Both results drive the same progress bar, list and
 * toolbar.
 */
package com.dev.pimmer.ui.infoPages.pagesViewer

import app.base.BaseFragment
import app.base.ViewModelFactory
import app.binding.FragmentPageBinding
import app.shared.core.ui.info.page.ContactAdapter
import app.shared.core.ui.info.page.ContactClickListener
import app.shared.core.ui.info.page.PageViewModel
import app.shared.core.ui.info.page.ShowDetailsClickListener
import app.shared.core.utils.lifecycle.LiveDataObserver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.dev.pimmer.R
import com.dev.pimmer.models.Contact
import com.dev.pimmer.models.Content
import com.dev.pimmer.models.InfoDetails
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.models.TypeContact
import com.dev.pimmer.utils.network.Status
import kotlin.jvm.internal.Ref

class PageFragment : BaseFragment(R.layout.fragment_page) {

    /**
     * Non-null only between onCreateView and onDestroyView, and binding's !! throws a
     * NullPointerException if views are touched outside that window.
     */
    private var _binding: FragmentPageBinding? = null
    private val binding get() = _binding!!

    /**
     * This is lateinit, so setupViewModel has to run before initializeView or onBindLiveData reads
     * it, or the access throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PageViewModel
    /**
     * Both observers submit to this one adapter, so the last result that has contacts decides what
     * the list shows.
     */
    private var contactAdapter: ContactAdapter? = null

    override fun initializeView(view: View) {
        contactAdapter = ContactAdapter(object : ContactClickListener {
            override fun onContactClick(contact: Contact) {
                // Maps the contact type to an intent, and any type other than EMAIL, MESSAGE or
                // SITE returns without starting anything. MESSAGE opens the dialer with the value
                // as a tel: number.
                val intent = when (contact.typeContact) {
                    TypeContact.EMAIL -> {
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = Uri.parse("mailto:${contact.valueContact}")
                        Intent.createChooser(
                            intent,
                            getString(R.string.pim_page_contact_email)
                        )
                    }
                    TypeContact.MESSAGE -> {
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:${contact.valueContact}")
                        )
                    }
                    TypeContact.SITE -> {
                        val url = if (contact.linkContact.contains("https://") || contact.linkContact.contains("http://")) {
                            contact.linkContact
                        } else {
                            "https://${contact.linkContact}"
                        }

                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    }
                    else -> return
                }

                startActivity(intent)
            }
        })

        // Before any result arrives, the spinner is shown and the details button stays hidden
        // until a success carries a non-empty page url.
        binding.pimProgressBar.visibility = View.VISIBLE
        binding.pimShowDetails.visibility = View.GONE
        binding.pimRecyclerViewList.adapter = contactAdapter

        // The view model gets exactly one id: bundle_infoId when it is present, otherwise the
        // order id if getOrderId returns one. When neither exists, nothing is set.
        arguments?.getString("bundle_infoId")?.let {
            viewModel.infoId.value = it
        } ?: run {
            getOrderId()?.let {
                viewModel.orderId.value = it
            }
        }

        // Sets a placeholder title from bundle_infoTitle or the default string, paired with the
        // store code or an empty string. It is replaced by the page name once info loads.
        getToolbar().setState(
            "INFO_TOOLBAR",
            ToolbarState(
                backPairTitle = Pair(
                    arguments?.getString("bundle_infoTitle")
                        ?: getString(R.string.pim_page_title),
                    getStoreCode().orEmpty()
                )
            )
        )
    }

    override fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(PageViewModel::class.java)
    }

    override fun onBindLiveData() {
        LiveDataObserver.observe(this, viewModel.info) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.pimProgressBar.visibility = View.GONE
                    // The cast throws ClassCastException if data is a non-null value of another
                    // type. Null info hides the details button and skips the toolbar, description
                    // and contacts updates.
                    val info = it.data as InfoDetails?
                    // the click listener reads the url through a shared reference
                    val showMoreUrl = Ref.ObjectRef<String?>()
                    showMoreUrl.element = info?.content?.text?.pageUrl
                    // A null url and an empty url both hide the button, so the listener is
                    // attached only when there is a url to open.
                    if (showMoreUrl.element.isNullOrEmpty()) {
                        binding.pimShowDetails.visibility = View.GONE
                    } else {
                        binding.pimShowDetails.visibility = View.VISIBLE
                        binding.pimShowDetails.setOnClickListener(ShowDetailsClickListener(showMoreUrl, this@PageFragment, info))
                    }

                    info?.name?.let {
                        getToolbar().setState(
                            "INFO_TOOLBAR",
                            ToolbarState(
                                backPairTitle = Pair(
                                    it,
                                    getStoreCode().orEmpty()
                                )
                            )
                        )
                    }

                    info?.let {
                        // An empty description leaves the view's visibility unchanged instead of
                        // showing a blank block.
                        it.content?.text?.description?.let { description ->
                            if (description.isNotEmpty()) {
                                binding.pimDescription.visibility = View.VISIBLE
                                binding.pimDescription.text = description
                            }
                        }
                    }

                    info?.content?.contacts?.let {
                        if (it.isNotEmpty()) {
                            binding.pimRecyclerViewList.visibility = View.VISIBLE
                            contactAdapter?.submitList(it)
                        }
                    }

                    // The divider sits between description and contacts, so it appears only when
                    // both are visible. For example, a page with a description but no contacts
                    // gets no divider.
                    if ((binding.pimDescription.visibility == View.VISIBLE && binding.pimRecyclerViewList.visibility == View.VISIBLE)) {
                        binding.pimDivider.visibility = View.VISIBLE
                    } else {
                        binding.pimDivider.visibility = View.GONE
                    }
                }
                Status.ERROR -> {
                    binding.pimProgressBar.visibility = View.GONE
                }
                Status.LOADING -> {
                    binding.pimProgressBar.visibility = View.VISIBLE
                }
            }
        }

        LiveDataObserver.observe(this, viewModel.ordersHelp) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.pimProgressBar.visibility = View.GONE
                    // This is the same kind of cast as above, here to Content. Null content leaves
                    // the toolbar and the list untouched.
                    val info = it.data as Content?
                    info?.let { content ->
                        val data = content.contacts
                        // Clears the toolbar before setting a title-only state, which replaces the
                        // back-pair title set in initializeView.
                        getToolbar().clear()
                        getString(R.string.pim_help_title).let {
                            getToolbar().setState(
                                "INFO_TOOLBAR",
                                ToolbarState(
                                    title = it
                                )
                            )
                        }

                        // An empty contact list keeps the list hidden.
                        if (data.isNotEmpty()) {
                            binding.pimRecyclerViewList.visibility = View.VISIBLE
                            contactAdapter?.submitList(data)
                        }
                    }
                }
                Status.ERROR -> {
                    binding.pimProgressBar.visibility = View.GONE
                }
                Status.LOADING -> {
                    binding.pimProgressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout id passed to the BaseFragment constructor and binds it, so
        // binding works until onDestroyView.
        val view = inflater.inflate(R.layout.fragment_page, container, false)

        _binding = FragmentPageBinding.bind(view)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // After this, any access through binding throws until a new view is created.
        _binding = null
    }
}
