/*
 * Contract for adapter items that expose a title plus typed content.
 */
package kz.zalvafen.finance.presentation.common

interface NestedDelegateAdapterItem<T> {
    val title: String
    val content: T
}
