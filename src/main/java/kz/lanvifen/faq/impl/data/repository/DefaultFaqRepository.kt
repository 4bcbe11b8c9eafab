/*
 * Turns the FAQ API's replies into domain models. Each call goes straight to the network data
 * source, and its exceptions reach the caller. A reply without data fails at once, while list
 * entries lacking required fields are dropped instead of failing the whole list.
 */
package kz.lanvifen.faq.impl.data.repository

import kz.lanvifen.faq.impl.data.model.MakeFeedbackBody
import kz.lanvifen.faq.impl.data.source.FaqNetworkDataSource
import kz.lanvifen.faq.impl.domain.model.Categories
import kz.lanvifen.faq.impl.domain.model.Category
import kz.lanvifen.faq.impl.domain.model.Contact
import kz.lanvifen.faq.impl.domain.model.Feedback
import kz.lanvifen.faq.impl.domain.model.Question
import kz.lanvifen.faq.impl.domain.model.Questions
import kz.lanvifen.faq.impl.domain.repository.FaqRepository

/**
 * Maps the FAQ answers of the API; entries without an id or title are left out.
 */
internal class DefaultFaqRepository(
    private val networkDataSource: FaqNetworkDataSource,
) : FaqRepository {

    override suspend fun getCategories(): Categories {
        // checkNotNull throws IllegalStateException with this message when data is null; a null
        // categories or contacts list maps to an empty one.
        val data = checkNotNull(networkDataSource.getCategories().data) { "No FAQ categories" }
        return Categories(
            categories = data.categories.orEmpty().mapNotNull {
                // return@mapNotNull null drops one entry: of three categories where the second has
                // no slug, two remain.
                Category(it.id ?: return@mapNotNull null, it.title ?: return@mapNotNull null, it.slug ?: return@mapNotNull null)
            },
            contacts = data.contacts.orEmpty().mapNotNull {
                // A contact needs only its title; a missing contact or description becomes "".
                Contact(it.title ?: return@mapNotNull null, it.contact.orEmpty(), it.description.orEmpty())
            },
        )
    }

    override suspend fun getQuestions(type: String): Questions {
        // A null questions or feedback list becomes empty, and a missing title becomes "".
        val data = checkNotNull(networkDataSource.getQuestions(type).data) { "No FAQ questions of $type" }
        return Questions(
            title = data.title.orEmpty(),
            questions = data.questions.orEmpty().mapNotNull {
                // A question needs a title and an id; a missing answer becomes "".
                Question(it.title ?: return@mapNotNull null, it.answer.orEmpty(), it.id ?: return@mapNotNull null)
            },
            feedback = data.feedback.orEmpty().mapNotNull {
                // A rating needs both an id and a title, or it is dropped.
                Feedback(it.id ?: return@mapNotNull null, it.title ?: return@mapNotNull null)
            },
        )
    }

    override suspend fun makeFeedback(ratingId: Int, articleId: Int) {
        // ratingId goes out as feedbackId and articleId as questionId; nothing from the reply is
        // used.
        networkDataSource.makeFeedback(MakeFeedbackBody(feedbackId = ratingId, questionId = articleId))
    }
}
