package kz.lanvifen.pimmer.impl.presentation.feature.store

/**
 * Click handler that does nothing
 */
internal object NoOpAction: () -> Unit {
    /**
     * Fills a required () -> Unit handler where the click should do nothing.
     */
    override operator fun invoke() = click()

    fun click() {
    }
}
