package kz.lanvifen.faq.impl.domain.repository

import kz.lanvifen.faq.impl.domain.model.Categories
import kz.lanvifen.faq.impl.domain.model.Questions

interface FaqRepository {

    suspend fun getCategories(): Categories

    /** The questions of the category [type] (its slug). */
    suspend fun getQuestions(type: String): Questions

    /** Sends the rating [ratingId] the user chose for the answer [articleId]. */
    suspend fun makeFeedback(ratingId: Int, articleId: Int)
}
