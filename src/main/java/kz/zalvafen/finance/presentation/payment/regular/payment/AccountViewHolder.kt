/*
 * Binds an MfsAccount model to the shared input view by setting its label, helper, error and input
 * type. It then installs either a mask watcher or a length limit with a regex watcher, and
 * restores the stored value. Each text change is written back into the same item (value, filled
 * flag, invalid flag), checked for minimum length, fill state and regex, and then reported through
 * onDataInput. bindErrorField and bindHelperText refresh only the error or helper text, without
 * reinstalling the watchers.
 */
package kz.zalvafen.finance.presentation.payment.regular.payment

import android.text.InputType

import androidx.recyclerview.widget.RecyclerView

import kz.zalvafen.finance.databinding.LayoutAccountItemBinding
import kz.zalvafen.finance.domain.model.InputValueType
import kz.zalvafen.finance.domain.model.payment.regular.MfsField.MfsInputField
import kz.zalvafen.finance.domain.model.payment.regular.MfsField.MfsInputField.MfsAccount

class AccountViewHolder(
    private val binding: LayoutAccountItemBinding,
    private val onDataInput: (MfsInputField) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MfsAccount): Unit? {
        val accountInputField = binding.layoutAccountItemInputField
        accountInputField.setLabel(item.label)
        accountInputField.setHelperText(item.helperText)
        bindErrorField(item)
        // NUMERICAL gets a number keyboard limited to the shared character set; SYMBOLIC and
        // UNKNOWN both get plain text with no character set applied here.
        when (item.inputValueType) {
            InputValueType.NUMERICAL -> {
                accountInputField.setInputType(InputType.TYPE_CLASS_NUMBER)
                accountInputField.setAvailableDigits(ACCOUNT_INPUT_AVAILABLE_CHARACTERS)
            }
            InputValueType.SYMBOLIC -> accountInputField.setInputType(InputType.TYPE_CLASS_TEXT)
            InputValueType.UNKNOWN -> accountInputField.setInputType(InputType.TYPE_CLASS_TEXT)
        }
        // A non-empty mask takes precedence, so maxLength and the regex watcher are applied only
        // when there is no mask; both watchers route into onTextInput.
        if (item.mask.isNotEmpty()) {
            accountInputField.setMaskWatcher(
                mask = item.mask,
                onTextChanged = { value, filled -> onTextInput(item, filled, value) }
            )
        } else {
            accountInputField.setMaxLength(item.maxLength)
            accountInputField.setRegexWatcher(
                regex = item.regex,
                onTextEnteredListener = { value, filled -> onTextInput(item, filled, value) }
            )
        }
        // A null value clears the field so a reused holder does not keep the previous item's text;
        // the method returns the setText result when a value exists and null otherwise.
        if (item.value == null) accountInputField.setText("")
        return item.value?.let { accountInputField.setText(it) }
    }

    fun bindErrorField(item: MfsAccount) {
        binding.layoutAccountItemInputField.apply {
            if (item.isInvalid) setErrorText(item.errorText)
            else setErrorText(null)
        }
    }

    fun bindHelperText(item: MfsAccount) {
        binding.layoutAccountItemInputField.setHelperText(item.helperText)
    }

    /**
     * Resets the error and the invalid flag first, then only the first failing check sets an
     * error: with minLength 10, "123" shows tooShortError even if the regex would also fail; a
     * long-enough but unfilled value shows regexError, as does a filled value that misses the
     * regex.
     */
    private fun onTextInput(item: MfsAccount, filled: Boolean, value: String) {
        binding.layoutAccountItemInputField.setErrorText(null)
        item.isInvalid = false
        item.isFilled = filled
        item.value = value
        when {
            item.minLength > value.length -> binding.layoutAccountItemInputField.setErrorText(item.tooShortError)
            !filled -> binding.layoutAccountItemInputField.setErrorText(item.regexError)
            !value.matches(item.regex.toRegex()) -> {
                binding.layoutAccountItemInputField.setErrorText(item.regexError)
            }
        }
        // An empty field shows no error
        if (value.isEmpty()) binding.layoutAccountItemInputField.setErrorText(null)
        // The listener receives the same item instance that was just mutated, so it sees the new
        // value and isFilled.
        onDataInput(item)
    }

}
