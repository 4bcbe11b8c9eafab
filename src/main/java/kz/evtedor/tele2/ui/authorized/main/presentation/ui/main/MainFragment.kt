package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main

import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceDetail.ServiceListLauncher
import kz.lanvifen.deprecated.core_application.data.models.ParcelableString
import kz.lanvifen.service.api.presentation.feature.trust.payment.TrustPaymentLauncher
import kz.lanvifen.resource.exchange.api.domain.models.LaunchType
import kz.lanvifen.resource.exchange.api.presentation.feature.ResourcesExchangeLauncher
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.constant.ActionConstants
import kz.evtedor.tele2.common.constant.Constants
import kz.lanvifen.events.impl.presentation.myticket.MyTicketLauncher
import kz.lanvifen.promotion.impl.promotion.presentation.model.PromotionUIType
import kz.lanvifen.promotion.impl.promotion.presentation.route.PromotionRouteResolverLauncher
import kz.lanvifen.ticketon.api.presentation.feature.route.resolver.TicketonRouteResolverLauncher
import kz.evtedor.tele2.common.analytics.Tele2Analytics
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.MainTab
import kz.evtedor.tele2.ui.authorized.main.data.models.PopUpDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.eshop.EshopWebViewData
import kz.evtedor.tele2.ui.authorized.main.domain.SetDeepLinkUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.models.stories.UserStoryDataModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dialogs.OptionsViewBinders
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.CircleResourceDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.InfoResourceDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.LinedResourceDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.SemiCircleResourceDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIMoreNavigationItems
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.StoriesLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket.DailyPackageLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.MyServicesLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources.ReceivedResourcesLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.multiUser.model.UIMultiUserAction
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.openCompanyPage
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.navigation.MainFragmentNavigation
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.navigation.MainFragmentNavigator
import kz.lanvifen.roaming.impl.presentation.model.RoamingFormLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.viewBinders.ResourceTypeCircleViewBinder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.viewBinders.ResourceTypeInfoViewBinder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.viewBinders.ResourceTypeLineViewBinder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.viewBinders.ResourceTypeSemiCircleViewBinder
import kz.evtedor.tele2.ui.widgets.BalanceView
import kz.evtedor.tele2.ui.widgets.MultiUserDropDownHeaderView
import kz.lanvifen.core.domain.provider.BaseUrlProvider
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import kz.zalvafen.core.ui.extension.observeNavigationResult
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.finance.presentation.main.MfsMainPageDeeplinkProvider
import kz.zalvafen.notifications.pushes.presentation.categories.MobileOperators
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoriesLauncher
import kz.zalvafen.notifications.pushes.presentation.model.PushDeeplinkResult
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The action that opens the More tab. */
const val ACTION_SHOW_MORE = "showMore"

/** The trust payment's service (chosen here: a link names none; the catalogue's row brings its own id). */
internal const val TRUST_PAYMENT_SERVICE = "trust-payment"

/** The service type of the virtual number's page, and the catalogue's category of roaming services. */
private const val VIRTUAL_NUMBER = "virtualNumber"
private const val ROAMING_SERVICES = "roaming"

/** An action handed to home to follow (by a story's button or a deep link), in home's saved state. */
const val HOME_ACTION = "HOME_ACTION"

/** The service of free Coursera access, whose page home's showCoursera opens (chosen here: no line of the tree names its id). */
internal const val COURSERA_SERVICE_ID = "coursera"

/**
 * The parameter of home's partner-shop action that names the shop link to open (chosen here), as a
 * link's query carries it: an option's "showPimmer?pimmer_link=pimmer://store/s2", or a deep link's.
 */
const val PIMMER_LINK = "pimmer_link"

/** The key under which the inbox hands back the link of a message to follow at home. */
private const val PUSH_DEEPLINK_RESULT = "PUSH_DEEPLINK_RESULT"

/**
 * The actions home follows through its navigator ([MainFragmentNavigator]), by the option each
 * opens; the partner promotions go by their type (PROMOTION_ROUTES). [shopLink] is the shop link
 * the partner shop's action carries ([PIMMER_LINK]).
 */
internal fun navigationOf(action: String, shopLink: String? = null): MainFragmentNavigation? = when (action) {
    ActionConstants.SHOW_MY_TARIFF -> MainFragmentNavigation.OpenMyTariff
    ActionConstants.SHOW_CHANGE_TARIFF -> MainFragmentNavigation.OpenChangeTariff
    ActionConstants.SHOW_SERVICES, ActionConstants.SHOW_ALL_SERVICES -> MainFragmentNavigation.OpenMyService(MyServicesLauncher())
    ActionConstants.SHOW_ONE_TIME_INTERNET_PACKAGE -> MainFragmentNavigation.OpenOneTimeInternetDetail
    ActionConstants.SHOW_SHARE_RESOURCES -> MainFragmentNavigation.OpenResourceSharing
    ActionConstants.SHOW_STOCKS -> MainFragmentNavigation.OpenStocks
    ActionConstants.SHOW_DISCOUNT_GROUP_WITH_INVITATIONS -> MainFragmentNavigation.OpenGroupDiscountsInvitations
    ActionConstants.SHOW_DISCOUNT_GROUP_WITH_CREATION -> MainFragmentNavigation.OpenGroupDiscountsCreation
    ActionConstants.SHOW_DISCOUNT_GROUP_WITH_MEMBERS -> MainFragmentNavigation.OpenGroupDiscountsWithTabs
    ActionConstants.SHOW_DAILY_PACKAGE -> MainFragmentNavigation.OpenDailyPackage(DailyPackageLauncher(null))
    ActionConstants.SHOW_ROAMING -> MainFragmentNavigation.OpenRoaming(RoamingFormLauncher())
    ActionConstants.SHOW_RECEIVED_RESOURCES_DATA -> MainFragmentNavigation.OpenReceivedResources(ReceivedResourcesLauncher("data"))
    ActionConstants.SHOW_RECEIVED_RESOURCES_VOICE -> MainFragmentNavigation.OpenReceivedResources(ReceivedResourcesLauncher("voice"))
    // A link names no kind: the sheet offers the received gifts of every kind.
    ActionConstants.SHOW_PROLONG_ACTION -> MainFragmentNavigation.OpenResourcesProlongation("")
    ActionConstants.SHOW_TRUST_PAYMENT -> MainFragmentNavigation.OpenTrustPayment(TrustPaymentLauncher(TRUST_PAYMENT_SERVICE))
    ActionConstants.EXCHANGE_RESOURCES -> MainFragmentNavigation.NavigationToResourceSettings(ResourcesExchangeLauncher(LaunchType.EXCHANGE_RESOURCES))
    ActionConstants.ADJUST_TARIFF -> MainFragmentNavigation.NavigationToResourceSettings(ResourcesExchangeLauncher(LaunchType.ADJUST_TARIFF))
    // With no tariff named, the amounts are those of the number's own tariff.
    ActionConstants.APPLY_RESOURCES -> MainFragmentNavigation.NavigationToResourceSettings(ResourcesExchangeLauncher(LaunchType.APPLY_RESOURCES))
    ActionConstants.SHOW_CHILD_ON_MAP -> MainFragmentNavigation.OpenChildOnMap
    ActionConstants.SHOW_TELE2_DOMA, ActionConstants.SHOW_TELE2_DOMA_DEEP_LINK -> MainFragmentNavigation.OpenTele2Doma
    ActionConstants.SHOW_TICKETON -> MainFragmentNavigation.OpenTicketon(TicketonRouteResolverLauncher())
    ActionConstants.SHOW_PIMMER -> MainFragmentNavigation.OpenPimmer(shopLink)
    ActionConstants.SHOW_SMARTPHONES, ActionConstants.SHOW_SMARTPHONES_SHOP, ActionConstants.SHOW_SMARTPHONES_SHOP_5G,
    ActionConstants.SHOW_DELIVERY -> MainFragmentNavigation.OpenEshopDevices
    ActionConstants.SHOW_NUMBER_SALES, ActionConstants.SHOW_MNP -> MainFragmentNavigation.OpenEshopNumbers
    ActionConstants.SHOW_CHANGE_ESIM -> MainFragmentNavigation.OpenEshopChangeEsim
    ActionConstants.SHOW_GROW_WITH_US -> MainFragmentNavigation.OpenGrowWithUs
    ActionConstants.SHOW_COURSERA -> MainFragmentNavigation.OpenTrustPayment(TrustPaymentLauncher(COURSERA_SERVICE_ID))
    Constants.SHOW_NY_REPORT_DEEPLINK, Constants.SHOW_NY_REPORT_OLD_DEEPLINK -> MainFragmentNavigation.OpenNewYearReport
    in PROMOTION_ROUTES -> MainFragmentNavigation.OpenPromotion(PromotionRouteResolverLauncher(PROMOTION_ROUTES.getValue(action)))
    else -> null
}

/**
 * The actions home follows by the shell graph's action id: the navigator's options for these go by
 * actions the graph lacks yet (or, for the top-up, by another screen than the one in the build);
 * one whose destination has not joined the graph is left.
 */
internal val HOME_ROUTES: Map<String, Int> = mapOf(
    ActionConstants.SHOW_DETAILING to R.id.toDetailing,
    ActionConstants.SHOW_CALLS to R.id.toCallsDetailing,
    ActionConstants.REPLENISH_BALANCE to R.id.toBalanceRefillActivity,
    ActionConstants.REPLENISH to R.id.toBalanceRefillActivity,
    ActionConstants.SHOW_AUTOPAY to R.id.toAutoPayActivity,
    ActionConstants.SHOW_QR_PAYMENT to R.id.toQrPayActivity,
    ActionConstants.SHOW_FINANCE to R.id.toMfsFragment,
    ActionConstants.POPUP_FINANCE to R.id.toMfsFragment,
    ActionConstants.SHOW_FOR_ME to R.id.toForYou,
)

/** The actions that open a partner promotion (the shell graph's toPromotion), by its type. */
internal val PROMOTION_ROUTES: Map<String, PromotionUIType> = mapOf(
    ActionConstants.SHOW_MEDEU to PromotionUIType.MEDEU,
    ActionConstants.SHOW_MEDEU_DEEP_LINK to PromotionUIType.MEDEU,
    ActionConstants.SHOW_SXODIM_FEST to PromotionUIType.SXODIM_FEST,
    ActionConstants.SHOW_ABR to PromotionUIType.ABR,
)

/** The rows under the account's numbers in the header: link another number, manage the linked ones. */
private val HEADER_ACTIONS = listOf(
    UIMultiUserAction(UIMultiUserAction.Type.ADD_NUMBER, R.drawable.ic_plus, R.string.main_add_number),
    UIMultiUserAction(UIMultiUserAction.Type.MANAGE_NUMBERS, R.drawable.ic_manage_numbers, R.string.main_manage_numbers),
)

/**
 * The home tab: the header with the numbers of the account, the balance, the stories row, the
 * tariff card and the options menu; the pop-ups of the number come one after another.
 */
class MainFragment : Fragment() {

    private val viewModel: MainViewModel by viewModel()
    private val tele2Analytics: Tele2Analytics by inject()

    private val cardsAdapter = MultiTypeAdapter()
    private val optionsAdapter = MultiTypeAdapter()
    private val storiesAdapter = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val header = view.findViewById<MultiUserDropDownHeaderView>(R.id.mainHeaderView)
        val balanceView = view.findViewById<BalanceView>(R.id.mainBalanceView)
        header.userItemClickListener = { viewModel.onUserSelected(it) }
        header.actionClickListener = { action ->
            navigate(when (action.type) {
                UIMultiUserAction.Type.ADD_NUMBER -> MainFragmentNavigation.OpenAddPhoneNumber
                UIMultiUserAction.Type.MANAGE_NUMBERS -> MainFragmentNavigation.OpenManageNumbers
            })
        }
        header.notificationClickListener = { openNotifications(PushCategoriesLauncher(MobileOperators.TELE_2, navigationFragmentKey = PUSH_DEEPLINK_RESULT)) }

        cardsAdapter.register(CircleResourceDataUiModel::class.java, ResourceTypeCircleViewBinder(tele2Analytics, viewModel::onAction))
        cardsAdapter.register(SemiCircleResourceDataUiModel::class.java, ResourceTypeSemiCircleViewBinder(viewModel::onAction))
        cardsAdapter.register(LinedResourceDataUiModel::class.java, ResourceTypeLineViewBinder(viewModel::onAction))
        cardsAdapter.register(InfoResourceDataUiModel::class.java, ResourceTypeInfoViewBinder())
        optionsAdapter.register(UIMoreNavigationItems::class.java, OptionsViewBinders { viewModel.onAction(it.action) })
        storiesAdapter.register(UserStoryDataModel::class.java, StoryPreviewViewBinder { openStory(it) })
        view.findViewById<RecyclerView>(R.id.mainCardsRv).setup(cardsAdapter, RecyclerView.VERTICAL)
        view.findViewById<RecyclerView>(R.id.mainOptionsRv).setup(optionsAdapter, RecyclerView.VERTICAL)
        view.findViewById<RecyclerView>(R.id.mainStoriesRv).setup(storiesAdapter, RecyclerView.HORIZONTAL)

        with(viewModel) {
            phoneNumber.observe(viewLifecycleOwner) { header.setPhoneNumber(it) }
            userName.observe(viewLifecycleOwner) { header.setUserName(it) }
            users.observe(viewLifecycleOwner) { header.setItems(it + HEADER_ACTIONS) }
            balance.observe(viewLifecycleOwner) { balanceView.setBalance(it) }
            cards.observe(viewLifecycleOwner) { cardsAdapter.show(it) }
            options.observe(viewLifecycleOwner) { optionsAdapter.show(it) }
            stories.observe(viewLifecycleOwner) { storiesAdapter.show(it) }
            popUp.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let { showPopUp(it) } }
            action.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let { followAction(it) } }
            errorLiveData.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
            }
            failure.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
            }
            navigation.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let { navigate(it) } }
            myTickets.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    findNavController().navigate(R.id.toMyTickets, bundleOf("launcher" to MyTicketLauncher(getString(R.string.main_my_tickets), it)))
                }
            }
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.let { state ->
            state.getLiveData<String>(HOME_ACTION).observe(viewLifecycleOwner) { action ->
                if (action != null) {
                    state.set<String>(HOME_ACTION, null)
                    viewModel.onAction(action)
                }
            }
        }
        observeNavigationResult(PUSH_DEEPLINK_RESULT) { (it as? PushDeeplinkResult)?.let { result -> viewModel.onAction(result.deeplinkValue) } }
    }

    /** Loaded on each return too, so what a page opened from here changed (the tariff, the balance) shows. */
    override fun onResume() {
        super.onResume()
        viewModel.load()
    }

    private fun openNotifications(launcher: PushCategoriesLauncher) {
        navigate(MainFragmentNavigation.OpenNotificationsPage(launcher))
    }

    private fun navigate(option: MainFragmentNavigation) = MainFragmentNavigator(findNavController()).navigate(option)

    private fun RecyclerView.setup(multiTypeAdapter: MultiTypeAdapter, orientation: Int) {
        layoutManager = LinearLayoutManager(context, orientation, false)
        adapter = multiTypeAdapter
    }

    private fun MultiTypeAdapter.show(items: List<Any>) {
        setItems(items)
        notifyDataSetChanged()
    }

    /** The pop-up on screen and its dialog. */
    private var shownPopUp: Pair<PopUpDTO, AlertDialog>? = null

    private fun showPopUp(popUp: PopUpDTO) {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(popUp.title)
            .setMessage(popUp.description)
            .setCancelable(false)
            .setPositiveButton(popUp.acceptButtonText ?: getString(android.R.string.ok)) { _, _ ->
                viewModel.onPopUpClosed(popUp, accepted = true)
            }
        popUp.rejectButtonText?.let { text ->
            builder.setNegativeButton(text) { _, _ -> viewModel.onPopUpClosed(popUp, accepted = false) }
        }
        shownPopUp = popUp to builder.show()
    }

    override fun onDestroyView() {
        // A pop-up still on screen goes with the page (the phone turned) and is queued again, for the page made anew.
        shownPopUp?.takeIf { it.second.isShowing }?.let { (popUp, dialog) ->
            dialog.dismiss()
            viewModel.onPopUpHidden(popUp)
        }
        shownPopUp = null
        super.onDestroyView()
    }

    /** Opens the stories of the row at [story]; an app action a story's button hands back is followed here. */
    private fun openStory(story: UserStoryDataModel) {
        val stories = viewModel.stories.value ?: listOf(story)
        navigate(MainFragmentNavigation.OpenStories(StoriesLauncher(stories, stories.indexOf(story).coerceAtLeast(0))))
    }

    /**
     * An action of a card link, option, pop-up, story or deep link. Those of other areas go through
     * the navigator (navigationOf), the rest by their graph action (HOME_ROUTES). Its parameters, if
     * any, follow it as a link's query does ("showPimmer?pimmer_link=...").
     */
    private fun followAction(link: String) {
        val action = link.substringBefore('?')
        // Built, not parsed: Uri.parse would take the text before a parameter's ':' for a scheme.
        val parameters = Uri.Builder().encodedQuery(link.substringAfter('?', "")).build()
        when (action) {
            ACTION_SHOW_MORE -> (activity as? AuthorizedActivity)?.selectTab(MainTab.More.tabId)
            // The first story opens as soon as the row is loaded.
            ActionConstants.SHOW_STORIES, ActionConstants.SHOW_FIRST_STORIES ->
                viewModel.stories.observe(viewLifecycleOwner, object : Observer<List<UserStoryDataModel>> {
                    override fun onChanged(value: List<UserStoryDataModel>) {
                        viewModel.stories.removeObserver(this)
                        value.firstOrNull()?.let { openStory(it) }
                    }
                })
            // The partner event's page opens once home has loaded it.
            ActionConstants.SHOW_EVENTS, ActionConstants.SHOW_EVENT -> viewModel.openEvents()
            // My tickets of the partner event open once home has loaded them.
            ActionConstants.SHOW_TICKETS -> viewModel.openMyTickets()
            // Abroad, My tariff is the tariff while abroad.
            ActionConstants.SHOW_MY_TARIFF -> navigate(if (viewModel.inRoaming) MainFragmentNavigation.OpenMyTariffInRoaming else MainFragmentNavigation.OpenMyTariff)
            // The conditions' address comes with My tariff's page: My tariff opens them, as the action it is left to run once loaded.
            ActionConstants.SHOW_TARIFF_CONDITIONS -> {
                get<SetDeepLinkUseCase>().execute(action)
                navigate(MainFragmentNavigation.OpenMyTariff)
            }
            // The virtual number is a page of the daily package's screen, as the area's screens open it (BaseViewModel.doAction).
            ActionConstants.SHOW_VIRTUAL_NUMBER -> findNavController().navigate(R.id.toDailyPacket, bundleOf("ARG_SERVICE_TYPE" to ParcelableString(VIRTUAL_NUMBER)))
            // The catalogue's roaming services.
            ActionConstants.SHOW_ROAMING_SERVICE ->
                navigate(MainFragmentNavigation.OpenServiceList(ServiceListLauncher(ROAMING_SERVICES, getString(R.string.roaming_services_title), null)))
            // The partner's (Kundelik) exchange is sent from the number in use.
            ActionConstants.SHOW_EXCHANGE_LIFESTYLE -> navigate(MainFragmentNavigation.OpenKundelik(viewModel.phoneNumber.value.orEmpty()))
            // The web shop opens on its page of the operator's site, under the base-URL setting.
            ActionConstants.SHOW_ESHOP -> findNavController().navigate(
                R.id.toEshopWebView,
                bundleOf("EXTRA_DATA" to EshopWebViewData(BaseUrlProvider()(isUat = !CoreVariables.IS_PRODUCTION) + Constants.ESHOP_POSTFIX))
            )
            // The offices, as the More tab and the login area open them.
            ActionConstants.SHOW_PLACES -> activity?.openCompanyPage("MORE_TAB_OFFICES")
            // The transfer to a number opens over the finance hub, which follows the link it is handed.
            ActionConstants.SHOW_TRANSFER -> {
                get<MfsMainPageDeeplinkProvider>().deeplink = "type-TRANSFER_CATEGORY"
                findNavController().safeNavigate(ActionOnlyNavDirections(R.id.toMfsFragment))
            }
            else -> navigationOf(action, parameters.getQueryParameter(PIMMER_LINK))?.let { navigate(it) }
                ?: HOME_ROUTES[action]?.let { findNavController().safeNavigate(ActionOnlyNavDirections(it)) }
        }
    }
}
