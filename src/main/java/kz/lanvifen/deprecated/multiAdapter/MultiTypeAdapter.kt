package kz.lanvifen.deprecated.multiAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter for a list of items of several classes, each shown by the ItemViewBinder
 * registered for its class (or for a superclass of it).
 */
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Any> = emptyList()

    private val classes = mutableListOf<Class<*>>()
    private val binders = mutableListOf<ItemViewBinder<Any, RecyclerView.ViewHolder>>()

    /**
     * A later binder for the same class replaces the earlier one.
     */
    fun <T : Any> register(clazz: Class<out T>, binder: ItemViewBinder<T, *>) {
        @Suppress("UNCHECKED_CAST")
        val anyBinder = binder as ItemViewBinder<Any, RecyclerView.ViewHolder>
        anyBinder.adapter = this
        val index = classes.indexOf(clazz)
        if (index >= 0) {
            binders[index] = anyBinder
        } else {
            classes.add(clazz)
            binders.add(anyBinder)
        }
    }

    /**
     * Replaces the items; the caller notifies the change.
     */
    @JvmName("replaceItems")
    fun setItems(items: List<Any>) {
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val exact = classes.indexOf(item.javaClass)
        if (exact >= 0) return exact
        val assignable = classes.indexOfFirst { it.isInstance(item) }
        check(assignable >= 0) { "No ItemViewBinder registered for ${item.javaClass.name}" }
        return assignable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        binders[viewType].onCreateViewHolder(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        binders[holder.itemViewType].onBindViewHolder(holder, items[position])
    }
}
