/*
 * Shows a fixed list of label and value pairs built by the caller. The list never changes after
 * construction, so the item count is its size. Each row draws its pair's first value as the label
 * and its second as the value.
 */
package kz.zalvafen.eshop.presentation.verification.document.validation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.eshop.databinding.ItemDocumentInfoBinding

/** The document's fields as read, one row each: its label and the value. */
class DocumentInfoRVA(private val rows: List<Pair<String, String>>) : RecyclerView.Adapter<DocumentInfoRVA.ViewHolder>() {

    class ViewHolder(val binding: ItemDocumentInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemDocumentInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = rows.size

    /**
     * Rows are plain text, with nothing to click.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.itemDocumentInfoLabel.text = rows[position].first
        holder.binding.itemDocumentInfoValue.text = rows[position].second
    }
}
