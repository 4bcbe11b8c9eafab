/*
 * Shows the group's unread notices followed by its members in one list. Each button becomes a view
 * model call, mostly behind a confirmation dialog. Two view models share the screen:
 * GroupParticipantsViewModel owns the group and its actions, and InviteToGroupViewModel checks and
 * sends invitations. Both feed the base fragment's status, error and success observers. Every
 * change ends in a reload, and the participants observer rebuilds the whole screen from it,
 * reading the group from the first view model at that moment.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.participants

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.AdapterNotificationViewBinding
import kz.evtedor.tele2.databinding.AdapterParticipantStatusBinding
import kz.evtedor.tele2.databinding.FragmentParticipantsListBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.NotificationsDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.inviteToGroup.InviteToGroupViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.inviteToGroup.PHONE_INPUT_AVAILABLE_CHARACTERS
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.participants.data.UIParticipant
import kz.evtedor.tele2.utils.makeInFormatPhoneNumber
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The group's tab of members: the unread notices first (each read with its button), then each
 * member with what the owner may do (rename, remind, remove); the owner invites and deletes the
 * group, a member leaves it. The invitation's button waits for a whole number; a refusal shows its
 * message, and a company's number (AS101) the sheet that says why.
 */
class ParticipantsFragment :
    BaseFragment<FragmentParticipantsListBinding>(FragmentParticipantsListBinding::inflate) {

    /**
     * Both are scoped to this fragment; results from the invite model lead back into
     * viewModel.load.
     */
    private val viewModel: GroupParticipantsViewModel by viewModel()
    private val inviteViewModel: InviteToGroupViewModel by viewModel()

    /** The invite dialog's button while it shows. */
    private var inviteButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, not its view, so these are attached once per
        // fragment instance and survive view recreation.
        listOf(viewModel, inviteViewModel).forEach {
            it.statusLiveData.observe(this, statusObserver)
            it.errorLiveData.observe(this, errorMessageObserver)
            it.successMessageLiveData.observe(this, successMessageObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            participantsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Pull to refresh only reloads; the spinner is stopped in the participants observer.
            swipeRefreshLayoutParticipants.setOnRefreshListener { viewModel.load() }
            fragmentParticipantsListInviteButton.setOnClickListener { showInvite() }
            fragmentParticipantsListDeleteGroupButton.setOnClickListener {
                // Read at tap time, so it follows the latest load. With no group loaded yet it
                // asks the leave question, matching the path the view model takes.
                val owner = viewModel.group.value?.isMeOwner() == true
                confirm(getString(if (owner) R.string.gd_delete_question else R.string.gd_leave_question)) { viewModel.onDeleteOrLeaveConfirmed() }
            }
        }
        // Relies on load setting group before participants; otherwise group here would still be
        // the previous one.
        viewModel.participants.observe(viewLifecycleOwner) { participants ->
            val group = viewModel.group.value
            with(viewBinding) {
                swipeRefreshLayoutParticipants.isRefreshing = false
                shimmerParticipants.isVisible = false
                // Example: an owner of a full group sees no invite button. A member never sees it,
                // and neither does anyone when there is no group.
                fragmentParticipantsListInviteButton.isVisible = group?.isMeOwner() == true && !group.isGroupFull()
                // Shown once a group exists; its label switches with ownership on the next line.
                fragmentParticipantsListDeleteGroupButton.isVisible = group != null
                fragmentParticipantsListDeleteGroupButton.setText(if (group?.isMeOwner() == true) R.string.gd_delete else R.string.gd_leave)
                // Unread notices come first, then members; read notices are dropped here.
                participantsRecyclerView.adapter = Adapter(group?.notifications.orEmpty().filter { !it.isRead } + participants)
            }
        }
        // Deleting or leaving closes the whole activity, not just this tab.
        viewModel.closed.observe(viewLifecycleOwner) { activity?.finish() }
        // A successful invitation shows its message, if any, and reloads so the invitee appears.
        inviteViewModel.addUserResult.observe(viewLifecycleOwner) { result ->
            result.message?.let(::successMessage)
            viewModel.load()
        }
        inviteViewModel.errorResult.observe(viewLifecycleOwner, ::error)
        // inviteButton is null when no invite dialog shows, so a late verdict has no effect.
        inviteViewModel.inviteButtonEnabled.observe(viewLifecycleOwner) { inviteButton?.isEnabled = it }
        // Shows an alert with a single OK button that only closes it.
        inviteViewModel.showB2bBottomSheet.observe(viewLifecycleOwner) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.gd_b2b_title)
                .setMessage(R.string.gd_b2b_message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        // The first load for this view; later loads come from actions, refresh and the invite
        // result.
        viewModel.load()
    }

    /**
     * onConfirmed runs only from the positive button; cancelling or dismissing does nothing.
     */
    private fun confirm(question: String, onConfirmed: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setMessage(question)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirmed() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** The number of the member to invite. */
    private fun showInvite() {
        // Keys outside PHONE_INPUT_AVAILABLE_CHARACTERS are refused as they are typed.
        val phone = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_PHONE
            keyListener = DigitsKeyListener.getInstance(PHONE_INPUT_AVAILABLE_CHARACTERS)
            setHint(R.string.gd_invite_hint)
        }
        // The dismiss listener clears inviteButton, so the field never points at a closed dialog's
        // button.
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.gd_invite)
            .setView(phone)
            .setPositiveButton(R.string.gd_invite) { _, _ -> inviteViewModel.onInviteToGroup(phone.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { inviteButton = null }
            .show()
        // The dialog's button is fetched after show(). It starts disabled, and only the checker's
        // verdict through inviteButtonEnabled can enable it.
        inviteButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply { isEnabled = false }
        // Each edit sends the current text to the checker, and its answer comes back through
        // inviteButtonEnabled.
        phone.doAfterTextChanged { inviteViewModel.onCheckPhoneNumber(it?.toString().orEmpty()) }
    }

    private fun showRename(participant: UIParticipant) {
        val name = EditText(requireContext()).apply {
            // The current name is prefilled. The entry is trimmed on confirm, so a blank entry is
            // sent as an empty name.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            setText(participant.userName)
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.gd_rename)
            .setView(name)
            .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.onRenameConfirmed(participant, name.text.toString().trim()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Notices (NotificationsDTO), then members (UIParticipant). */
    private inner class Adapter(private val items: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * 0 for notices and 1 for anything else, matching the two bindings in onCreateViewHolder.
         */
        override fun getItemViewType(position: Int) = if (items[position] is NotificationsDTO) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // These bindings serve only to inflate; onBindViewHolder binds the view again to reach
            // its children.
            val binding = if (viewType == 0) AdapterNotificationViewBinding.inflate(inflater, parent, false)
                else AdapterParticipantStatusBinding.inflate(inflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = items[position]) {
                is NotificationsDTO -> with(AdapterNotificationViewBinding.bind(holder.itemView)) {
                    notifyTextView.text = item.text
                    // Reading a notice reloads the group, after which this row disappears.
                    okButton.setOnClickListener { viewModel.onNotificationRead(item) }
                }
                is UIParticipant -> with(AdapterParticipantStatusBinding.bind(holder.itemView)) {
                    // Example: a member with no name shows the formatted number on both lines.
                    nameTextView.text = item.userName ?: item.phoneNumber.makeInFormatPhoneNumber()
                    numberPartTextView.text = item.phoneNumber.makeInFormatPhoneNumber()
                    statusTextView.text = item.paymentStatusText
                    editImageView.isVisible = item.isEditButtonVisible
                    deleteImageView.isVisible = item.isRemoveButtonVisible
                    remainderImageView.isVisible = item.isNotifyButtonVisible
                    remainderImageView.isEnabled = item.isNotifyButtonEnable
                    whatsAppImageView.isVisible = item.isWhatsAppButtonVisible
                    // Listeners are set again on every bind, so a recycled row never acts on its
                    // previous member.
                    editImageView.setOnClickListener { showRename(item) }
                    remainderImageView.setOnClickListener { viewModel.onRemindClicked(item) }
                    deleteImageView.setOnClickListener {
                        // The question names the member by formatted number, even when a name
                        // exists.
                        confirm(getString(R.string.gd_remove_question, item.phoneNumber.makeInFormatPhoneNumber())) { viewModel.onRemoveConfirmed(item) }
                    }
                }
            }
        }
    }
}
