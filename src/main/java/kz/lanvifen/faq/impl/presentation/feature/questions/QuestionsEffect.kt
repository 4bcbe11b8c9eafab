/*
 * One-shot actions the questions screen emits: open details with a DetailsLauncher, close, or show
 * the error screen; only the two opening ones implement DebounceEffect.
 */
package kz.lanvifen.faq.impl.presentation.feature.questions

import kz.lanvifen.faq.impl.presentation.feature.details.launcher.DetailsLauncher
import kz.zalvafen.core.ui.compose.mvi.DebounceEffect

sealed interface QuestionsEffect {

    class OpenDetailsScreen(
        val detailsLauncher: DetailsLauncher,
    ) : QuestionsEffect, DebounceEffect

    object CloseScreen : QuestionsEffect

    object OpenErrorScreen : QuestionsEffect, DebounceEffect
}
