package kz.lanvifen.pimmer.impl.presentation.feature.store

import kz.lanvifen.pimmer.impl.domain.model.Category

/**
 * Returns the code of a category
 */
internal object CategoryCode : (Category) -> Any {
    override operator fun invoke(it: Category) = categoryCode(it)

    /**
     * Returns the code typed as Any. Categories with equal codes give equal results and cannot be
     * told apart here.
     */
    fun categoryCode(it: Category): Any = it.code
}
