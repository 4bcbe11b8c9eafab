/*
 * Shows a list of document types as radio rows with one selected at a time. The adapter keeps the
 * current choice in selectedItemId. Each bind sets the row's label and checks its radio button
 * when the row matches. A tap stores the new choice, reports it to the listener and redraws every
 * row so the old choice unchecks.
 */
package kz.zalvafen.eshop.presentation.verification.document.info

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.ItemDocumentTypeBinding
import kz.galritro.veridoc.sdk.model.DocumentType

class DocumentTypeRVA(
    private val list: List<DocumentType>,
    private val onDocumentTypeSelectedListener: (DocumentType) -> Unit
): RecyclerView.Adapter<DocumentTypeRVA.ViewHolder>() {

    /**
     * Starts on IDENTITY_DOCUMENT, so that row shows checked before any tap, but the listener is
     * not called for this default; if the list lacks it, no row starts checked.
     */
    private var selectedItemId: DocumentType = DocumentType.IDENTITY_DOCUMENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentTypeRVA.ViewHolder {
        val binding = ItemDocumentTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: DocumentTypeRVA.ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(private val binding: ItemDocumentTypeBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DocumentType) {
            // Only IDENTITY_DOCUMENT and PASSPORT get a label string; any other type leaves the
            // text view as it was.
            when(item) {
                DocumentType.IDENTITY_DOCUMENT -> {
                    binding.itemDocumentName.setText(binding.root.context.getString(R.string.veridoc_document_type_identity_card))
                }

                DocumentType.PASSPORT -> {
                    binding.itemDocumentName.setText(binding.root.context.getString(R.string.veridoc_document_type_passport))
                }

                else -> {}
            }

            binding.itemDocumentRadioButton.isChecked = selectedItemId == item
            binding.root.setOnClickListener {
                this@DocumentTypeRVA.selectedItemId = item
                onDocumentTypeSelectedListener(item)
                // The previously checked row's position is not tracked, so every row is rebound;
                // tapping PASSPORT, for example, rebinds both rows, unchecking IDENTITY_DOCUMENT.
                this@DocumentTypeRVA.notifyDataSetChanged()
            }
        }
    }
}
