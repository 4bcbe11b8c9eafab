package kz.lanvifen.deprecated.multiAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes and fills the rows of one item type of a MultiTypeAdapter.
 */
abstract class ItemViewBinder<T, VH : RecyclerView.ViewHolder> {

    /** The adapter this binder is registered with; rows use it to redraw one another. */
    lateinit var adapter: MultiTypeAdapter

    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

    abstract fun onBindViewHolder(holder: VH, item: T)
}
