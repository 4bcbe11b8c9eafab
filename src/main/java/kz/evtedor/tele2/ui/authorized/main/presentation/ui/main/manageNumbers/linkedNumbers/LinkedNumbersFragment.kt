/*
 * Shows the numbers linked to the account and wires every action on them to two view models. The
 * list view model supplies the rows, the empty state and one-shot events (rename, unlink, add or
 * limit), and the fragment answers each one with a dialog or a navigation. Renaming goes through a
 * separate view model whose renamed event asks the list view model to load again, the same call
 * onResume makes. Error and success messages from both view models reach the shared observers of
 * the base fragment.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.linkedNumbers

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.DialogLinkedNumbersMenuBinding
import kz.evtedor.tele2.databinding.DialogLinkedNumbersRenameUserBinding
import kz.evtedor.tele2.databinding.FragmentLinkedNumbersBinding
import kz.evtedor.tele2.databinding.ItemLinkedNumbersButtonBinding
import kz.evtedor.tele2.databinding.ItemLinkedNumbersMenuBinding
import kz.evtedor.tele2.databinding.ItemLinkedNumbersUserBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.LinkedNumbersAccountDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dialogs.error.AddPhoneLimitBottomSheetBehavior
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.model.UILinkedNumberMenu
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.evtedor.tele2.utils.makeInFormatPhoneNumber
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The numbers linked to my account, each with its menu (rename, unlink), and the button that links
 * another one (or tells the limit is reached).
 */
class LinkedNumbersFragment :
    BaseFragment<FragmentLinkedNumbersBinding>(FragmentLinkedNumbersBinding::inflate) {

    /**
     * Both view models come from Koin and are scoped to this fragment.
     */
    private val viewModel: LinkedNumbersViewModel by viewModel()
    private val renameViewModel: RenameNumberViewModel by viewModel()

    /**
     * Messages are observed with the fragment's own lifecycle, so each observer is added once per
     * fragment instance and survives view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listOf(viewModel, renameViewModel).forEach {
            it.errorLiveData.observe(this, errorMessageObserver)
            it.successMessageLiveData.observe(this, successMessageObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            headerView.setTitle(getString(R.string.manage_numbers_linked))
            headerView.leftIcon?.setOnClickListener { findNavController().navigateUp() }
            addPhoneNumberTv.setOnClickListener { viewModel.onAddPhoneClicked() }
            itemsRv.layoutManager = LinearLayoutManager(requireContext())
        }
        // Each new list builds a new adapter, so the whole list is redrawn instead of being
        // diffed.
        viewModel.phonesList.observe(viewLifecycleOwner) { viewBinding.itemsRv.adapter = Adapter(it) }
        viewModel.isEmptyList.observe(viewLifecycleOwner) { viewBinding.noDataView.isVisible = it }
        viewModel.renameDialog.observe(viewLifecycleOwner, ::showRename)
        // Confirming the unlink passes the same item to deleteAccount; cancel only closes the
        // dialog.
        viewModel.deleteDialog.observe(viewLifecycleOwner) { item ->
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.manage_numbers_unlink_question, item.msisdn.makeInFormatPhoneNumber()))
                .setPositiveButton(R.string.linked_number_delete) { _, _ -> viewModel.deleteAccount(item) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        // The add-number row and the text under the header both call onAddPhoneClicked; the
        // fragment then follows whichever of these two events fires.
        viewModel.openAddPhoneNumber.observe(viewLifecycleOwner) { findNavController().navigate(R.id.toAddPhoneNumber) }
        viewModel.showAddPhoneLimit.observe(viewLifecycleOwner) {
            // The behaviour of the limit sheet travels wrapped in a parcelable launcher under the
            // key launcher.
            findNavController().navigate(R.id.toBottomSheetFragment, Bundle().apply {
                putParcelable("launcher", BottomSheetLauncher(AddPhoneLimitBottomSheetBehavior()))
            })
        }
        renameViewModel.renamed.observe(viewLifecycleOwner) { viewModel.onViewCreated() }
    }

    /** The list is read again on each return, so a number linked meanwhile shows. */
    override fun onResume() {
        super.onResume()
        // This is also the first load, because onViewCreated above registers observers but does
        // not request the list.
        viewModel.onViewCreated()
    }

    /**
     * The dialog is built before the menu adapter so that the adapter's click can dismiss it; the
     * chosen entry and the number are then handed to controlMenuAction.
     */
    private fun showMenu(item: LinkedNumbersAccountDTO) {
        val menu = DialogLinkedNumbersMenuBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(menu.root).create()
        menu.menuRv.layoutManager = LinearLayoutManager(requireContext())
        menu.menuRv.adapter = MenuAdapter(viewModel.getMenuList()) {
            dialog.dismiss()
            viewModel.controlMenuAction(it, item)
        }
        dialog.show()
    }

    /**
     * The field starts with the current name. Saving trims the text and sends a null msisdn as an
     * empty string, while cancel sends nothing.
     */
    private fun showRename(item: LinkedNumbersAccountDTO) {
        val rename = DialogLinkedNumbersRenameUserBinding.inflate(layoutInflater)
        rename.nameEv.setText(item.name)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.linked_number_rename)
            .setView(rename.root)
            .setPositiveButton(R.string.manage_numbers_save) { _, _ ->
                renameViewModel.rename(item.msisdn.orEmpty(), rename.nameEv.text.toString().trim())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** The linked numbers, then the button that links another. */
    private inner class Adapter(private val items: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Type 0 is a linked number; any other item, whatever its class, is drawn as the
         * add-number button.
         */
        override fun getItemViewType(position: Int) = if (items[position] is LinkedNumbersAccountDTO) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = if (viewType == 0) ItemLinkedNumbersUserBinding.inflate(inflater, parent, false)
                else ItemLinkedNumbersButtonBinding.inflate(inflater, parent, false)
            // The holder keeps no binding, so onBindViewHolder binds the row's view again each
            // time.
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            if (item is LinkedNumbersAccountDTO) {
                with(ItemLinkedNumbersUserBinding.bind(holder.itemView)) {
                    userNameTv.text = item.name
                    phoneNumberTv.text = item.msisdn.makeInFormatPhoneNumber()
                    // Tapping the dots opens the menu for the item captured when this row was
                    // bound.
                    infoDotsIv.setOnClickListener { showMenu(item) }
                }
            } else {
                with(ItemLinkedNumbersButtonBinding.bind(holder.itemView)) {
                    addPhoneNumberBv.setText(R.string.main_add_number)
                    addPhoneNumberBv.setOnClickListener { viewModel.onAddPhoneClicked() }
                }
            }
        }
    }

    /**
     * Lists the entries of one number's menu; a tap passes the tapped entry to onClick, which the
     * caller uses to close the dialog and act.
     */
    private class MenuAdapter(
        private val items: List<UILinkedNumberMenu>,
        private val onClick: (UILinkedNumberMenu) -> Unit,
    ) : RecyclerView.Adapter<MenuAdapter.Holder>() {

        class Holder(val binding: ItemLinkedNumbersMenuBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemLinkedNumbersMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            menuTv.text = items[position].title
            // The items list is fixed for the adapter's life, so the entry at this position is the
            // one shown in the row.
            root.setOnClickListener { onClick(items[position]) }
        }
    }
}
