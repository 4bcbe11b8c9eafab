/*
 * Holds one question with its answer and an identifying code string.
 */
package kz.lanvifen.ticketon.impl.domain.model

data class Faq(
    val question: String,
    val answer: String,
    val code: String
)
