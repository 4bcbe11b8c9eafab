/*
 * Click handler for annotated text: given a character offset, it looks for link annotations at
 * that position and reports each one it finds as OnLinkClicked with the annotation's item.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

import androidx.compose.ui.text.AnnotatedString

private class GameNotStartedLinkClick(
    private val iinTermsText: AnnotatedString,
    private val onAction: (ShakeGameAction) -> Unit
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Only the first PROCESSING_TAG annotation covering the offset is used, and if there is
        // none this step sends nothing.
        iinTermsText
            .getStringAnnotations("PROCESSING_TAG", start = offset, end = offset)
            .firstOrNull()
            ?.let { annotation ->
                onAction(ShakeGameAction.OnLinkClicked(annotation.item))
            }

        // This is checked separately from the processing tag, so an offset covered by both tags
        // sends two OnLinkClicked actions, processing first.
        iinTermsText
            .getStringAnnotations("TERMS_TAG", start = offset, end = offset)
            .firstOrNull()
            ?.let { annotation ->
                onAction(ShakeGameAction.OnLinkClicked(annotation.item))
            }
    }
}
