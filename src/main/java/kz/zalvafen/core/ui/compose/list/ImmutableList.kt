package kz.zalvafen.core.ui.compose.list

import androidx.compose.runtime.Immutable

/**
 * Read-only list that Compose treats as stable, so a composable taking it can skip
 * recomposition. Equal when the items are equal.
 */
@Immutable
class ImmutableList<out T>(items: List<T> = emptyList()) : List<T> by items.toList() {

    override fun equals(other: Any?): Boolean =
        this === other || (other is List<*> && other.size == size && other.indices.all { other[it] == this[it] })

    override fun hashCode(): Int = fold(1) { hash, item -> 31 * hash + (item?.hashCode() ?: 0) }

    override fun toString(): String = joinToString(prefix = "[", postfix = "]")
}

fun <T> immutableListOf(vararg elements: T): ImmutableList<T> = ImmutableList(elements.asList())
