/*
 * Turns an item-based content-type function into an index-based one by passing items[index] to it.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

internal class ForYouItemContentTypeAtIndex(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
