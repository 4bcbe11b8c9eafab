/*
 * Shows the push messages of one category or operator as a paged list that grows from the bottom,
 * and handles what the user does with each message. The fragment takes its inputs from the
 * arguments bundle and starts the view model, then collects its view state to fill the header,
 * submit pages to the adapter or report errors. Paging, refresh and long taps come back from the
 * list and adapter through the two callback interfaces. Popup menu actions copy, share or delete a
 * message, and link buttons open an offer, a deep link or a web view dialog.
 */
package kz.zalvafen.notifications.pushes.presentation.messages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.CircleCropTransformation
import kotlinx.coroutines.launch
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.pagination.PullCallback
import kz.zalvafen.core.ui.view.BaseSnackbar
import kz.zalvafen.notifications.pushes.presentation.categories.MobileOperators
import kz.zalvafen.notifications.pushes.presentation.custom.safeClickListener
import kz.zalvafen.notifications.pushes.presentation.extensions.showSnackBar
import kz.zalvafen.notifications.pushes.presentation.messages.router.Action
import kz.zalvafen.notifications.pushes.presentation.messages.router.ExternalAppsDataExchangeRouter
import kz.zalvafen.notifications.pushes.presentation.messages.router.PopupRouter
import kz.zalvafen.notifications.pushes.presentation.messages.webview.WebViewDialogFragment
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoryItem
import kz.zalvafen.notifications.pushes.presentation.model.PushDeeplinkResult
import kz.zalvafen.notifications.pushes.presentation.model.PushMessagesUi
import kz.zalvafen.notifications.pushes.presentation.model.PushMessagesUi.ContentModel
import kz.zalvafen.notifications.pushes.presentation.navigation.OffersNavigator
import kz.zalvafen.notifications.pushes.presentation.navigation.PushNotificationsNavigator
import kz.zalvafen.push.notification.R
import kz.zalvafen.push.notification.databinding.FragmentPushMessagesBinding
import kz.zalvafen.push.notification.databinding.LayoutPushShimmerMyServiceBinding
import kz.zalvafen.push.notification.databinding.PushNotificationLayoutViewHeaderBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Sizes in dp, turned into pixels by getDip before use.
 */
private const val PADDING_VERTICAL_VALUE = 18

private const val PADDING_HORIZONTAL_VALUE = 16

private const val PADDING_VERTICAL_LIST_VALUE = 8

private const val SNACKBAR_TIME_DURATION = 3000

private const val TEXT = "text"

/**
 * Acts as the adapter's long-tap listener and as the pull-to-load view's paging callback, so both
 * of these call back into this fragment.
 */
class PushMessagesListFragment : Fragment(R.layout.fragment_push_messages), NotificationAdapterListener, PullCallback {

    /**
     * Valid only between onCreateView and the end of the view's life, because the getter throws on
     * a null backing field.
     */
    internal val binding: FragmentPushMessagesBinding
        get() = _binding!!

    private val shimmerBinding: LayoutPushShimmerMyServiceBinding
        get() = _shimmerBinding!!

    private val headerBinding: PushNotificationLayoutViewHeaderBinding
        get() = _headerBinding!!

    private var _binding: FragmentPushMessagesBinding? = null
    private var _headerBinding: PushNotificationLayoutViewHeaderBinding? = null
    private var _shimmerBinding: LayoutPushShimmerMyServiceBinding? = null

    private val viewModel: PushMessagesViewModel by viewModel()
    private val popupRouter: PopupRouter by inject()
    private val externalAppsDataExchangeRouter: ExternalAppsDataExchangeRouter by inject()

    /**
     * Needs MESSAGES_OPERATOR_TYPE in the arguments, because the cast to the non-null type throws
     * if the value or the bundle is missing.
     */
    private val mobileOperator by lazy {
        arguments?.getSerializable(MESSAGES_OPERATOR_TYPE) as MobileOperators
    }

    /**
     * Each navigator is built with this fragment's NavController, so it can only be resolved once
     * the fragment is attached to a navigation graph.
     */
    private val offersNavigator: OffersNavigator by inject {
        parametersOf(findNavController())
    }

    private val notificationsNavigator: PushNotificationsNavigator by inject {
        parametersOf(findNavController())
    }

    private val categoryItem by lazy {
        arguments?.getParcelable<PushCategoryItem>("CATEGORY_ITEM")
    }

    /**
     * An empty string means the screen was not opened from a deep link, and onViewCreated then
     * starts from the category item instead.
     */
    private val deepLinkValue by lazy {
        arguments?.getString("categoryId") ?: ""
    }

    /**
     * Converts dp to pixels and truncates, so 18 dp at density 1.5 gives 27 px and 16 dp at 2.75
     * gives 44 px.
     */
    private fun getDip(dip: Int): Int =
        (dip * requireContext().resources.displayMetrics.density).toInt()

    /**
     * Built lazily, because getDip needs a context and mobileOperator needs the arguments, and
     * neither is there at construction time.
     */
    private val messagesAdapter: PushMessagesListAdapter by lazy {
        PushMessagesListAdapter(
            marginList = listOf(getDip(PADDING_HORIZONTAL_VALUE), getDip(PADDING_VERTICAL_LIST_VALUE)),
            mobileOperators = mobileOperator,
            listener = this,
            deeplinkClicked = ::onDeepLinkClicked,
            webViewClicked = ::onWebViewClicked
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentPushMessagesBinding.inflate(inflater, container, false)
        // The shimmer and header layouts are found inside the already inflated root, not inflated
        // on their own, so all three bindings share one view tree.
        _shimmerBinding = LayoutPushShimmerMyServiceBinding.bind(binding.root)
        _headerBinding = PushNotificationLayoutViewHeaderBinding.bind(binding.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-empty categoryId from a deep link wins over the parceled category item, and only
        // one of the two view model entry points is called.
        if (deepLinkValue.isNotEmpty()) {
            viewModel.onLaunch(deepLinkValue)
        } else {
            viewModel.onViewCreated(categoryItem)
        }
        initObservers()
        initView()
    }

    override fun hasLoadedAllItems(): Boolean = viewModel.onHasLoadedAllItems()

    override fun isLoading(): Boolean = viewModel.onLoading()

    /**
     * Loading more and pull-to-refresh both ask the view model for the next load, and the view
     * model decides what is fetched.
     */
    override fun onLoadMore() {
        viewModel.onLoadMessagesList()
    }

    override fun onRefresh() {
        viewModel.onLoadMessagesList()
    }

    override fun onLongTap(ids: List<Int>, view: View, uiData: ContentModel) {
        showPopupMenu(view, ids, uiData)
    }

    private fun initObservers() {
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed, while
        // the fragment itself may still live on.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state) {
                    is ViewState.Error -> onError(state.error.message.orEmpty())
                    is ViewState.Data -> when (val data = state.data) {
                        is PushMessagesViewState.PushCategoryCreatedOnSuccess -> {
                            onPushItemFetched(data.pushCategoryItem)
                        }
                        is PushMessagesViewState.UpdateMessagesList -> {
                            updateAdapter(data.list)
                        }
                        // No new data arrived, so only the pull indicator is stopped.
                        PushMessagesViewState.NotToUpdate -> binding.pullToLoadView.setComplete()
                    }
                    is ViewState.Loading -> Unit
                }
            }
        }
    }

    private fun initView() {
        headerBinding.headerLeftIcon.apply {
            safeClickListener {
                findNavController().popBackStack()
            }
            isVisible = true
        }

        initAdapter()
    }

    /**
     * Sets the title, and shows and loads the right icon only when the item has an icon link,
     * cropping it to a circle.
     */
    internal fun onPushItemFetched(pushCategoryItem: PushCategoryItem) {
        headerBinding.headerTitle.text = pushCategoryItem.name

        if (!pushCategoryItem.iconLink.isNullOrEmpty()) {
            headerBinding.headerRightIcon.apply {
                isVisible = true
                load(pushCategoryItem.iconLink) {
                    crossfade(true)
                    transformations(CircleCropTransformation())
                }
            }
        }
    }

    private fun initAdapter() {
        val pullToLoadView = binding.pullToLoadView
        val shimmerView = shimmerBinding.pushCategoriesMergeShimmerMyService
        // The shimmer placeholder is hidden right away, and nothing in this fragment shows it
        // again.
        shimmerView.isVisible = false

        // reverseLayout is true, so the first item of the submitted list sits at the bottom and
        // the list grows upward.
        pullToLoadView.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        pullToLoadView.recyclerView.adapter = messagesAdapter
        // Registers this fragment as the paging callback, which drives hasLoadedAllItems,
        // isLoading, onLoadMore and onRefresh.
        pullToLoadView.initLoad(pullCallback = this)
    }

    private fun showPopupMenu(view: View, ids: List<Int>, uiContentModel: ContentModel) {
        // Every chosen action is first reported to the view model, and only COPY, SHARE and DELETE
        // also do local work here.
        popupRouter.getPopupMenu(view, requireContext()) { item ->
            viewModel.onMessagesActionClick(item)
            when (item) {
                Action.COPY -> onCopy(uiContentModel)
                Action.SHARE -> onShare(uiContentModel)
                Action.DELETE -> onDelete(ids)
                else -> Unit
            }
        }
    }

    // true when the message has no custom fields
    private fun hasCustomFields(uiContentModel: ContentModel) = uiContentModel.customFields.isNullOrEmpty()

    /**
     * If the message has custom fields, each field of type "text" is copied in turn, so the
     * clipboard ends up holding the last one. With no custom fields, the body is copied under the
     * title as the clip label.
     */
    private fun onCopy(uiContentModel: ContentModel) {
        if (!hasCustomFields(uiContentModel)) {
            uiContentModel.customFields?.filter {
                it.type == "text"
            }?.forEach {
                copy(uiContentModel.title.toString(), it.data?.value ?: String.empty)
            }
        } else {
            copy(uiContentModel.title.toString(), uiContentModel.body.toString())
        }
    }

    /**
     * Picks fields the same way as onCopy, but hands each text value to the router, so a message
     * with two text fields starts two shares.
     */
    private fun onShare(uiContentModel: ContentModel) {
        if (!hasCustomFields(uiContentModel)) {
            uiContentModel.customFields?.filter {
                it.type == "text"
            }?.forEach {
                share(uiContentModel.title.toString(), it.data?.value ?: String.empty)
            }
        } else {
            share(uiContentModel.title.toString(), uiContentModel.body.toString())
        }
    }

    /**
     * All ids from the long-tapped item go to the view model together.
     */
    private fun onDelete(ids: List<Int>) {
        viewModel.onDeletePushes(ids)
    }

    private fun copy(title: String, body: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The title serves as the clip's label, and the clipboard text is only the body.
        val clip = ClipData.newPlainText(title, body)
        clipboard.setPrimaryClip(clip)
    }

    private fun share(title: String, body: String) {
        externalAppsDataExchangeRouter.share(title, body, requireContext())
    }

    /**
     * The adapter gets a fresh copy of the list, so later changes to the caller's list do not
     * reach it. The pull indicator is then marked complete.
     */
    internal fun updateAdapter(list: List<PushMessagesUi>) {
        messagesAdapter.run {
            submitList(list.toMutableList())
        }

        binding.pullToLoadView.setComplete()
    }

    /**
     * ALTEL errors use the custom snackbar with pixel margins, and every other operator uses
     * BaseSnackbar with a 3000 duration.
     */
    internal fun onError(message: String) {
        if (mobileOperator == MobileOperators.ALTEL) {
            showErrorSnackBar(message)
        } else {
            showBaseSnackBar(message)
        }
    }

    private fun showBaseSnackBar(message: String) {
        BaseSnackbar(
            view = requireView(),
            message = message,
            duration = SNACKBAR_TIME_DURATION
        ).show()
    }

    private fun showErrorSnackBar(message: String) {
        showSnackBar(
            view = requireView(),
            message = message,
            baseMarginHorizontal = getDip(PADDING_HORIZONTAL_VALUE),
            baseMarginBottom = getDip(PADDING_VERTICAL_VALUE)
        )
    }

    /**
     * The pair holds the deep link first and the offer id second. The literal "showOffer" sends
     * the user to the offers page with that id, and any other value is treated as a deep link. The
     * click is reported to the view model before either route.
     */
    internal fun onDeepLinkClicked(pair: Pair<String, String>) {
        val (deepLink, offerId) = pair
        viewModel.onLinkButtonClicked(deepLink)
        if (deepLink == "showOffer") {
            onNavigateOffersPage(offerId)
        } else {
            onNavigateToDeepLink(deepLink)
        }
    }

    private fun onNavigateOffersPage(offerId: String) {
        offersNavigator.navigateToOffersPage(offerId)
    }

    private fun onNavigateToDeepLink(deepLink: String) {
        val result = PushDeeplinkResult(deepLink)
        // The return key falls back to an empty string when the caller did not pass
        // PUSH_NAVIGATION_FRAGMENT_KEY.
        val returnKey = arguments?.getString(PUSH_NAVIGATION_FRAGMENT_KEY) ?: ""
        notificationsNavigator.navigateToMainPageWithDeeplink(result, returnKey)
    }

    /**
     * The URL is reported to the view model, then opened in a dialog shown on the parent fragment
     * manager without a tag.
     */
    internal fun onWebViewClicked(url: String) {
        viewModel.onLinkButtonClicked(url)
        WebViewDialogFragment.newInstance(url).show(parentFragmentManager, null)
    }

    /**
     * Argument keys that callers use when building this fragment's arguments bundle.
     */
    companion object {
        const val MESSAGES_OPERATOR_TYPE = "MESSAGES_OPERATOR_TYPE"
        const val PUSH_NAVIGATION_FRAGMENT_KEY = "PUSH_NAVIGATION_FRAGMENT_KEY"
    }
}
