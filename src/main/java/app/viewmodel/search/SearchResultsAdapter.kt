/*
 * Shows each string of the search page as a plain text row built in code. A bind reads query to
 * bold its first case-insensitive match, so query must be set before the list is submitted; rows
 * already bound keep their old bold until rebound. A tap hands the row's string to clickHandler.
 */
package app.viewmodel.search

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The rows of the search page (saved queries or the server's hints), the part matching [query] in bold; a tap goes to [clickHandler]. */
class SearchResultsAdapter(private val clickHandler: ItemClickHandler) :
    ListAdapter<String, SearchResultsAdapter.HintViewHolder>(HintDiff) {

    var query = ""

    class HintViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HintViewHolder(
        TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(32, 24, 32, 24)
        }
    )

    override fun onBindViewHolder(holder: HintViewHolder, position: Int) {
        val hint = getItem(position)
        val shown = SpannableString(hint)
        // For the hint "Apple juice" and the query "JUICE", at is 6, so characters 6 to 11 turn
        // bold; a blank query or no match gives -1 and no span.
        val at = if (query.isBlank()) -1 else hint.indexOf(query, ignoreCase = true)
        if (at >= 0) shown.setSpan(StyleSpan(Typeface.BOLD), at, at + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.text.text = shown
        holder.text.setOnClickListener { clickHandler.onItemClick(hint) }
    }

    /**
     * Rows are compared only by their string, so two equal hints count as the same row.
     */
    private object HintDiff : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
