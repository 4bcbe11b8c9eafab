/*
 * Lets the buyer pick one of the payment types the cart passes in. SelectPaymentTypeViewModel
 * holds the list and the choice, and PaymentTypeRVA draws them as radio rows. The arguments are
 * read only while the view model has no state. A row click reports the choice to the view model,
 * and OK asks it to close. The close state carries the chosen type, which is written to the
 * previous back-stack entry before the dialog pops.
 */
package kz.zalvafen.eshop.presentation.cart.dialogs.payment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.DialogSelectPaymentTypeBinding
import kz.zalvafen.eshop.databinding.ItemPaymentTypeBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.cart.models.PaymentTypeUiModel
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.theme.EshopBindingBaseBottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The ways to pay for the cart (arguments paymentTypes and selectedPaymentType); OK hands the one
 * chosen back to the cart under [RESULT_KEY].
 */
class SelectPaymentTypeDialog : EshopBindingBaseBottomSheetDialog<DialogSelectPaymentTypeBinding>(
    DialogSelectPaymentTypeBinding::inflate, R.layout.dialog_select_payment_type
) {

    /**
     * The view model keeps the list and the choice across a screen turn.
     */
    private val viewModel: SelectPaymentTypeViewModel by viewModel()
    /**
     * A row click sends the picked type to the view model.
     */
    private val adapter = PaymentTypeRVA { viewModel.onSelectedPaymentTypeChanged(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogSelectPaymentTypeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.dialogSelectPaymentTypeRecyclerView.adapter = adapter
        binding.dialogSelectPaymentTypeOkButton.makePrimary()
        binding.dialogSelectPaymentTypeOkButton.setOnSafeClickListener { viewModel.onSaveSelectPaymentType() }
        // Only Data states matter; Loading and Error give null and are ignored.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (val data = (state as? ViewState.Data)?.data) {
                is SelectPaymentTypeViewState.PaymentTypesFetched -> adapter.submit(data.list, data.selectedPaymentTypeId)
                is SelectPaymentTypeViewState.SelectPaymentTypeDialogClose -> {
                    // When no type is chosen, nothing is written and the cart keeps its payment.
                    data.paymentType?.let { findNavController().previousBackStackEntry?.savedStateHandle?.set(RESULT_KEY, it) }
                    findNavController().popBackStack()
                }
                null -> Unit
            }
        }
        // This runs only on first launch; afterwards the view model's kept state redraws the list.
        if (viewModel.viewState.value == null) {
            // The class loader is set so the parcel can rebuild PaymentTypeUiModel objects.
            val arguments = requireArguments().apply { classLoader = PaymentTypeUiModel::class.java.classLoader }
            @Suppress("DEPRECATION")
            val types = if (Build.VERSION.SDK_INT >= 33) arguments.getParcelableArray(PAYMENT_TYPES, PaymentTypeUiModel::class.java)
            else arguments.getParcelableArray(PAYMENT_TYPES)?.filterIsInstance<PaymentTypeUiModel>()?.toTypedArray()
            @Suppress("DEPRECATION")
            val selected = if (Build.VERSION.SDK_INT >= 33) arguments.getParcelable(SELECTED_PAYMENT_TYPE, PaymentTypeUiModel::class.java)
            else arguments.getParcelable(SELECTED_PAYMENT_TYPE)
            viewModel.onSelectPaymentTypeDialogLaunched(types.orEmpty().toList(), selected)
        }
    }

    companion object {
        const val PAYMENT_TYPES = "paymentTypes"
        const val SELECTED_PAYMENT_TYPE = "selectedPaymentType"
        /**
         * The cart reads the chosen type from its savedStateHandle under this key.
         */
        const val RESULT_KEY = "paymentType"
    }
}

/** The ways to pay as radio rows: the name, and at once or in monthly payments. */
class PaymentTypeRVA(private val onPaymentTypeClicked: (PaymentTypeUiModel) -> Unit) : RecyclerView.Adapter<PaymentTypeRVA.ViewHolder>() {

    /**
     * Rows are drawn from this list, replaced whole by submit.
     */
    private var items: List<PaymentTypeUiModel> = emptyList()
    /**
     * The id of the checked row; null leaves every row unchecked.
     */
    private var selectedId: Int? = null

    /**
     * Every row is redrawn because both the list and the checked id may change.
     */
    fun submit(items: List<PaymentTypeUiModel>, selectedId: Int?) {
        this.items = items
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemPaymentTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaymentTypeUiModel) = with(binding) {
            itemPaymentTypeName.text = item.name
            // A period above 0 gives the months text, for example "12" for period 12; 0 gives the
            // paid-at-once text.
            itemPaymentTypeDescription.text = if (item.period > 0) {
                root.context.getString(kz.evtedor.tele2.R.string.eshop_buy_months, item.period)
            } else {
                root.context.getString(kz.evtedor.tele2.R.string.eshop_buy_paid_at_once)
            }
            // Only the row whose id equals selectedId is checked.
            itemPaymentTypeRadioButton.isChecked = item.id == selectedId
            root.setOnClickListener {
                // The local choice is set before the redraw so the check moves at once; the view
                // model is told as well.
                selectedId = item.id
                onPaymentTypeClicked(item)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPaymentTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size
}
