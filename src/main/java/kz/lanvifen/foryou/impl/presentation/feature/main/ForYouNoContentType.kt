/*
 * Content-type function that returns null for every item, so all items share the same type.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

internal object ForYouNoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
