/*
 * Builds the Typographies value from thirteen TextStyles. The three brand styles use the slab
 * family at weight 700, and the ten others use the Roboto family at weight 400 or 500. Two private
 * FontFamily values hold the font resources, and each public style picks a family plus a weight.
 * Every weight that a style requests exists as a Font in its family, so each style resolves to a
 * real resource file. The weights are not filled in by nearest-weight fallback. The existing
 * comment on typographies covers letter spacing and line heights.
 */
package kz.lanvifen.core.ui.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kz.lanvifen.core.ui.R
import kz.zalvafen.core.ui.compose.theme.Typographies

/**
 * This family holds only one face, at weight 700. The brand styles request FontWeight.W700, which
 * equals FontWeight(700), so they get that face exactly. A style asking for any other weight would
 * still receive this file, because the family offers nothing else to choose from.
 */
private val tele2SlabFontFamily: FontFamily = FontFamily(
    Font(resId = R.font.tele2slab_700, weight = FontWeight(700))
)

/**
 * Two faces back every non-brand style: Regular styles request W400 and get roboto_400, while the
 * Medium and Uppercase styles request W500 and get roboto_500. For example, smallMedium asks for
 * W500 at 14sp and resolves to roboto_500. A new style at another weight, such as 700, needs its
 * own Font added here; otherwise it is matched to the closest weight in this family.
 */
private val robotoFontFamily: FontFamily = FontFamily(
    Font(resId = R.font.roboto_400, weight = FontWeight(400)),
    Font(resId = R.font.roboto_500, weight = FontWeight(500))
)

/**
 * Unspecified letterSpacing leaves tracking to whatever a merged style or default supplies; only
 * the Uppercase styles fix 1.25sp. Line heights are absolute sp. heading1 puts 20sp text on 24sp
 * lines (ratio 1.2), while medium uses 16/24 (ratio 1.5).
 */
public val typographies: Typographies = Typographies(
    brandH1 = TextStyle(
        fontSize = 34.sp,
        fontWeight = FontWeight.W700,
        fontFamily = tele2SlabFontFamily,
        letterSpacing = TextUnit.Unspecified,
        lineHeight = 41.sp
    ),
    brandH2 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.W700,
        fontFamily = tele2SlabFontFamily,
        letterSpacing = TextUnit.Unspecified,
        lineHeight = 32.sp
    ),
    brandH3 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.W700,
        fontFamily = tele2SlabFontFamily,
        letterSpacing = TextUnit.Unspecified,
        lineHeight = 28.sp
    ),
    xSmallRegular = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W400,
        fontFamily = robotoFontFamily,
        letterSpacing = TextUnit.Unspecified,
        lineHeight = 16.sp
    ),
    xSmallMedium = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        fontFamily = robotoFontFamily,
        letterSpacing = TextUnit.Unspecified,
        lineHeight = 16.sp
    ),
    smallRegular = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        fontFamily = robotoFontFamily,
        letterSpacing = TextUnit.Unspecified,
        lineHeight = 20.sp
    ),
    smallMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W500,
        fontFamily = robotoFontFamily,
        letterSpacing = TextUnit.Unspecified,
        lineHeight = 20.sp
    ),
    smallMediumUppercase = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W500,
        fontFamily = robotoFontFamily,
        letterSpacing = 1.25.sp,
        lineHeight = 20.sp
    ),
    mediumRegular = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W400,
        fontFamily = robotoFontFamily,
        letterSpacing = TextUnit.Unspecified,
        lineHeight = 24.sp
    ),
    mediumMedium = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W500,
        fontFamily = robotoFontFamily,
        letterSpacing = TextUnit.Unspecified,
        lineHeight = 24.sp
    ),
    mediumMediumUppercase = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W500,
        fontFamily = robotoFontFamily,
        letterSpacing = 1.25.sp,
        lineHeight = 24.sp
    ),
    heading1Regular = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.W400,
        fontFamily = robotoFontFamily,
        letterSpacing = TextUnit.Unspecified,
        lineHeight = 24.sp
    ),
    heading1Medium = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.W500,
        fontFamily = robotoFontFamily,
        letterSpacing = TextUnit.Unspecified,
        lineHeight = 24.sp
    )
)
