package kz.lanvifen.faq.impl.domain.model

/**
 * A question of a FAQ category with its [answer]; [id] is the article the "did this help" rating is sent for.
 */
data class Question(
    val title: String,
    val answer: String,
    val id: Int = 0,
)
