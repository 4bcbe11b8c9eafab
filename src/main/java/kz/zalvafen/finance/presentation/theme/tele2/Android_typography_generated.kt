/*
 * Builds the theme's text styles from two bundled font families: a bold slab face for the brand
 * headings and a regular/medium sans face for all other styles. Each named style fixes size,
 * weight, family, letter spacing and line height. Only the two Uppercase-named styles set letter
 * spacing; the rest leave it unspecified so the default tracking applies.
 */
package kz.zalvafen.finance.presentation.theme.tele2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kz.zalvafen.core.ui.R
import kz.zalvafen.core.ui.compose.theme.Typographies

/**
 * Only a weight-700 file is registered, so any style asking this family for another weight is
 * resolved by Compose's font matching against this single bold face.
 */
private val Tele2SlabFontFamily: FontFamily = FontFamily(
    Font(
        resId = R.font.tele2slab_bold,
        weight = FontWeight(700),
    ),
)

/**
 * The two files cover weights 400 and 500, matching the W400 and W500 styles below; any other
 * requested weight falls back to Compose's matching between these two.
 */
private val RobotoFontFamily: FontFamily = FontFamily(
    Font(
        resId = R.font.roboto_regular,
        weight = FontWeight(400),
    ),
    Font(
        resId = R.font.roboto_medium,
        weight = FontWeight(500),
    ),
)


/**
 * Line heights run from 1.2 to 1.5 times the font size: smallRegular puts 14sp text in a 20sp line
 * (about 1.43), and brandH1 puts 34sp in 41sp (about 1.21). Each Uppercase-named style equals its
 * Medium counterpart except for 1.25sp letter spacing, which at 14sp is roughly 0.09em.
 */
val typographies: Typographies = Typographies(brandH1 = TextStyle(fontSize = 34.sp, fontWeight = FontWeight.W700, fontFamily = Tele2SlabFontFamily, letterSpacing = TextUnit.Unspecified, lineHeight = 41.sp), brandH2 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.W700, fontFamily = Tele2SlabFontFamily, letterSpacing = TextUnit.Unspecified, lineHeight = 32.sp), brandH3 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.W700, fontFamily = Tele2SlabFontFamily, letterSpacing = TextUnit.Unspecified, lineHeight = 28.sp), xSmallRegular = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W400, fontFamily = RobotoFontFamily, letterSpacing = TextUnit.Unspecified, lineHeight = 16.sp), xSmallMedium = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W500, fontFamily = RobotoFontFamily, letterSpacing = TextUnit.Unspecified, lineHeight = 16.sp), smallRegular = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W400, fontFamily = RobotoFontFamily, letterSpacing = TextUnit.Unspecified, lineHeight = 20.sp), smallMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W500, fontFamily = RobotoFontFamily, letterSpacing = TextUnit.Unspecified, lineHeight = 20.sp), smallMediumUppercase = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W500, fontFamily = RobotoFontFamily, letterSpacing = 1.25.sp, lineHeight = 20.sp), mediumRegular = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W400, fontFamily = RobotoFontFamily, letterSpacing = TextUnit.Unspecified, lineHeight = 24.sp), mediumMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W500, fontFamily = RobotoFontFamily, letterSpacing = TextUnit.Unspecified, lineHeight = 24.sp), mediumMediumUppercase = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W500, fontFamily = RobotoFontFamily, letterSpacing = 1.25.sp, lineHeight = 24.sp), heading1Regular = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.W400, fontFamily = RobotoFontFamily, letterSpacing = TextUnit.Unspecified, lineHeight = 24.sp), heading1Medium = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.W500, fontFamily = RobotoFontFamily, letterSpacing = TextUnit.Unspecified, lineHeight = 24.sp))
