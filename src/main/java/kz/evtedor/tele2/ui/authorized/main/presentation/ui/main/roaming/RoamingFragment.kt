/*
 * Renders the roaming screen as one RecyclerView list whose rows and dialogs are all driven by
 * RoamingViewModel LiveData. Each row type gets its own binder, and every user action (header
 * toggles, country and service rows, the bottom button, dialog confirmations) goes back to the
 * view model along with the host activity. The view model answers by posting new list contents,
 * button state, tutorial targets, bottom sheets, a confirmation dialog or a redirect, and this
 * fragment renders each of these. The adapter must be registered before the observers are
 * attached, and both before the initial view model calls in onViewCreated.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.joanfuentes.hintcase.HintCase
import com.joanfuentes.hintcaseassets.contentholderanimators.FadeInContentHolderAnimator
import com.joanfuentes.hintcaseassets.shapeanimators.RevealRectangularShapeAnimator
import com.joanfuentes.hintcaseassets.shapeanimators.UnrevealRectangularShapeAnimator
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentRoamingBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.ButtonWithArgsDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.ComparisonsDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.Country
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.RoamingService
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.ToggleDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIRoamingDialogData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceDetail.ServiceListActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.country.CountriesBottomSheetFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.holders.SimpleHintContentHolder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.model.RoamingLineDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.model.UIRoamingSelectCountryInfo
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.services.RoamingServicesBottomDialogFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders.RoamingHeaderViewBinder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders.RoamingInfoViewBinder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders.RoamingLineViewBinder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders.RoamingSearchViewBinder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders.RoamingSelectCountryInfoViewBinder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders.RoamingServiceViewBinder
import kz.evtedor.tele2.utils.extensions.createStandardDialogWithBoldTitle
import kz.lanvifen.deprecated.core_application.presentation.model.UIActivityAnimation
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.core_application.utils.extensions.setStateEnable
import kz.lanvifen.deprecated.core_application.utils.extensions.show
import kz.evtedor.tele2.utils.extensions.showActivity
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import kz.zalvafen.core.domain.util.EventObserver
import kz.zalvafen.core.domain.util.ext.empty
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoamingFragment : BaseFragment<FragmentRoamingBinding>(FragmentRoamingBinding::inflate) {

    /**
     * Set to the newest country sheet each time showCountryDialog emits; an earlier sheet is
     * simply replaced.
     */
    private var countriesBottomSheetFragment: CountriesBottomSheetFragment? = null
    /**
     * Set to the newest services sheet each time showRoamingServiceDialog emits.
     */
    private var roamingServiceBottomDialog: RoamingServicesBottomDialogFragment? = null
    private val multiTypeAdapter = MultiTypeAdapter()

    internal val viewModel by viewModel<RoamingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment as owner rather than viewLifecycleOwner, so these three
        // observers are registered once per fragment instance and outlive view recreation.
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binders must exist before observing, because LiveData can deliver a stored infoList at
        // once when observe is called, and an item with no registered class could not be bound.
        setupAdapter()
        observeViewModel()

        // Runs on every view creation, so the country picker opens right away, using the same call
        // the country row makes when tapped.
        viewModel.showCountryClicked()
        viewModel.onViewCreated(requireActivity())
    }

    /**
     * Uses safe calls, so if the binding has no header or no left icon, no back handler is set;
     * tapping the icon finishes the host activity.
     */
    private fun setListeners() = with(viewBinding) {
        headerView?.leftIcon?.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Rows are matched to binders by their item class. For example, a Country item in infoList is
     * drawn by RoamingSearchViewBinder, and a RoamingLineDTO item by RoamingLineViewBinder.
     */
    private fun setupAdapter() = with(viewBinding) {
        multiTypeAdapter.register(
            ComparisonsDTO::class.java,
            RoamingInfoViewBinder()
        )
        multiTypeAdapter.register(
            ToggleDTO::class.java,
            RoamingHeaderViewBinder { action, args ->
                viewModel.buttonClicked(requireActivity(), action, args)
            }
        )
        multiTypeAdapter.register(
            Country::class.java,
            RoamingSearchViewBinder(
                clickListener = {
                    viewModel.showCountryClicked()
                },
                checkForTutorial = { view ->
                    viewModel.checkForCountryTutorial(requireActivity(), view)
                }
            )
        )
        // The service row's tutorial check gets the activity's intent, which is null once the
        // fragment is detached, so the view model must accept a null intent.
        multiTypeAdapter.register(
            RoamingService::class.java,
            RoamingServiceViewBinder(
                clickListener = {
                    viewModel.showRoamingServiceClicked()
                },
                checkForTutorial = { view ->
                    viewModel.checkForTutorial(
                        requireActivity(),
                        activity?.intent,
                        view
                    )
                }
            )
        )
        multiTypeAdapter.register(
            RoamingLineDTO::class.java,
            RoamingLineViewBinder()
        )
        multiTypeAdapter.register(
            UIRoamingSelectCountryInfo::class.java,
            RoamingSelectCountryInfoViewBinder()
        )

        roamingRv.layoutManager = LinearLayoutManager(roamingRv.context)
        roamingRv.adapter = multiTypeAdapter
        roamingRv
    }

    private fun observeViewModel() = with(viewBinding) {
        // Each emission replaces the whole item list and triggers a full rebind rather than
        // diff-based updates.
        viewModel.infoList.observe(viewLifecycleOwner) { list ->
            multiTypeAdapter.items = list
            multiTypeAdapter.notifyDataSetChanged()

            // Re-attaches the header back listener after every list update.
            setListeners()
        }
        // Each value is a (target view, hint text) pair, unpacked here.
        viewModel.initTutorial.observe(viewLifecycleOwner) { (view, text) ->
            showTutorial(view, text)
        }
        // Null payloads are skipped, so the button keeps whatever state it had before.
        viewModel.button.observe(viewLifecycleOwner, EventObserver { data ->
            data?.let {
                setShowServicesButton(it)
            }
        })
        viewModel.showConfirmDialog.observe(viewLifecycleOwner) { dialogData ->
            showConfirmAlertDialog(dialogData)
        }
        // With isLoaded false, both shimmers show while the info view and services button are
        // hidden; with true, the shimmers hide and the info view shows, but the button's
        // visibility stays unchanged.
        viewModel.isDataLoaded.observe(viewLifecycleOwner) { isLoaded ->
            shimmerView.isGone = isLoaded
            bottomShimmer.isGone = isLoaded
            // Once loaded, the button is shown by setShowServicesButton
            if (!isLoaded) {
                showServicesButtonView.isVisible = isLoaded
            }
            infoView.isVisible = isLoaded
        }
        // Each emission builds a new sheet in childFragmentManager; the country picked there goes
        // to changedCountryItem along with the activity.
        viewModel.showCountryDialog.observe(viewLifecycleOwner) { country ->
            countriesBottomSheetFragment = CountriesBottomSheetFragment(country) {
                viewModel.changedCountryItem(requireActivity(), it)
            }.also {
                it.show(childFragmentManager)
            }
        }
        // Each value is unpacked into the selected service and the country being searched, and
        // both are passed to the sheet.
        viewModel.showRoamingServiceDialog.observe(viewLifecycleOwner) { (service, searchCountry) ->
            roamingServiceBottomDialog = RoamingServicesBottomDialogFragment(service, searchCountry) {
                viewModel.changedServiceItem(requireActivity(), it)
            }.also {
                it.show(childFragmentManager)
            }
        }
        viewModel.redirectToRoamingServiceDetail.observe(viewLifecycleOwner) {
            // The emitted value becomes the launch arguments of ServiceListActivity, which opens
            // with the RIGHT animation; nothing happens if the fragment has no activity.
            activity?.showActivity(ServiceListActivity(), UIActivityAnimation.RIGHT, it)
        }
    }

    /**
     * Called for every button event, and it always makes the button visible.
     */
    private fun setShowServicesButton(data: ButtonWithArgsDTO) = with(viewBinding) {
        showServicesButtonView.isVisible = true
        showServicesButtonView.setStateEnable(data.enabled)
        showServicesButtonView.text = data.title
        // Each call replaces the click handler, so a tap uses the action and args of the latest
        // event; a null action is sent as an empty string.
        showServicesButtonView.safeClickListener {
            viewModel.buttonClicked(requireActivity(), data.action.orEmpty(), data.actionArgs)
        }
    }

    private fun showTutorial(tutorialView: View, message: String) {
        // Deferred through the view's message queue so that the target is attached and measured
        // before HintCase reads its bounds.
        tutorialView.post {
            val holder = SimpleHintContentHolder.Builder(
                view?.context,
                message
            ).build()
            // The overlay covers the fragment view's root view and spotlights only tutorialView,
            // with the dp_0 dimension as its target offset.
            HintCase(view?.rootView)
                .setTarget(tutorialView, true, R.dimen.dp_0)
                .setBackgroundColor(0x9A000000.toInt())
                .setShapeAnimators(
                    RevealRectangularShapeAnimator(),
                    UnrevealRectangularShapeAnimator()
                )
                .setHintBlock(
                    holder,
                    FadeInContentHolderAnimator()
                )
                .show()
        }
    }

    private fun showConfirmAlertDialog(dialogData: UIRoamingDialogData) {
        // Shows nothing if the fragment has no context. The title argument is the empty string,
        // and a null confirmationTitle becomes empty text.
        context?.createStandardDialogWithBoldTitle(
            String.empty,
            dialogData.confirmationTitle.orEmpty(),
            android.R.string.ok,
            R.string.cancel,
            { dialog, _ ->
                dialog.cancel()
                // The dialog is cancelled first, then confirmClicked receives the serviceId
                // carried by this dialog's data; the other listener slot is null, so that choice
                // only dismisses.
                viewModel.confirmClicked(requireActivity(), dialogData.serviceId)
            },
            null
        )?.show()
    }
}
