/*
 * Modifier helpers: testTagAsId exposes a test tag as a resource id, and the two clickable
 * variants differ only in whether a ripple shows on press.
 */
package kz.zalvafen.core.ui.extension

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Test tag that UI Automator also sees, as the view's resource id.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.testTagAsId(tag: String): Modifier =
    semantics { testTagsAsResourceId = true }.testTag(tag)

/**
 * composed lets remember run per element, so each element keeps its own interaction source across
 * recompositions.
 */
fun Modifier.clickableRipple(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(),
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * Taps still register as with clickableRipple, but no press feedback is drawn.
 */
fun Modifier.clickableWithoutRipple(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClick = onClick,
    )
}
