package kz.lanvifen.pimmer.impl.presentation.feature.store

/**
 * Content type selector that always returns null
 */
internal object NullContentType : (Any?) -> Nothing? {
    override operator fun invoke(it: Any?) = contentType(it)

    /**
     * Every item gets the same null type, so any item's layout can be reused for any other item.
     */
    fun contentType(it: Any?) = null
}
