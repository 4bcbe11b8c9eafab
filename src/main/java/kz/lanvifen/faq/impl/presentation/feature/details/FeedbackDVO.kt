/*
 * Holds one feedback option's id, its label and whether it is selected.
 */
package kz.lanvifen.faq.impl.presentation.feature.details

internal data class FeedbackDVO(
    val id: Int,
    val title: String,
    var isSelected: Boolean = false
)
