/*
 * Predicates that test a feedback stage for FIRST, SECOND or END. The file's JVM class name is set
 * to DetailsUiStateKt.
 */
@file:JvmName("DetailsUiStateKt")

package kz.lanvifen.faq.impl.presentation.feature.details

internal fun DetailsUiState.FeedbackState.isFirstState(): Boolean {
    return this == DetailsUiState.FeedbackState.FIRST
}

internal fun DetailsUiState.FeedbackState.isSecondState(): Boolean {
    return this == DetailsUiState.FeedbackState.SECOND
}

internal fun DetailsUiState.FeedbackState.isEndState(): Boolean {
    return this == DetailsUiState.FeedbackState.END
}
