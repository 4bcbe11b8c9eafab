package kz.zalvafen.core.ui.compose.theme

import androidx.compose.ui.text.TextStyle

/**
 * Data class, so two instances with equal styles compare equal and copy() can replace single
 * styles.
 */
internal data class Typographies(
    val BrandH1: TextStyle,
    val BrandH2: TextStyle,
    val BrandH3: TextStyle,
    val XSmallRegular: TextStyle,
    val XSmallMedium: TextStyle,
    val SmallRegular: TextStyle,
    val SmallMedium: TextStyle,
    val SmallMediumUppercase: TextStyle,
    val MediumRegular: TextStyle,
    val MediumMedium: TextStyle,
    val MediumMediumUppercase: TextStyle,
    val Heading1Regular: TextStyle,
    val Heading1Medium: TextStyle,
)
