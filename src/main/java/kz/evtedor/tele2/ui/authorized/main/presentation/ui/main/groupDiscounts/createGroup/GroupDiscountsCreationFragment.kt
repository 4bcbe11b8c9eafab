/*
 * Loads the server's offer and fills its title and description. A tap on the create button asks
 * the view model to create the group. When created fires, the fragment opens
 * GroupDiscountsActiveActivity and finishes itself, so back does not return here. Errors appear as
 * a long Snackbar.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.createGroup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.activeGroup.GroupDiscountsActiveActivity
import kz.evtedor.tele2.ui.widgets.HeaderView
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import kz.lanvifen.discountGroup.api.presentation.feature.active.GroupDiscountsActiveLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The creation of a discount group: what it gives, and the button that creates it and opens it. */
class GroupDiscountsCreationFragment : Fragment(R.layout.fragment_group_discounts_creation) {

    private val viewModel: GroupDiscountsCreationViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<HeaderView>(R.id.headerView).apply {
            setTitle(getString(R.string.gd_title))
            leftIcon?.setOnClickListener { activity?.finish() }
        }
        // Each tap calls onCreateClicked; nothing here blocks repeated taps while a request is
        // running.
        view.findViewById<View>(R.id.gdCreateButton).setOnClickListener { viewModel.onCreateClicked() }
        viewModel.action.observe(viewLifecycleOwner) { action ->
            view.findViewById<TextView>(R.id.gdActionTitle).text = action.title
            view.findViewById<TextView>(R.id.gdActionDescription).text = action.description
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver { Snackbar.make(view, it, Snackbar.LENGTH_LONG).show() })
        viewModel.created.observe(viewLifecycleOwner) {
            // The active screen receives an empty GroupDiscountsActiveLauncher under the
            // "launcher" extra.
            startActivity(Intent(requireContext(), GroupDiscountsActiveActivity::class.java).putExtra("launcher", GroupDiscountsActiveLauncher()))
            activity?.finish()
        }
        // Called last, after every observer is registered. It runs on each view creation, so the
        // offer reloads whenever the view is rebuilt.
        viewModel.onViewCreated()
    }
}
