/*
 * Bundles thirteen Compose text styles into one value, each required at construction; as a data
 * class it gets structural equality, hashing and copy for overriding single styles.
 */
package kz.zalvafen.core.ui.compose.theme

import androidx.compose.ui.text.TextStyle

data class Typographies(
    val brandH1: TextStyle,
    val brandH2: TextStyle,
    val brandH3: TextStyle,
    val xSmallRegular: TextStyle,
    val xSmallMedium: TextStyle,
    val smallRegular: TextStyle,
    val smallMedium: TextStyle,
    val smallMediumUppercase: TextStyle,
    val mediumRegular: TextStyle,
    val mediumMedium: TextStyle,
    val mediumMediumUppercase: TextStyle,
    val heading1Regular: TextStyle,
    val heading1Medium: TextStyle,
)
