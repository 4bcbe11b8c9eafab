/*
 * Shows the user's push-notification categories and reacts to them. The fragment requests the
 * categories when its view is created and renders each ViewState into the list, empty, retry or
 * snackbar state. Each row offers swipe buttons to mute or delete its category. A launcher from
 * the navigation arguments supplies the mobile operator, optional deep-link ids and a navigation
 * key, which are forwarded when a category's message list is opened. When both deep-link ids are
 * present, the activity-shared DeepLinkCheckingViewModel fires once and the fragment jumps
 * straight to that category. In onViewCreated, observing starts before the deep-link check so that
 * the collector exists when the signal is emitted.
 */
package kz.zalvafen.notifications.pushes.presentation.categories

import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.launch

import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.view.BaseSnackbar
import kz.zalvafen.notifications.pushes.presentation.DeepLinkCheckingViewModel
import kz.zalvafen.notifications.pushes.presentation.custom.safeClickListener
import kz.zalvafen.notifications.pushes.presentation.custom.swipeable.helper.SwipeHelper
import kz.zalvafen.notifications.pushes.presentation.custom.view.BtnClickAction
import kz.zalvafen.notifications.pushes.presentation.custom.view.button.UnderlayBtnManager
import kz.zalvafen.notifications.pushes.presentation.extensions.showSnackBar
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoriesLauncher
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoryItem
import kz.zalvafen.notifications.pushes.presentation.navigation.PushNotificationsNavigator
import kz.zalvafen.push.notification.R
import kz.zalvafen.push.notification.databinding.FragmentPushCategoriesBinding
import kz.zalvafen.push.notification.databinding.LayoutPushCategoriesTryAgainBinding
import kz.zalvafen.push.notification.databinding.LayoutPushShimmerMyServiceBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fraction of the screen width given to the swipe buttons. On a 1080 px wide screen, (1080 *
 * 0.4).toInt() gives 432 px.
 */
private const val SWIPE_LAYOUT_WIDTH_COEFFICIENT: Double = 0.4

/**
 * Duration argument passed to BaseSnackbar when the operator is not ALTEL.
 */
private const val TIME_DURATION: Int = 4000

class PushCategoriesFragment : androidx.fragment.app.Fragment(R.layout.fragment_push_categories) {

    /**
     * The bindings exist only between onCreateView and onDestroyView. The non-null getters throw
     * if they are read outside that window.
     */
    private var _binding: FragmentPushCategoriesBinding? = null
    private val binding get() = _binding!!

    private var _layoutTryAgainBinding: LayoutPushCategoriesTryAgainBinding? = null
    private val layoutTryAgainBinding get() = _layoutTryAgainBinding!!

    private var _layoutShimmerMyServiceBinding: LayoutPushShimmerMyServiceBinding? = null
    private val layoutShimmerMyServiceBinding get() = _layoutShimmerMyServiceBinding!!

    private val viewModel: PushCategoriesViewModel by viewModel()
    /**
     * Scoped to the activity rather than this fragment, so its first-launch flag survives the
     * fragment's view being recreated and the deep-link jump happens once.
     */
    private val deepLinkCheckingViewModel: DeepLinkCheckingViewModel by sharedViewModel()
    private val args: PushCategoriesFragmentArgs by navArgs()
    private val navigator: PushNotificationsNavigator by inject { parametersOf(findNavController()) }
    /**
     * If no launcher argument was passed, a default PushCategoriesLauncher() is used. The value is
     * resolved once and kept.
     */
    private val launcher by lazy { args.launcher ?: PushCategoriesLauncher() }

    private var underlayBtnManager: UnderlayBtnManager? = null

    /**
     * Created on first use in initView. A row click reports the category id to the view model,
     * then opens the message list with the whole category object, the operator and the navigation
     * key. A null id is sent as the text "null".
     */
    private val categoryAdapter: PushCategoryAdapter by lazy {
        PushCategoryAdapter(launcher.mobileOperator) { category ->
            viewModel.onCategoryItemClicked(category.id.toString())
            val navigateBundle = bundleOf(
                "CATEGORY_ITEM" to category,
                "MESSAGES_OPERATOR_TYPE" to launcher.mobileOperator,
                "PUSH_NAVIGATION_FRAGMENT_KEY" to launcher.navigationFragmentKey
            )

            findNavController().navigate(
                R.id.action_mainPage_to_pushMessagesListFragment,
                navigateBundle
            )

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPushCategoriesBinding.inflate(inflater, container, false)
        // Both helper bindings are bound onto the main layout's root, so they look up their views
        // inside that layout instead of inflating their own.
        _layoutTryAgainBinding = LayoutPushCategoriesTryAgainBinding.bind(binding.root)
        _layoutShimmerMyServiceBinding = LayoutPushShimmerMyServiceBinding.bind(binding.root)
        return binding.root
    }

    private fun getDip(dip: Int): Int {
        val density: Float = requireContext().resources.displayMetrics.density
        // Converts dp to px, truncating the result. For example, 16 dp at density 2.75 gives 44
        // px.
        return (dip.toFloat() * density).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        startObserving()
        checkDeepLink()
        closePushNotificationWindow()
        // The fetch runs on every view creation, including a return from the message list.
        viewModel.onGetCategories()
    }

    override fun onDestroyView() {
        // The bindings are released before super so the views are not held after destruction.
        _binding = null
        _layoutTryAgainBinding = null
        _layoutShimmerMyServiceBinding = null
        super.onDestroyView()
    }

    private fun initView() {
        binding.pushCategoriesHeader.headerTitle.text = getString(R.string.push_messages_message)
        binding.pushCategoriesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.pushCategoriesRecyclerView.adapter = categoryAdapter
        // With no item animator, mute and delete updates redraw rows without change animations.
        binding.pushCategoriesRecyclerView.itemAnimator = null
        initRecyclerViewSwipeHelper(binding.pushCategoriesRecyclerView)

        binding.pushCategoriesRefresh.setOnRefreshListener {
            viewModel.onGetCategories()
        }
        layoutTryAgainBinding.tryAgainText.safeClickListener {
            viewModel.onGetCategories()
        }
        binding.pushCategoriesHeader.headerLeftIcon.setOnClickListener {
            navigator.navigateBack()
        }
    }

    private fun initRecyclerViewSwipeHelper(pushRecyclerView: androidx.recyclerview.widget.RecyclerView) {
        val displayMetrics = requireContext().resources.displayMetrics
        val width = displayMetrics.widthPixels
        val buttonWidth = (width * SWIPE_LAYOUT_WIDTH_COEFFICIENT).toInt()

        underlayBtnManager = UnderlayBtnManager(requireContext(), launcher.mobileOperator)

        // The anonymous helper is built around the RecyclerView and the computed button width, and
        // is not stored in a field.
        object : SwipeHelper(requireContext(), pushRecyclerView, buttonWidth) {
            override fun instantiateUnderlayButton(
                viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder?,
                underlayButtons: MutableList<UnderlayButton>?
            ) {
                // Throws if the view holder is null. The position indexes the adapter's current
                // list, so it must match what is displayed.
                val position = viewHolder?.layoutPosition!!
                val categoryItem = categoryAdapter.currentList[position] as PushCategoryItem

                // The manager builds the buttons for this specific item. A tap passes the chosen
                // action and this same position back to handleUnderlayBtnClick.
                val buttons = underlayBtnManager!!.getButtons(categoryItem) {
                    handleUnderlayBtnClick(it, position)
                }
                underlayButtons!!.addAll(buttons)
            }
        }
    }

    private fun startObserving() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.pushCategoriesRefresh.isRefreshing = false

            when (viewState) {
                is ViewState.Data -> {
                    when (val data = viewState.data) {
                        is PushCategoriesViewState.PushCategoriesFetchedOnSuccess -> {
                            onPushCategoriesFetchedSuccess(data.listPushCategory)
                        }

                        is PushCategoriesViewState.PushCategoryMutedOnSuccess -> {
                            onPushCategoryMutedSuccess(data.messageUi.position)
                        }

                        is PushCategoriesViewState.PushCategoryDeletedOnSuccess -> {
                            onPushCategoryDeletedSuccess(data.messageUi.position)
                        }

                        is PushCategoriesViewState.Failure -> {
                            // A null message is shown as empty text.
                            onFailure(data.messageData.message ?: "")
                        }
                    }

                }

                is ViewState.Error -> {
                    onError(viewState.error.message ?: "")
                }

                is ViewState.Loading -> {

                }

                else -> Unit
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collection runs in the view's lifecycle scope, so it is cancelled when the view
            // is destroyed and restarts with the next view.
            deepLinkCheckingViewModel.openCategoryPage.collect {

                // Unlike a row click, this passes only the category id under "categoryId" and no
                // category object.
                val navigateBundle = bundleOf(
                    "categoryId" to launcher.pushCategoryId,
                    "MESSAGES_OPERATOR_TYPE" to launcher.mobileOperator,
                    "PUSH_NAVIGATION_FRAGMENT_KEY" to launcher.navigationFragmentKey
                )

                findNavController().navigate(
                    R.id.action_mainPage_to_pushMessagesListFragment,
                    navigateBundle
                )
            }
        }
    }

    private fun onPushCategoriesFetchedSuccess(listPushCategory: List<PushCategoryItem>?) {
        // A null or empty list shows the empty state. In both cases the shimmer and the retry
        // layout are hidden afterwards and the header is shown.
        if (!listPushCategory.isNullOrEmpty()) {
            categoryAdapter.submitList(listPushCategory.toMutableList())
            stopShimmer()
            binding.emptyListGroup.isVisible = false
            binding.pushCategoriesRecyclerView.isVisible = true
        } else {
            showEmptyPushCategory()
        }
        layoutShimmerMyServiceBinding.pushCategoriesMergeShimmerMyService.isVisible = false
        layoutTryAgainBinding.tryAgainGroup.isVisible = false
        binding.pushCategoriesHeader.headerContainer.isVisible = true
    }

    private fun onError(message: String) {
        // Unlike onFailure, this also switches to the retry layout and hides the header and the
        // list.
        if (launcher.mobileOperator == MobileOperators.ALTEL) {
            showErrorSnackBar(message)
        } else {
            BaseSnackbar(requireView(), message, TIME_DURATION).show()
        }
        layoutShimmerMyServiceBinding.pushCategoriesMergeShimmerMyService.isVisible = false
        layoutTryAgainBinding.tryAgainGroup.isVisible = true
        binding.pushCategoriesHeader.headerContainer.isVisible = false
        binding.pushCategoriesRecyclerView.isVisible = false
    }

    private fun onFailure(message: String) {
        if (launcher.mobileOperator == MobileOperators.ALTEL) {
            showErrorSnackBar(message)
        } else {
            BaseSnackbar(requireView(), message, TIME_DURATION).show()
        }
    }

    private fun onPushCategoryMutedSuccess(position: Int?) {
        // The item's mute flag was already flipped in mutePushCategory, so this only redraws. The
        // position must be non-null.
        categoryAdapter.notifyItemChanged(position!!)
        categoryAdapter.notifyDataSetChanged()
    }

    private fun onPushCategoryDeletedSuccess(position: Int?) {
        // The adapter's current list is copied rather than edited, because submitList only picks
        // up a different list instance.
        val list = categoryAdapter.currentList.toMutableList()
        list.removeAt(position!!)
        categoryAdapter.submitList(list) {
            // After the diff is applied, the rows from the removed position onward are rebound so
            // their buttons use the new positions. For example, deleting position 1 from five
            // items calls notifyItemRangeChanged(1, 4).
            categoryAdapter.notifyItemRangeChanged(position, list.size)
        }

        when {
            // The empty check uses the new list size right away, without waiting for the submit to
            // finish.
            list.size == 0 -> {
                binding.emptyListGroup.isVisible = true
            }

            else -> {
                binding.emptyListGroup.isVisible = false
            }
        }
    }

    /**
     * Despite the name, this only shows the list and stops the refresh spinner.
     */
    private fun stopShimmer() {
        binding.pushCategoriesRecyclerView.isVisible = true
        binding.pushCategoriesRefresh.isRefreshing = false
    }

    private fun showEmptyPushCategory() {
        binding.emptyListGroup.isVisible = true
        layoutShimmerMyServiceBinding.pushCategoriesMergeShimmerMyService.isVisible = false
        binding.pushCategoriesRecyclerView.isVisible = false
    }

    private fun handleUnderlayBtnClick(btnClickAction: BtnClickAction, position: Int) {
        val categoryItem = categoryAdapter.currentList[position] as PushCategoryItem
        viewModel.onMessageCategoryActionClick(
            btnClickAction,
            categoryItem.onMute == false
        )
        when (btnClickAction) {
            BtnClickAction.MUTE -> {
                mutePushCategory(position, categoryItem)
            }

            BtnClickAction.DELETE -> {
                deletePushCategory(position, categoryItem)
            }

            else -> Unit
        }
    }

    private fun deletePushCategory(position: Int, item: PushCategoryItem?) {
        // A null item or id is sent as the text "null".
        viewModel.onDeleteCategory(item?.id.toString(), position)
    }

    private fun mutePushCategory(position: Int, item: PushCategoryItem) {
        val pushCategoryId = item.id.toString()
        // Throws if onMute is null. The flag is flipped on the item inside the adapter's list
        // before the view model answers. For example, false becomes true and true is sent.
        val isMuted = !item.onMute!!
        item.onMute = isMuted
        viewModel.onMuteCategory(pushCategoryId, position, item.onMute!!)
    }

    private fun showErrorSnackBar(message: String) {
        showSnackBar(requireView(), message, getDip(16), getDip(18))
    }

    private fun checkDeepLink() {
        // The deep link is followed only when both the category id and the push id are non-empty.
        if (launcher.pushCategoryId.isNotEmpty() && launcher.pushId.isNotEmpty()) {
            deepLinkCheckingViewModel.onCheckDeepLink(launcher.pushId)
        }
    }

    companion object {
        const val PUSH_ID = "pushId"
        const val PUSH_CATEGORIES_ID = "pushCategoriesId"
    }

    private fun closePushNotificationWindow() {
        val notificationManager =
            ContextCompat.getSystemService(requireContext(), NotificationManager::class.java)

        // Notification channels exist only from API 26 (O), so older devices skip the deletion.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null) {
                notificationManager.deleteNotificationChannel("channel_id")
            }
        }
    }
}
