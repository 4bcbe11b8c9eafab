/*
 * Shows the rows SettingsViewModel publishes, with a log-out row always appended, and passes row
 * clicks, switch changes, refreshes and back presses to the view model. The view model answers
 * with events: a redirect id that opens a dialog, an activity or a navigation destination; a
 * logout that leads to the login activity; and a close that either restarts the app or finishes
 * the activity. Status, error and success observers live as long as the fragment, and all others
 * are tied to the view.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentSettingsBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.ManageNumbersActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model.SettingsActionType
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model.UIBaseSetting
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model.UISettingsLogout
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model.UISettingsWithSwitch
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.viewBinder.SettingsDefaultViewBinder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.viewBinder.SettingsLogoutViewBinder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.viewBinder.SettingsSwitchViewBinder
import kz.evtedor.tele2.ui.launcher.LauncherActivity
import kz.evtedor.tele2.utils.extensions.createStandardDialog
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import kz.lanvifen.deprecated.core_application.utils.extensions.showActivityAndClearBackStack
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import kz.lanvifen.settings.api.deleteaccount.presentation.DeleteAccountResult
import kz.zalvafen.core.ui.extension.observeNavigationResult
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The settings list of SettingsActivity: language, fast-access code, fingerprint and push
 * switches, the profile's rows (e-mail, password, contact number, devices, numbers, account) and
 * log-out. Its view model names the screen each row opens.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate) {

    private val viewModel: SettingsViewModel by viewModel()

    private val multiTypeAdapter = MultiTypeAdapter()

    /**
     * These observers use the fragment as owner, so they are registered once and stay through view
     * recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            headerView.leftIcon?.setOnClickListener { viewModel.onBackPressed() }
            swipeRefreshLayout.setOnRefreshListener { viewModel.loadProfile() }
            // Each row class gets its own binder. Switch rows report to onSettingsSwitch, plain
            // rows to onSettingsItemClick, and the log-out row asks for confirmation before
            // anything is sent.
            multiTypeAdapter.register(UISettingsWithSwitch::class.java, SettingsSwitchViewBinder(viewModel::onSettingsSwitch))
            multiTypeAdapter.register(UIBaseSetting::class.java, SettingsDefaultViewBinder(viewModel::onSettingsItemClick))
            multiTypeAdapter.register(UISettingsLogout::class.java, SettingsLogoutViewBinder(::confirmLogout))
            settingsRv.layoutManager = LinearLayoutManager(requireContext())
            settingsRv.adapter = multiTypeAdapter
        }
        // Back presses go to the view model instead of popping the fragment. The callback is
        // removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.onBackPressed()
        })
        observeViewModel()
        // Called on every view creation, so the rows are fresh after a PIN or device screen closes.
        viewModel.onViewCreated()
    }

    private fun observeViewModel() {
        // While loaded is false the shimmer stays visible. Each emission replaces the whole list,
        // appends UISettingsLogout last, redraws every row with notifyDataSetChanged and stops the
        // pull-to-refresh spinner.
        viewModel.initSettingsData.observe(viewLifecycleOwner) { (items, loaded) ->
            viewBinding.settingShimmer.root.isVisible = !loaded
            multiTypeAdapter.items = items + UISettingsLogout
            multiTypeAdapter.notifyDataSetChanged()
            hidePullToRefreshLoader()
        }
        // The id is compared with ordinals of SettingsActionType. OFF_FAST_ACCESS_CODE asks for
        // confirmation, CONTROL_NUMBERS opens ManageNumbersActivity, and any other id is treated
        // as a navigation destination and given the bundle.
        viewModel.redirectEventFragment.observe(viewLifecycleOwner, EventObserver { (id, bundle) ->
            when (id) {
                SettingsActionType.OFF_FAST_ACCESS_CODE.ordinal -> confirmPinCodeOff()
                SettingsActionType.CONTROL_NUMBERS.ordinal ->
                    startActivity(Intent(requireContext(), ManageNumbersActivity::class.java))
                else -> findNavController().navigate(id, bundle)
            }
        })
        // The account deleted at the backend: the app forgets it as on log-out.
        observeNavigationResult { if (it is DeleteAccountResult) viewModel.makeLogout() }
        // Whatever path leads the view model to emit logoutEvent, the activity hands over to
        // CoreVariables.LOGIN_ACTIVITY through showActivityAndClearBackStack.
        viewModel.logoutEvent.observe(viewLifecycleOwner) {
            requireActivity().showActivityAndClearBackStack(CoreVariables.LOGIN_ACTIVITY)
        }
        // With false, only this activity finishes. With true, the launcher is shown through
        // showActivityAndClearBackStack.
        viewModel.closeScreenWithRecreate.observe(viewLifecycleOwner) { recreate ->
            // After a change of language the app starts over, so every screen is drawn in it.
            if (recreate) requireActivity().showActivityAndClearBackStack(LauncherActivity())
            else requireActivity().finish()
        }
    }

    /**
     * The positive button dismisses the dialog with cancel() before makeLogout runs. No action is
     * given for the other button.
     */
    private fun confirmLogout() {
        requireContext().createStandardDialog(
            R.string.settings_confirm_logout,
            R.string.settings_logout,
            R.string.cancel,
            { _ ->
                cancel()
                viewModel.makeLogout()
            },
            null
        ).show()
    }

    /**
     * Same confirm-then-act pattern: only the positive button reaches deleteAccessPinCode, so a
     * dismissed dialog leaves the PIN in place.
     */
    private fun confirmPinCodeOff() {
        requireContext().createStandardDialog(
            R.string.settings_off_pin,
            R.string.settings_off_pin,
            R.string.cancel,
            { _ ->
                cancel()
                viewModel.deleteAccessPinCode()
            },
            null
        ).show()
    }

    /**
     * Also clears isRefreshing, so the swipe spinner stops once a new list arrives.
     */
    override fun hidePullToRefreshLoader() {
        super.hidePullToRefreshLoader()
        viewBinding.swipeRefreshLayout.isRefreshing = false
    }
}
