/*
 * Supplies one concrete Colors palette as a single top-level object: hue ramps parsed from hex
 * strings, followed by semantic roles that point back into those ramps. Each ramp step goes
 * through android.graphics.Color.parseColor, which turns the hex text into an opaque ARGB Int, and
 * is then wrapped in a Compose Color. The role properties hold no hex values of their own; each
 * copies the value of one ramp entry, so retuning a ramp step changes every role assigned to it.
 * All values are computed once, in declaration order, when the top-level property is initialized,
 * and are read-only afterwards.
 */
package kz.zalvafen.finance.presentation.theme.tele2

import androidx.compose.ui.graphics.Color
import kz.zalvafen.core.ui.compose.theme.Colors

/**
 * Because this public property's type comes from an anonymous object, Kotlin exposes it as Colors,
 * so any extra member added here but absent from Colors cannot be reached by callers. Building it
 * calls android.graphics code, so the object can only be created where the Android framework
 * classes are available.
 */
val colors = object : Colors {
    // parseColor accepts #RRGGBB and #AARRGGBB. With six digits it fills alpha with FF, so
    // "#e6f6ff" becomes 0xFFE6F6FF, which the Compose Color(Int) constructor treats as fully
    // opaque. A malformed string throws IllegalArgumentException while the object is being built,
    // which fails the whole palette rather than a single entry. In every hue, step 1 is the
    // lightest and step 10 the darkest.
    override val blue1: Color = Color(android.graphics.Color.parseColor("#e6f6ff"))
    override val blue2: Color = Color(android.graphics.Color.parseColor("#c2eaff"))
    override val blue3: Color = Color(android.graphics.Color.parseColor("#91d9ff"))
    override val blue4: Color = Color(android.graphics.Color.parseColor("#5ec7ff"))
    override val blue5: Color = Color(android.graphics.Color.parseColor("#2eb6ff"))
    // blue6 backs link text, brand and info borders, and the info icon, so changing it recolours
    // all four roles at once.
    override val blue6: Color = Color(android.graphics.Color.parseColor("#00a6ff"))
    override val blue7: Color = Color(android.graphics.Color.parseColor("#008dd9"))
    override val blue8: Color = Color(android.graphics.Color.parseColor("#0076b5"))
    override val blue9: Color = Color(android.graphics.Color.parseColor("#005f91"))
    override val blue10: Color = Color(android.graphics.Color.parseColor("#004b73"))
    // No role assignment in this object refers to the purple, cyan, magenta, yellow, volcano,
    // geekblue, lime or gold ramps. Callers can only reach them by naming a step directly, so
    // edits here show up only where such a step is used by name.
    override val purple1: Color = Color(android.graphics.Color.parseColor("#f9f0ff"))
    override val purple2: Color = Color(android.graphics.Color.parseColor("#efdbff"))
    override val purple3: Color = Color(android.graphics.Color.parseColor("#d3adf7"))
    override val purple4: Color = Color(android.graphics.Color.parseColor("#b37feb"))
    override val purple5: Color = Color(android.graphics.Color.parseColor("#9254de"))
    override val purple6: Color = Color(android.graphics.Color.parseColor("#722ed1"))
    override val purple7: Color = Color(android.graphics.Color.parseColor("#531dab"))
    override val purple8: Color = Color(android.graphics.Color.parseColor("#391085"))
    override val purple9: Color = Color(android.graphics.Color.parseColor("#22075e"))
    override val purple10: Color = Color(android.graphics.Color.parseColor("#120338"))
    override val cyan1: Color = Color(android.graphics.Color.parseColor("#e6fffb"))
    override val cyan2: Color = Color(android.graphics.Color.parseColor("#b5f5ec"))
    override val cyan3: Color = Color(android.graphics.Color.parseColor("#87e8de"))
    override val cyan4: Color = Color(android.graphics.Color.parseColor("#5cdbd3"))
    override val cyan5: Color = Color(android.graphics.Color.parseColor("#36cfc9"))
    override val cyan6: Color = Color(android.graphics.Color.parseColor("#13c2c2"))
    override val cyan7: Color = Color(android.graphics.Color.parseColor("#08979c"))
    override val cyan8: Color = Color(android.graphics.Color.parseColor("#006d75"))
    override val cyan9: Color = Color(android.graphics.Color.parseColor("#00474f"))
    override val cyan10: Color = Color(android.graphics.Color.parseColor("#002329"))
    // Positive roles use two different green steps: text uses green7, border and icon use green6,
    // and fill uses green1. A change to positive colours may therefore have to touch more than one
    // step.
    override val green1: Color = Color(android.graphics.Color.parseColor("#e7faed"))
    override val green2: Color = Color(android.graphics.Color.parseColor("#c6f4d5"))
    override val green3: Color = Color(android.graphics.Color.parseColor("#99ebb3"))
    override val green4: Color = Color(android.graphics.Color.parseColor("#6ae28f"))
    override val green5: Color = Color(android.graphics.Color.parseColor("#3dd96e"))
    override val green6: Color = Color(android.graphics.Color.parseColor("#12d14e"))
    override val green7: Color = Color(android.graphics.Color.parseColor("#0fb242"))
    override val green8: Color = Color(android.graphics.Color.parseColor("#0d9437"))
    override val green9: Color = Color(android.graphics.Color.parseColor("#0a772c"))
    override val green10: Color = Color(android.graphics.Color.parseColor("#085e23"))
    override val magenta1: Color = Color(android.graphics.Color.parseColor("#fdebf3"))
    override val magenta2: Color = Color(android.graphics.Color.parseColor("#f9cee3"))
    override val magenta3: Color = Color(android.graphics.Color.parseColor("#f5a7cc"))
    override val magenta4: Color = Color(android.graphics.Color.parseColor("#f07eb5"))
    override val magenta5: Color = Color(android.graphics.Color.parseColor("#eb589e"))
    override val magenta6: Color = Color(android.graphics.Color.parseColor("#e73389"))
    override val magenta7: Color = Color(android.graphics.Color.parseColor("#c42b74"))
    override val magenta8: Color = Color(android.graphics.Color.parseColor("#a42461"))
    override val magenta9: Color = Color(android.graphics.Color.parseColor("#841d4e"))
    override val magenta10: Color = Color(android.graphics.Color.parseColor("#68173e"))
    // red6 is the single step behind negative text, border and icon, while red1 backs the negative
    // fill. Adjusting either step moves every negative role that points to it.
    override val red1: Color = Color(android.graphics.Color.parseColor("#fde6ea"))
    override val red2: Color = Color(android.graphics.Color.parseColor("#fac2cc"))
    override val red3: Color = Color(android.graphics.Color.parseColor("#f791a3"))
    override val red4: Color = Color(android.graphics.Color.parseColor("#f35e79"))
    override val red5: Color = Color(android.graphics.Color.parseColor("#ef2e50"))
    override val red6: Color = Color(android.graphics.Color.parseColor("#ec002a"))
    override val red7: Color = Color(android.graphics.Color.parseColor("#c90024"))
    override val red8: Color = Color(android.graphics.Color.parseColor("#a8001e"))
    override val red9: Color = Color(android.graphics.Color.parseColor("#870018"))
    override val red10: Color = Color(android.graphics.Color.parseColor("#6a0013"))
    // orange6 feeds warning text, border and icon, and orange1 feeds the warning fill, mirroring
    // the split used for the negative roles.
    override val orange1: Color = Color(android.graphics.Color.parseColor("#fff1e6"))
    override val orange2: Color = Color(android.graphics.Color.parseColor("#ffdec2"))
    override val orange3: Color = Color(android.graphics.Color.parseColor("#ffc491"))
    override val orange4: Color = Color(android.graphics.Color.parseColor("#ffa85e"))
    override val orange5: Color = Color(android.graphics.Color.parseColor("#ff8e2e"))
    override val orange6: Color = Color(android.graphics.Color.parseColor("#ff7500"))
    override val orange7: Color = Color(android.graphics.Color.parseColor("#d96300"))
    override val orange8: Color = Color(android.graphics.Color.parseColor("#b55300"))
    override val orange9: Color = Color(android.graphics.Color.parseColor("#914300"))
    override val orange10: Color = Color(android.graphics.Color.parseColor("#733500"))
    override val yellow1: Color = Color(android.graphics.Color.parseColor("#feffe6"))
    override val yellow2: Color = Color(android.graphics.Color.parseColor("#ffffb8"))
    override val yellow3: Color = Color(android.graphics.Color.parseColor("#fffb8f"))
    override val yellow4: Color = Color(android.graphics.Color.parseColor("#fff566"))
    override val yellow5: Color = Color(android.graphics.Color.parseColor("#ffec3d"))
    override val yellow6: Color = Color(android.graphics.Color.parseColor("#fadb14"))
    override val yellow7: Color = Color(android.graphics.Color.parseColor("#d4b106"))
    override val yellow8: Color = Color(android.graphics.Color.parseColor("#ad8b00"))
    override val yellow9: Color = Color(android.graphics.Color.parseColor("#876800"))
    override val yellow10: Color = Color(android.graphics.Color.parseColor("#614700"))
    override val volcano1: Color = Color(android.graphics.Color.parseColor("#fff2e8"))
    override val volcano2: Color = Color(android.graphics.Color.parseColor("#ffd8bf"))
    override val volcano3: Color = Color(android.graphics.Color.parseColor("#ffbb96"))
    override val volcano4: Color = Color(android.graphics.Color.parseColor("#ff9c6e"))
    override val volcano5: Color = Color(android.graphics.Color.parseColor("#ff7a45"))
    override val volcano6: Color = Color(android.graphics.Color.parseColor("#fa541c"))
    override val volcano7: Color = Color(android.graphics.Color.parseColor("#d4380d"))
    override val volcano8: Color = Color(android.graphics.Color.parseColor("#ad2102"))
    override val volcano9: Color = Color(android.graphics.Color.parseColor("#871400"))
    override val volcano10: Color = Color(android.graphics.Color.parseColor("#610b00"))
    override val geekblue1: Color = Color(android.graphics.Color.parseColor("#f0f5ff"))
    override val geekblue2: Color = Color(android.graphics.Color.parseColor("#d6e4ff"))
    override val geekblue3: Color = Color(android.graphics.Color.parseColor("#adc6ff"))
    override val geekblue4: Color = Color(android.graphics.Color.parseColor("#85a5ff"))
    override val geekblue5: Color = Color(android.graphics.Color.parseColor("#597ef7"))
    override val geekblue6: Color = Color(android.graphics.Color.parseColor("#2f54eb"))
    override val geekblue7: Color = Color(android.graphics.Color.parseColor("#1d39c4"))
    override val geekblue8: Color = Color(android.graphics.Color.parseColor("#10239e"))
    override val geekblue9: Color = Color(android.graphics.Color.parseColor("#061178"))
    override val geekblue10: Color = Color(android.graphics.Color.parseColor("#030852"))
    override val lime1: Color = Color(android.graphics.Color.parseColor("#fcffe6"))
    override val lime2: Color = Color(android.graphics.Color.parseColor("#f4ffb8"))
    override val lime3: Color = Color(android.graphics.Color.parseColor("#eaff8f"))
    override val lime4: Color = Color(android.graphics.Color.parseColor("#d3f261"))
    override val lime5: Color = Color(android.graphics.Color.parseColor("#bae637"))
    override val lime6: Color = Color(android.graphics.Color.parseColor("#a0d911"))
    override val lime7: Color = Color(android.graphics.Color.parseColor("#7cb305"))
    override val lime8: Color = Color(android.graphics.Color.parseColor("#5b8c00"))
    override val lime9: Color = Color(android.graphics.Color.parseColor("#3f6600"))
    override val lime10: Color = Color(android.graphics.Color.parseColor("#254000"))
    override val gold1: Color = Color(android.graphics.Color.parseColor("#fffbe6"))
    override val gold2: Color = Color(android.graphics.Color.parseColor("#fff1b8"))
    override val gold3: Color = Color(android.graphics.Color.parseColor("#ffe58f"))
    override val gold4: Color = Color(android.graphics.Color.parseColor("#ffd666"))
    override val gold5: Color = Color(android.graphics.Color.parseColor("#ffc53d"))
    override val gold6: Color = Color(android.graphics.Color.parseColor("#faad14"))
    override val gold7: Color = Color(android.graphics.Color.parseColor("#d48806"))
    override val gold8: Color = Color(android.graphics.Color.parseColor("#ad6800"))
    override val gold9: Color = Color(android.graphics.Color.parseColor("#874d00"))
    override val gold10: Color = Color(android.graphics.Color.parseColor("#613400"))
    // Gray has thirteen steps rather than ten, running from pure white at gray1 to pure black at
    // gray13. Most roles below draw from this ramp, so edits here have the widest reach.
    override val gray1: Color = Color(android.graphics.Color.parseColor("#ffffff"))
    override val gray2: Color = Color(android.graphics.Color.parseColor("#f6f6f6"))
    override val gray3: Color = Color(android.graphics.Color.parseColor("#f1f1f1"))
    override val gray4: Color = Color(android.graphics.Color.parseColor("#dbdcdc"))
    override val gray5: Color = Color(android.graphics.Color.parseColor("#c4c5c5"))
    override val gray6: Color = Color(android.graphics.Color.parseColor("#949697"))
    override val gray7: Color = Color(android.graphics.Color.parseColor("#656768"))
    override val gray8: Color = Color(android.graphics.Color.parseColor("#525456"))
    override val gray9: Color = Color(android.graphics.Color.parseColor("#36383a"))
    override val gray10: Color = Color(android.graphics.Color.parseColor("#2e3133"))
    override val gray11: Color = Color(android.graphics.Color.parseColor("#25282a"))
    override val gray12: Color = Color(android.graphics.Color.parseColor("#121517"))
    // gray13 is used only by colorPrimaryPressed. Of the role assignments, that one alone would
    // change if this step changed.
    override val gray13: Color = Color(android.graphics.Color.parseColor("#000000"))
    // Roles must stay below the ramp entries they read. Properties of the object initialize top to
    // bottom, so a role moved above its source would read the backing field before that field's
    // initializer had run and would get an unset value instead of the intended colour.
    override val colorTextLight: Color = gray1
    override val colorText: Color = gray12
    override val colorTextSecondary: Color = gray9
    override val colorTextTertiary: Color = gray7
    override val colorTextDisabled: Color = gray5
    // Semantic text colours come from the middle of each hue ramp (step 6 or 7), while the fills
    // further down take step 1 of the same hues, pairing a strong foreground with a pale
    // background.
    override val colorTextPositive: Color = green7
    override val colorTextNegative: Color = red6
    override val colorTextWarning: Color = orange6
    override val colorTextLink: Color = blue6
    // Fills come from the light end of gray (steps 1 to 4) while text comes from the dark end
    // (steps 5 to 12), so dark text on a light fill is the pairing these roles produce.
    override val colorFillLight: Color = gray1
    override val colorFill: Color = gray2
    override val colorFillSecondary: Color = gray3
    override val colorFillTertiary: Color = gray4
    // colorFillDisabled and colorFillSecondary both resolve to gray3, so with these values a
    // disabled fill and a secondary fill render identically.
    override val colorFillDisabled: Color = gray3
    override val colorFillPositive: Color = green1
    override val colorFillNegative: Color = red1
    override val colorFillWarning: Color = orange1
    override val colorFillInfo: Color = blue1
    // colorBorder shares gray12 with colorText and colorIcon, so primary borders match body text.
    // The secondary and tertiary borders step lighter, to gray5 and then gray3.
    override val colorBorder: Color = gray12
    override val colorBorderSecondary: Color = gray5
    override val colorBorderTertiary: Color = gray3
    override val colorBorderDisabled: Color = gray4
    override val colorBorderPositive: Color = green6
    override val colorBorderNegative: Color = red6
    override val colorBorderBrand: Color = blue6
    override val colorBorderInfo: Color = blue6
    override val colorBorderWarning: Color = orange6
    // Each pressed state sits one gray step darker than its base: primary goes from gray12 to
    // gray13, and secondary from gray3 to gray4.
    override val colorPrimaryBase: Color = gray12
    override val colorPrimaryPressed: Color = gray13
    // Icon shades do not follow the text shades one for one: colorIconSecondary is gray6 while
    // colorTextSecondary is gray9, and colorIconPositive is green6 while colorTextPositive is
    // green7.
    override val colorIcon: Color = gray12
    override val colorIconSecondary: Color = gray6
    override val colorIconLight: Color = gray1
    override val colorIconInfo: Color = blue6
    override val colorIconNegative: Color = red6
    override val colorIconWarning: Color = orange6
    override val colorIconPositive: Color = green6
    override val colorIconDisabled: Color = gray5
    // The secondary base is a light fill shade (gray3, the same value as colorFillSecondary),
    // unlike the dark primary base. Its pressed shade, gray4, is the same value as
    // colorFillTertiary.
    override val colorSecondaryBase: Color = gray3
    override val colorSecondaryPressed: Color = gray4
}
