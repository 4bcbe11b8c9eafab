/*
 * Shows a list of MfsField items in a RecyclerView, picking one of four view types from each
 * item's concrete subtype. getItemViewType maps the subtype to an int code, onCreateViewHolder
 * inflates the matching binding and holder, and onBindViewHolder fills that holder from the item
 * at the same position. Account, amount and drop-down holders receive onDataInput, so user edits
 * flow back to the caller; text-field rows get no callback. When MfsPaymentDiffUtil supplies a
 * payload, the three-argument bind refreshes only error or helper text rather than the whole row.
 */
package kz.zalvafen.finance.presentation.payment.regular.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.finance.databinding.LayoutAccountItemBinding
import kz.zalvafen.finance.databinding.LayoutAmountItemBinding
import kz.zalvafen.finance.databinding.LayoutTextFieldItemBinding
import kz.zalvafen.finance.domain.model.payment.regular.MfsField

/**
 * onDataInput is held for the adapter's lifetime and shared by every input holder it creates.
 */
class MfsPaymentAdapter(private val onDataInput: (field: MfsField.MfsInputField) -> Unit) :
    ListAdapter<MfsField, RecyclerView.ViewHolder>(MfsPaymentDiffUtil()) {
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // Each branch matches a distinct subtype, so the order of the branches does not change the
        // result; any other item gets UNKNOWN_VIEW_TYPE, which onCreateViewHolder rejects by
        // throwing.
        return when (item) {
            is MfsField.MfsInputField.MfsAccount -> ACCOUNT_VIEW_TYPE
            is MfsField.MfsInputField.MfsAmount -> AMOUNT_VIEW_TYPE
            is MfsField.MfsTextField -> TEXT_FIELD_VIEW_TYPE
            is MfsField.MfsInputField.MfsDropDownItems -> DROP_DOWN_ITEMS_VIEW_TYPE
            else -> UNKNOWN_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ACCOUNT_VIEW_TYPE -> {
                val binding = LayoutAccountItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                AccountViewHolder(binding, onDataInput)
            }
            AMOUNT_VIEW_TYPE -> {
                val binding = LayoutAmountItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                AmountViewHolder(binding, onDataInput)
            }
            TEXT_FIELD_VIEW_TYPE -> {
                val binding = LayoutTextFieldItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                TextFieldViewHolder(binding)
            }
            // Drop-down rows reuse the account item layout, but DropDownItemsViewHolder binds
            // them.
            DROP_DOWN_ITEMS_VIEW_TYPE -> {
                val binding = LayoutAccountItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                DropDownItemsViewHolder(binding, onDataInput)
            }
            else -> throw Exception("UNKNOWN INPUT FIELD")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the super call falls through to the two-argument onBindViewHolder for
        // a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read, and the cast throws ClassCastException if it is
            // anything other than MfsPaymentPayload.
            when (payloads.first() as MfsPaymentPayload) {
                MfsPaymentPayload.INPUT_FIELD_ERROR -> {
                    // An error payload touches only account and amount rows; text-field and
                    // drop-down rows ignore it and keep their current display.
                    when (holder.itemViewType) {
                        ACCOUNT_VIEW_TYPE -> {
                            holder as AccountViewHolder
                            val item = getItem(position) as MfsField.MfsInputField.MfsAccount

                            holder.bindErrorField(item)
                        }
                        AMOUNT_VIEW_TYPE -> {
                            holder as AmountViewHolder
                            val item = getItem(position) as MfsField.MfsInputField.MfsAmount

                            holder.bindErrorField(item)
                        }
                    }
                }
                // Account and amount rows update just their helper text, while text-field and
                // drop-down rows are fully rebound through bind.
                MfsPaymentPayload.FIELD_TEXT_UPDATED -> {
                    when (holder.itemViewType) {
                        ACCOUNT_VIEW_TYPE -> {
                            holder as AccountViewHolder
                            val item = getItem(position) as MfsField.MfsInputField.MfsAccount

                            holder.bindHelperText(item)
                        }
                        AMOUNT_VIEW_TYPE -> {
                            holder as AmountViewHolder
                            val item = getItem(position) as MfsField.MfsInputField.MfsAmount

                            holder.bindHelperText(item)
                        }
                        TEXT_FIELD_VIEW_TYPE -> {
                            holder as TextFieldViewHolder
                            val item = getItem(position) as MfsField.MfsTextField

                            holder.bind(item)
                        }
                        DROP_DOWN_ITEMS_VIEW_TYPE -> {
                            holder as DropDownItemsViewHolder
                            val item = getItem(position) as MfsField.MfsInputField.MfsDropDownItems

                            holder.bind(item)
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on the holder's view type matching the subtype of the item now at this
        // position, and an unknown type never reaches here because no holder is created for it.
        when (holder.itemViewType) {
            ACCOUNT_VIEW_TYPE -> {
                holder as AccountViewHolder
                val item = getItem(position) as MfsField.MfsInputField.MfsAccount

                holder.bind(item)
            }
            AMOUNT_VIEW_TYPE -> {
                holder as AmountViewHolder
                val item = getItem(position) as MfsField.MfsInputField.MfsAmount

                holder.bind(item)
            }
            TEXT_FIELD_VIEW_TYPE -> {
                holder as TextFieldViewHolder
                val item = getItem(position) as MfsField.MfsTextField

                holder.bind(item)
            }
            DROP_DOWN_ITEMS_VIEW_TYPE -> {
                holder as DropDownItemsViewHolder
                val item = getItem(position) as MfsField.MfsInputField.MfsDropDownItems

                holder.bind(item)
            }
        }
    }
}

/**
 * -1 marks items that are none of the four handled subtypes.
 */
private const val UNKNOWN_VIEW_TYPE = -1

/**
 * RecyclerView pools holders by view type, so each code must stay distinct for each layout and
 * holder pair.
 */
private const val ACCOUNT_VIEW_TYPE = 0

private const val AMOUNT_VIEW_TYPE = 1

private const val TEXT_FIELD_VIEW_TYPE = 2

private const val DROP_DOWN_ITEMS_VIEW_TYPE = 3
