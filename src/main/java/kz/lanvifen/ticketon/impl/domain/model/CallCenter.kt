/*
 * Pairs a title with a value string; neither field can be null.
 */
package kz.lanvifen.ticketon.impl.domain.model

data class CallCenter(
    val title: String,
    val value: String
)
