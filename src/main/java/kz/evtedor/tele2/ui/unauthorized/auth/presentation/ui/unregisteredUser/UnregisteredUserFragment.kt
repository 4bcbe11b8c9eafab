/*
 * Renders the screen for a number that is not registered. Observers are attached first, then the
 * view model is handed the fragment arguments so it can publish the HTML description and one
 * action button. A button tap is passed back to the view model. The view model answers with one of
 * two signals. An offices signal carries a map that opens MoreOptionsActivity. A redirect event is
 * navigated through the NavController. Status and error observers use the fragment as owner, so
 * they are registered once per fragment, not each time a view is created.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.unregisteredUser

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

import kz.evtedor.tele2.databinding.FragmentUnregisteredUserBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.moreOptions.MoreOptionsActivity
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.lanvifen.deprecated.core_application.presentation.model.UIActivityAnimation
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.evtedor.tele2.utils.extensions.showActivity
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver

class UnregisteredUserFragment : BaseFragment<FragmentUnregisteredUserBinding>(FragmentUnregisteredUserBinding::inflate) {

    private val viewModel: UnregisteredUserViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Observers are attached before the view model fills its values from the arguments, so
        // those first values have an observer to reach.
        observeViewModel()
        viewModel.onViewCreated(arguments)
    }

    private fun setListeners() {
        // leftIcon is nullable, so when the header has no left icon, back navigation here is not
        // wired.
        viewBinding.headerView.leftIcon?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun observeViewModel() {
        viewModel.descriptionText.observe(viewLifecycleOwner) {
            viewBinding.descriptionTv.text = it.toHtmlForm()
        }
        // A null button shows an empty title, and tapping it sends an empty action, which doAction
        // ignores; each emission replaces the click listener.
        viewModel.buttonData.observe(viewLifecycleOwner) { button ->
            viewBinding.checkButtonView.text = button?.title ?: ""
            viewBinding.checkButtonView.safeClickListener { viewModel.doAction(button?.action ?: "") }
        }
        viewModel.navigateToOffices.observe(viewLifecycleOwner) {
            // Skipped when the fragment is detached and activity is null; the map carries the
            // offices tab type as extras.
            activity?.showActivity(MoreOptionsActivity(), UIActivityAnimation.RIGHT, it)
        }
        viewModel.redirectEventFragment.observe(viewLifecycleOwner, EventObserver {
            // The pair from the redirect event is used as the navigation resource id and its
            // argument bundle.
            findNavController().navigate(it.first, it.second)
        })
    }
}
