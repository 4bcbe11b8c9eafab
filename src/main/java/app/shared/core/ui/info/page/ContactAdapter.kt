/*
 * Shows an info page's contacts through a ListAdapter diffed by equality. Each row is a padded
 * TextView showing the contact's non-blank parts, and each tap goes to the listener.
 */
package app.shared.core.ui.info.page

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dev.pimmer.models.Contact

/** What a tap on a contact of an info page does. */
interface ContactClickListener {
    fun onContactClick(contact: Contact)
}

/** The contacts of an info page, each as its name and value; a tap goes to [listener]. */
class ContactAdapter(private val listener: ContactClickListener) :
    ListAdapter<Contact, ContactAdapter.ContactViewHolder>(ContactDiff) {

    class ContactViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ContactViewHolder(
        TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            /**
             * Raw pixels, not dp.
             */
            setPadding(32, 24, 32, 24)
        }
    )

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact = getItem(position)
        // Blank parts are dropped, so "Phone" and "12 34" give "Phone: 12 34". A blank name gives
        // just "12 34", and both blank give an empty row.
        holder.text.text = listOf(contact.nameContact, contact.valueContact).filter { it.isNotBlank() }.joinToString(": ")
        // The listener captures this position's contact and is replaced on each rebind.
        holder.text.setOnClickListener { listener.onContactClick(contact) }
    }

    private object ContactDiff : DiffUtil.ItemCallback<Contact>() {
        /**
         * Identity is full equality, so an edited contact is removed and inserted rather than
         * updated in place.
         */
        override fun areItemsTheSame(oldItem: Contact, newItem: Contact) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Contact, newItem: Contact) = oldItem == newItem
    }
}
