/*
 * Turns an item-based key function into an index-based one by passing items[index] to it.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

internal class ForYouItemKeyAtIndex(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = key(items[index])
}
