/*
 * Binds an amount field together with a horizontal carousel of suggested amounts. Typing clears
 * any suggestion selection, while picking a suggestion marks it selected and writes its amount
 * into the field. Both paths end in setAmountToField, which checks the amount against
 * minAmount..maxAmount, updates the stored item and reports it through onDataInput. Selection
 * state lives in the injected SuggestionsDataFactory, and the adapter is refreshed from it after
 * each change.
 */
package kz.zalvafen.finance.presentation.payment.regular.payment

import androidx.recyclerview.widget.RecyclerView

import kz.zalvafen.core.ui.view.MoneyInputField
import kz.zalvafen.finance.databinding.LayoutAmountItemBinding
import kz.zalvafen.finance.domain.model.payment.regular.MfsField.MfsInputField
import kz.zalvafen.finance.domain.model.payment.regular.MfsField.MfsInputField.MfsAmount
import kz.zalvafen.finance.presentation.customview.CarouselItem
import kz.zalvafen.finance.presentation.customview.CarouselSelectorAdapter
import kz.zalvafen.finance.presentation.customview.SuggestionsDataFactory
import kz.zalvafen.finance.presentation.transfer.phone.LinearLayoutPagerManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AmountViewHolder(
    private val binding: LayoutAmountItemBinding,
    private val onDataInput: (MfsInputField) -> Unit
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Assigned at the start of bind, before the listeners that read it are installed, so callbacks
     * never see it uninitialized.
     */
    private lateinit var amountItem: MfsAmount
    private val suggestionAdapter = CarouselSelectorAdapter(::onSuggestionItemSelected)
    /**
     * Resolved lazily through Koin on first use.
     */
    private val suggestionsDataFactory by inject<SuggestionsDataFactory>()

    fun bind(item: MfsAmount) {
        amountItem = item
        initMoneyInputField(item)
        initAmountSuggestions(item)
        binding.layoutAmountItemMoneyInput.setText(item.value ?: "")
    }

    fun bindErrorField(item: MfsAmount) {
        binding.layoutAmountItemMoneyInput.setErrorText(if (item.isInvalid) item.errorText else null)
    }

    fun bindHelperText(item: MfsAmount) {
        binding.layoutAmountItemMoneyInput.setHelperText(item.helperText)
    }

    private fun initMoneyInputField(item: MfsAmount) {
        val moneyInputField: MoneyInputField = binding.layoutAmountItemMoneyInput
        moneyInputField.setLabel(item.label)
        moneyInputField.setHelperText(item.helperText)
        bindErrorField(item)
        moneyInputField.setMaxLength(item.maxLength)
        moneyInputField.setOnMoneyInputListener { value ->
            suggestionsDataFactory.unselectAll()
            updateSuggestionView()
            moneyInputField.setErrorText(null)
            // Passed through toInt so the stored amount is a whole-number string; a null value
            // stays null and clears the item's value.
            val amount = value?.toInt()?.toString()
            setAmountToField(amount)
        }
    }

    private fun initAmountSuggestions(item: MfsAmount) {
        val suggestionsView = binding.layoutAmountItemSuggestions
        // Each bind replaces the factory's list with this item's suggestions, and the layout
        // manager is given their count.
        suggestionsDataFactory.setList(item.suggestions)
        suggestionsView.adapter = suggestionAdapter
        suggestionsView.layoutManager = LinearLayoutPagerManager(
            binding.root.context,
            RecyclerView.HORIZONTAL,
            false,
            item.suggestions.size
        )
        suggestionAdapter.submitList(suggestionsDataFactory.getData())
    }

    /**
     * Records the selection in the factory and refreshes the carousel so the highlight moves
     * before the amount is applied.
     */
    fun onSuggestionItemSelected(item: CarouselItem) {
        suggestionsDataFactory.setSelectedItem(item)
        updateSuggestionView()
        // The title carries the amount followed by a unit after the last space
        setAmountToField(item.title.substringBeforeLast(" "))
    }

    private fun setAmountToField(amount: String?) {
        val amountInputField = binding.layoutAmountItemMoneyInput
        amountItem.isInvalid = false
        if (amount != null) {
            amountInputField.setText(amount)
            // isFilled is true only inside the inclusive range: with minAmount 100 and maxAmount
            // 5000, "50" is unfilled with minAmountError, "6000" is unfilled with maxAmountError,
            // and "100" is filled with no error.
            amountItem.isFilled = amount.toInt() in amountItem.minAmount..amountItem.maxAmount
            when {
                amount.toInt() < amountItem.minAmount -> {
                    amountInputField.setErrorText(amountItem.minAmountError)
                }
                amount.toInt() > amountItem.maxAmount -> {
                    amountInputField.setErrorText(amountItem.maxAmountError)
                }
            }
            // The value is stored even when out of range; isFilled tells whether it is usable.
            amountItem.value = amount
        } else {
            amountItem.value = null
        }
        onDataInput(amountItem)
    }

    /**
     * Resubmits a fresh copy of the factory data so selection changes are shown.
     */
    private fun updateSuggestionView() {
        suggestionAdapter.submitList(suggestionsDataFactory.getData().toMutableList())
        suggestionAdapter.notifyDataSetChanged()
    }

}
