/*
 * Shows a fixed menu of two rows built from string resources, each leading through the navigation
 * graph to one list of numbers. The rows carry an action type, and the click handler maps it to a
 * destination, so the adapter knows nothing about navigation. The header's back icon closes the
 * whole activity.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentManageNumbersBinding
import kz.evtedor.tele2.databinding.ItemManageNumbersBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.model.ManageNumbersActionType
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.model.UIManageNumber

/** The numbers of my account: a row for those linked to it and one for those that control my number. */
class ManageNumbersFragment :
    BaseFragment<FragmentManageNumbersBinding>(FragmentManageNumbersBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built anew on each view creation; nothing is loaded from the network.
        val items = listOf(
            UIManageNumber(getString(R.string.manage_numbers_linked), getString(R.string.manage_numbers_linked_desc), ManageNumbersActionType.LINKED_NUMBERS),
            UIManageNumber(getString(R.string.manage_numbers_control), getString(R.string.manage_numbers_control_desc), ManageNumbersActionType.CONTROL_NUMBERS),
        )
        with(viewBinding) {
            headerView.setTitle(getString(R.string.main_manage_numbers))
            // The safe call leaves no back action when leftIcon is null.
            headerView.leftIcon?.setOnClickListener { activity?.finish() }
            itemsRv.layoutManager = LinearLayoutManager(requireContext())
            // Every type other than LINKED_NUMBERS opens toControlNumbers.
            itemsRv.adapter = Adapter(items) { item ->
                findNavController().navigate(
                    if (item.action == ManageNumbersActionType.LINKED_NUMBERS) R.id.toLinkedNumbers else R.id.toControlNumbers
                )
            }
        }
    }

    private class Adapter(
        private val items: List<UIManageNumber>,
        private val onClick: (UIManageNumber) -> Unit,
    ) : RecyclerView.Adapter<Adapter.Holder>() {

        /**
         * Keeps the binding so binding a row needs no view lookups.
         */
        class Holder(val binding: ItemManageNumbersBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemManageNumbersBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            val item = items[position]
            titleTv.text = item.title
            descTv.text = item.desc
            // Set again on each bind so a recycled row calls back with its current item.
            root.setOnClickListener { onClick(item) }
        }
    }
}
