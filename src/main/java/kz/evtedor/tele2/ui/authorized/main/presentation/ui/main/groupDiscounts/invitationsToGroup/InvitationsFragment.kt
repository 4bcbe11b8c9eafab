/*
 * Lists invitations, with a shimmer shown until the first list arrives. Each emission hides the
 * shimmer and sets a new adapter over the list. The buttons call the view model's accept and
 * refuse, which reload and emit again, so the screen redraws after every answer. Status, error and
 * success observers are registered in onCreate on the fragment's lifecycle.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.invitationsToGroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.AdapterInvitationsBinding
import kz.evtedor.tele2.databinding.FragmentInvitationsBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.InvitationDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The invitations to discount groups: who invites and the discount, each with its accept and refuse buttons. */
class InvitationsFragment :
    BaseFragment<FragmentInvitationsBinding>(FragmentInvitationsBinding::inflate) {

    private val viewModel: InvitationsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusEventLiveData.observe(this, getStatusObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
        viewModel.successMessageLiveData.observe(this, getSuccessMessageObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.headerView.leftIcon?.setOnClickListener { activity?.finish() }
        viewBinding.invitationsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // An empty list also hides the shimmer and leaves the recycler empty.
        viewModel.invitations.observe(viewLifecycleOwner) { list ->
            viewBinding.invitationsShimmer.root.isGone = true
            // A new adapter replaces the old one instead of updating it, so the rows always match
            // the list the view model last emitted.
            viewBinding.invitationsRecyclerView.adapter = InvitationsAdapter(list, viewModel::accept, viewModel::refuse)
        }
        viewModel.onViewCreated()
    }

    /**
     * Keeps the list it was built with and never changes it; a new list needs a new adapter.
     */
    private class InvitationsAdapter(
        private val items: List<InvitationDTO>,
        private val onAccept: (InvitationDTO) -> Unit,
        private val onRefuse: (InvitationDTO) -> Unit,
    ) : RecyclerView.Adapter<InvitationsAdapter.Holder>() {

        class Holder(val binding: AdapterInvitationsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AdapterInvitationsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            val invitation = items[position]
            generalInfoLabel.text = invitation.invitingMsisdn
            // A discountPercent of 15 shows as "15%"; null shows nothing.
            descriptionLabel.text = invitation.discountPercent?.let { "$it%" }.orEmpty()
            adapterInvitationsAcceptButton.setText(R.string.gd_accept)
            // Texts and listeners are set on every bind, so a recycled row acts on the invitation
            // now at its position.
            adapterInvitationsAcceptButton.setOnClickListener { onAccept(invitation) }
            adapterInvitationsCancelButton.setText(R.string.gd_refuse)
            adapterInvitationsCancelButton.setOnClickListener { onRefuse(invitation) }
        }
    }
}
