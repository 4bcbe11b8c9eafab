/*
 * Builds the fixed FAQ content for the refill screen from string resources read through
 * ResourceManager.
 */
package kz.zalvafen.finance.presentation.auto_refill.nonexistent

import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.finance.R
import kz.zalvafen.finance.domain.model.auto_refill.Faq

internal class RefillFaqDataFactory(private val resourceManager: ResourceManager) {

    /**
     * Each call returns a new list of three entries in the order they are shown on screen, with
     * every string looked up at call time.
     */
    fun getRaqList(): List<Faq> = listOf(
        Faq(
            question = resourceManager.getString(R.string.mfs_refill_faq_needs_question),
            answer = resourceManager.getString(R.string.mfs_refill_faq_needs_answer),
        ),
        Faq(
            question = resourceManager.getString(R.string.mfs_refill_faq_conditions_question),
            answer = resourceManager.getString(R.string.mfs_refill_faq_conditions_answer),
        ),
        Faq(
            question = resourceManager.getString(R.string.mfs_refill_faq_delete_question),
            answer = resourceManager.getString(R.string.mfs_refill_faq_delete_answer),
        ),
    )

}
