/*
 * Shows a ticket's label and value rows in a RecyclerView, with an optional copy icon on each row.
 * ListAdapter diffs each submitted list with the private callback. onBindViewHolder fills a row
 * through ViewHolder.bind and sends that row's value to onCopyLinkClicked when the icon is tapped.
 * isCopyIconVisible is fixed for the whole adapter, so either every row shows the icon with
 * enlarged value text, or none does.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.information

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.lanvifen.promotion.databinding.ItemTicketInformationBinding
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketAdditionsInformationData
import kz.zalvafen.core.ui.extension.setOnSafeClickListener

private const val SXODIM_FEST_TITLE_SIZE = 28F

class TicketInformationRVA(
  private val isCopyIconVisible: Boolean,
  private val onCopyLinkClicked: (String) -> Unit
) : ListAdapter<TicketAdditionsInformationData, TicketInformationRVA.ViewHolder>(
  TicketAdditionsInformationDiffCallBack()
) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ItemTicketInformationBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )

    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.apply {
      val item = getItem(position)
      bind(item)

      // The handler captures the item at this position, so it is attached again on every bind and
      // a recycled row always copies its current value.
      binding.itemTicketInformationCopyIcon.setOnSafeClickListener {
        onCopyLinkClicked.invoke(item.value)
      }
    }
  }

  private class TicketAdditionsInformationDiffCallBack : DiffUtil.ItemCallback<TicketAdditionsInformationData>() {
    override fun areItemsTheSame(
      oldItem: TicketAdditionsInformationData,
      newItem: TicketAdditionsInformationData
    ): Boolean {
      // Items count as the same only when equals holds, so areContentsTheSame is only asked about
      // pairs that are already equal.
      return oldItem == newItem
    }

    override fun areContentsTheSame(
      oldItem: TicketAdditionsInformationData,
      newItem: TicketAdditionsInformationData
    ): Boolean {
      return oldItem.label == newItem.label && oldItem.value == newItem.value
    }
  }

  inner class ViewHolder(
    val binding: ItemTicketInformationBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TicketAdditionsInformationData) {
      with(binding) {
        itemTicketInformationLabel.setText(item.label)
        itemTicketInformationValue.setText(item.value)

        itemTicketInformationCopyIcon.isVisible = isCopyIconVisible

//        Если надо скопировать билет
        if (isCopyIconVisible) {
          // The textSize setter takes scaled pixels, so this is 28 sp. It is never reset, which
          // holds up because the flag is the same for every holder this adapter creates.
          itemTicketInformationValue.textSize = SXODIM_FEST_TITLE_SIZE
        }
      }

    }
  }
}
