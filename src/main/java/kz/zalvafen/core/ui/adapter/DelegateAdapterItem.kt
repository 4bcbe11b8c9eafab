package kz.zalvafen.core.ui.adapter

/**
 * An item of a delegate adapter list: [id] tells whether two items are the same entry, [content]
 * whether a same entry has changed.
 */
interface DelegateAdapterItem {

    fun id(): Any

    fun content(): Any
}
