/*
 * Hosts the partner event page. The view model gets its launcher from the navigation arguments and
 * publishes a state and one-shot effects. Each state is rendered by clearing the column and
 * rebuilding every view. Each effect becomes one navigation: to the ticket, my tickets, refusal or
 * about screen, or to the refusal sheet. Both flows are collected only while the view is at least
 * STARTED, so effects sent while it is stopped wait in the view model's channel.
 */
package kz.lanvifen.events.impl.presentation.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.events.impl.R
import kz.lanvifen.events.impl.presentation.EventsColumn
import kz.lanvifen.events.impl.presentation.about.AboutEventLauncher
import kz.lanvifen.events.impl.presentation.details.TicketDetailLauncher
import kz.lanvifen.events.impl.presentation.dialogs.EventsErrorBottomSheetBehavior
import kz.lanvifen.events.impl.presentation.error.ErrorTicketLauncher
import kz.lanvifen.events.impl.presentation.myticket.MyTicketLauncher
import kz.zalvafen.core.ui.extension.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The partner event's page: its title, the partner offers with the button that requests each
 * one's ticket or promo code, my tickets, what it is about and its rules.
 */
class MainEventsFragment : Fragment() {

    /**
     * The lambda runs only when the view model is first needed, so the arguments are read then;
     * parametersOf supplies the launcher that the module's definition destructures.
     */
    private val viewModel: MainEventsViewModel by viewModel {
        parametersOf(MainEventsFragmentArgs.fromBundle(requireArguments()).launcher)
    }

    /**
     * Set in onCreateView; render and onEffect only run after onViewCreated, so it is set by then.
     */
    private lateinit var page: EventsColumn

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        page = EventsColumn(inflater.context)
        return page.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collecting in the view lifecycle's scope stops the collectors when the view is
        // destroyed. repeatOnLifecycle also cancels them on STOPPED and restarts them on STARTED;
        // on restart the StateFlow replays its latest value, so the page is redrawn.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Two child coroutines let the two collectors run side by side; collect never
                // returns, so a second collect in the same coroutine would never start.
                launch { viewModel.uiState.collect(::render) }
                launch { viewModel.effect.collect(::onEffect) }
            }
        }
    }

    /**
     * The page is rebuilt from scratch on every state; without clear each emission would append
     * another full copy.
     */
    private fun render(state: MainEventsUiState) {
        val events = state.mainEventsDVO
        page.clear()
        page.text(events.title)
        page.text(events.subTitle)
        events.partnerOffers.forEach { offer ->
            page.text(offer.title)
            page.text(offer.subTitle)
            // Offers without a code get no button; onOfferClicked also ignores them.
            if (offer.code != null) {
                // Every offer's button follows the one isButtonEnabled flag. With offers A and B,
                // a tap on A renders both disabled until A's request ends.
                page.button(offer.button.orEmpty()) { viewModel.onOfferClicked(offer) }.isEnabled = state.isButtonEnabled
            }
        }
        // The button shows whenever myTickets is present; a null title gives an empty label.
        events.myTickets?.let { page.button(it.title.orEmpty()) { viewModel.onMyTicketsClicked() } }
        // Only a null about hides this button; an empty string still shows it.
        events.about?.let { page.button(getString(R.string.events_about)) { viewModel.onAboutClicked() } }
        events.rules.forEach {
            page.text(it.title)
            page.text(it.text)
        }
        // The last failure message, cleared when a new request or my-tickets load starts; null or
        // blank adds nothing.
        page.text(state.error)
    }

    private fun onEffect(effect: MainEventsEffect) {
        val navController = findNavController()
        // The screen title and the data from each effect go into the launcher that the target
        // destination reads from its arguments; the refusal sheet goes through safeNavigate, every
        // other target through navigate.
        when (effect) {
            is MainEventsEffect.CloseScreen -> navController.navigateUp()
            is MainEventsEffect.OpenRequestTicketScreen -> navController.navigate(
                MainEventsFragmentDirections.actionToTicketDetailFragment(
                    TicketDetailLauncher(effect.screenTitle, effect.eventCode, effect.ticketItemDVO)
                )
            )
            is MainEventsEffect.OpenMyTicketsScreen -> navController.navigate(
                MainEventsFragmentDirections.actionToMyTicketFragment(MyTicketLauncher(effect.screenTitle, effect.ticketItemDVO))
            )
            is MainEventsEffect.OpenErrorTicketScreen -> navController.navigate(
                MainEventsFragmentDirections.actionToErrorTicketFragment(ErrorTicketLauncher(effect.screenTitle, effect.serviceParamDvo))
            )
            is MainEventsEffect.OpenAboutEventScreen -> navController.navigate(
                MainEventsFragmentDirections.actionToAboutEventsFragment(AboutEventLauncher(effect.screenTitle, effect.aboutData))
            )
            is MainEventsEffect.OpenErrorBottomSheet -> navController.safeNavigate(
                MainEventsFragmentDirections.actionToErrorBottomSheetDialogFragment(
                    BottomSheetLauncher(behavior = EventsErrorBottomSheetBehavior(effect.serviceParamDvo))
                )
            )
        }
    }
}
