/*
 * Lists the accounts that control this number and lets the user untie the number from any of them
 * after a confirmation. It reuses the linked-numbers layout, hiding its add link and retitling its
 * header. The view model publishes the list and whether it is empty as separate values. The
 * adapter is rebuilt from each list and keeps only ManagedNumbersAccountDTO rows. Loading starts
 * in viewModel.onViewCreated, after the observers are attached.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.controlNumbers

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
import kz.evtedor.tele2.databinding.FragmentLinkedNumbersBinding
import kz.evtedor.tele2.databinding.ItemControlNumbersBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.ManagedNumbersAccountDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.utils.makeInFormatPhoneNumber
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The accounts my number is linked to (they control it), each of which my number can be untied from. */
class ControlNumbersFragment :
    BaseFragment<FragmentLinkedNumbersBinding>(FragmentLinkedNumbersBinding::inflate) {

    private val viewModel: ControlNumbersViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only errors and success messages are observed; no status observer is attached here,
        // unlike the add-number pages.
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            headerView.setTitle(getString(R.string.manage_numbers_control))
            // Goes up the navigation stack instead of finishing the activity as the menu's back
            // icon does.
            headerView.leftIcon?.setOnClickListener { findNavController().navigateUp() }
            // The shared layout's add link has no use on this list.
            addPhoneNumberTv.isVisible = false
            itemsRv.layoutManager = LinearLayoutManager(requireContext())
        }
        viewModel.phonesList.observe(viewLifecycleOwner) { list ->
            viewBinding.itemsRv.adapter = Adapter(list.filterIsInstance<ManagedNumbersAccountDTO>())
        }
        // The empty view follows its own value, not the adapter's size.
        viewModel.isEmptyList.observe(viewLifecycleOwner) { viewBinding.noDataView.isVisible = it }
        viewModel.onViewCreated()
    }

    /**
     * viewModel.deleteAccount runs only from the positive button, whose label matches the row's
     * untie text.
     */
    private fun confirmUntie(item: ManagedNumbersAccountDTO) {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.manage_numbers_untie_question, item.msisdn.makeInFormatPhoneNumber()))
            .setPositiveButton(R.string.manage_numbers_untie) { _, _ -> viewModel.deleteAccount(item) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private inner class Adapter(private val items: List<ManagedNumbersAccountDTO>) : RecyclerView.Adapter<Adapter.Holder>() {

        inner class Holder(val binding: ItemControlNumbersBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemControlNumbersBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            val item = items[position]
            phoneNumberTv.text = item.msisdn.makeInFormatPhoneNumber()
            // The label is set from code on each bind, regardless of the layout's text.
            untieNumberTv.setText(R.string.manage_numbers_untie)
            // Each bind points the listener at the current item, so a recycled row confirms the
            // right number.
            untieNumberTv.setOnClickListener { confirmUntie(item) }
        }
    }
}
