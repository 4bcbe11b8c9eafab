/*
 * Defines one shared palette that implements Colors. It holds twelve hue families of ten shades
 * each and a gray ramp of thirteen, each built once from a hex string, followed by semantic roles
 * that point at those shades. Callers read either raw shades or roles. A role holds the very Color
 * value of the shade it names, so editing a shade changes every role mapped to it. Within each
 * family, shade numbers run from lightest at 1 to darkest at the last index. Palette entries must
 * stay above the semantic block, because object properties are initialized in declaration order.
 */
package kz.zalvafen.eshop.presentation.theme.altel

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color
import kz.zalvafen.core.ui.compose.theme.Colors

/**
 * A top-level val holding an anonymous object, so its initializers run once and every consumer
 * shares that single instance. If any hex string fails to parse, parseColor throws
 * IllegalArgumentException during that initialization, and none of the properties become
 * reachable.
 */
val colors: Colors = object : Colors {

    // parseColor reads "#rrggbb" as an opaque ARGB Int, so "#e6f6ff" becomes 0xFFE6F6FF. Compose's
    // Color(Int) then turns that into an sRGB colour with alpha 1. Because parseColor is a
    // framework call, this object can only be built where android.graphics.Color is available.
    override val blue1 = Color(AndroidColor.parseColor("#e6f6ff"))

    override val blue2 = Color(AndroidColor.parseColor("#c2eaff"))

    override val blue3 = Color(AndroidColor.parseColor("#91d9ff"))

    override val blue4 = Color(AndroidColor.parseColor("#5ec7ff"))

    override val blue5 = Color(AndroidColor.parseColor("#2eb6ff"))

    // blue6 is the info shade: colorBorderInfo and colorIconInfo both resolve here, while
    // colorFillInfo uses the lightest step, blue1.
    override val blue6 = Color(AndroidColor.parseColor("#00a6ff"))

    override val blue7 = Color(AndroidColor.parseColor("#008dd9"))

    override val blue8 = Color(AndroidColor.parseColor("#0076b5"))

    override val blue9 = Color(AndroidColor.parseColor("#005f91"))

    override val blue10 = Color(AndroidColor.parseColor("#004b73"))

    // The purple, cyan, yellow, volcano, geekblue, lime and gold families have no semantic role in
    // this object and are reached only by name through Colors.
    override val purple1 = Color(AndroidColor.parseColor("#f9f0ff"))

    override val purple2 = Color(AndroidColor.parseColor("#efdbff"))

    override val purple3 = Color(AndroidColor.parseColor("#d3adf7"))

    override val purple4 = Color(AndroidColor.parseColor("#b37feb"))

    override val purple5 = Color(AndroidColor.parseColor("#9254de"))

    override val purple6 = Color(AndroidColor.parseColor("#722ed1"))

    override val purple7 = Color(AndroidColor.parseColor("#531dab"))

    override val purple8 = Color(AndroidColor.parseColor("#391085"))

    override val purple9 = Color(AndroidColor.parseColor("#22075e"))

    override val purple10 = Color(AndroidColor.parseColor("#120338"))

    override val cyan1 = Color(AndroidColor.parseColor("#e6fffb"))

    override val cyan2 = Color(AndroidColor.parseColor("#b5f5ec"))

    override val cyan3 = Color(AndroidColor.parseColor("#87e8de"))

    override val cyan4 = Color(AndroidColor.parseColor("#5cdbd3"))

    override val cyan5 = Color(AndroidColor.parseColor("#36cfc9"))

    override val cyan6 = Color(AndroidColor.parseColor("#13c2c2"))

    override val cyan7 = Color(AndroidColor.parseColor("#08979c"))

    override val cyan8 = Color(AndroidColor.parseColor("#006d75"))

    override val cyan9 = Color(AndroidColor.parseColor("#00474f"))

    override val cyan10 = Color(AndroidColor.parseColor("#002329"))

    override val green1 = Color(AndroidColor.parseColor("#e7faed"))

    override val green2 = Color(AndroidColor.parseColor("#c6f4d5"))

    override val green3 = Color(AndroidColor.parseColor("#99ebb3"))

    override val green4 = Color(AndroidColor.parseColor("#6ae28f"))

    override val green5 = Color(AndroidColor.parseColor("#3dd96e"))

    override val green6 = Color(AndroidColor.parseColor("#12d14e"))

    override val green7 = Color(AndroidColor.parseColor("#0fb242"))

    override val green8 = Color(AndroidColor.parseColor("#0d9437"))

    override val green9 = Color(AndroidColor.parseColor("#0a772c"))

    override val green10 = Color(AndroidColor.parseColor("#085e23"))

    override val magenta1 = Color(AndroidColor.parseColor("#fdebf3"))

    override val magenta2 = Color(AndroidColor.parseColor("#f9cee3"))

    override val magenta3 = Color(AndroidColor.parseColor("#f5a7cc"))

    override val magenta4 = Color(AndroidColor.parseColor("#f07eb5"))

    override val magenta5 = Color(AndroidColor.parseColor("#eb589e"))

    // magenta6 is the brand colour: colorPrimaryBase, colorBorderBrand and colorTextLink all
    // resolve to this one value. Changing it recolours primary surfaces, brand borders and links
    // together.
    override val magenta6 = Color(AndroidColor.parseColor("#e73389"))

    // magenta7 backs colorPrimaryPressed, so the pressed state differs from the primary base only
    // by this one-step darkening within the same family.
    override val magenta7 = Color(AndroidColor.parseColor("#c42b74"))

    override val magenta8 = Color(AndroidColor.parseColor("#a42461"))

    override val magenta9 = Color(AndroidColor.parseColor("#841d4e"))

    override val magenta10 = Color(AndroidColor.parseColor("#68173e"))

    // red1 backs colorFillNegative. The mapping below pairs each status fill with shade 1 of its
    // hue (green1, red1, orange1, blue1) and each status border or icon with shade 6.
    override val red1 = Color(AndroidColor.parseColor("#fde6ea"))

    override val red2 = Color(AndroidColor.parseColor("#fac2cc"))

    override val red3 = Color(AndroidColor.parseColor("#f791a3"))

    override val red4 = Color(AndroidColor.parseColor("#f35e79"))

    override val red5 = Color(AndroidColor.parseColor("#ef2e50"))

    // red6 is the single negative shade, shared by the text, border and icon roles alike.
    override val red6 = Color(AndroidColor.parseColor("#ec002a"))

    override val red7 = Color(AndroidColor.parseColor("#c90024"))

    override val red8 = Color(AndroidColor.parseColor("#a8001e"))

    override val red9 = Color(AndroidColor.parseColor("#870018"))

    override val red10 = Color(AndroidColor.parseColor("#6a0013"))

    override val orange1 = Color(AndroidColor.parseColor("#fff1e6"))

    override val orange2 = Color(AndroidColor.parseColor("#ffdec2"))

    override val orange3 = Color(AndroidColor.parseColor("#ffc491"))

    override val orange4 = Color(AndroidColor.parseColor("#ffa85e"))

    override val orange5 = Color(AndroidColor.parseColor("#ff8e2e"))

    // orange6 serves every warning text, border and icon role, while the warning fill uses
    // orange1.
    override val orange6 = Color(AndroidColor.parseColor("#ff7500"))

    override val orange7 = Color(AndroidColor.parseColor("#d96300"))

    override val orange8 = Color(AndroidColor.parseColor("#b55300"))

    override val orange9 = Color(AndroidColor.parseColor("#914300"))

    override val orange10 = Color(AndroidColor.parseColor("#733500"))

    override val yellow1 = Color(AndroidColor.parseColor("#feffe6"))

    override val yellow2 = Color(AndroidColor.parseColor("#ffffb8"))

    override val yellow3 = Color(AndroidColor.parseColor("#fffb8f"))

    override val yellow4 = Color(AndroidColor.parseColor("#fff566"))

    override val yellow5 = Color(AndroidColor.parseColor("#ffec3d"))

    override val yellow6 = Color(AndroidColor.parseColor("#fadb14"))

    override val yellow7 = Color(AndroidColor.parseColor("#d4b106"))

    override val yellow8 = Color(AndroidColor.parseColor("#ad8b00"))

    override val yellow9 = Color(AndroidColor.parseColor("#876800"))

    override val yellow10 = Color(AndroidColor.parseColor("#614700"))

    override val volcano1 = Color(AndroidColor.parseColor("#fff2e8"))

    override val volcano2 = Color(AndroidColor.parseColor("#ffd8bf"))

    override val volcano3 = Color(AndroidColor.parseColor("#ffbb96"))

    override val volcano4 = Color(AndroidColor.parseColor("#ff9c6e"))

    override val volcano5 = Color(AndroidColor.parseColor("#ff7a45"))

    override val volcano6 = Color(AndroidColor.parseColor("#fa541c"))

    override val volcano7 = Color(AndroidColor.parseColor("#d4380d"))

    override val volcano8 = Color(AndroidColor.parseColor("#ad2102"))

    override val volcano9 = Color(AndroidColor.parseColor("#871400"))

    override val volcano10 = Color(AndroidColor.parseColor("#610b00"))

    override val geekblue1 = Color(AndroidColor.parseColor("#f0f5ff"))

    override val geekblue2 = Color(AndroidColor.parseColor("#d6e4ff"))

    override val geekblue3 = Color(AndroidColor.parseColor("#adc6ff"))

    override val geekblue4 = Color(AndroidColor.parseColor("#85a5ff"))

    override val geekblue5 = Color(AndroidColor.parseColor("#597ef7"))

    override val geekblue6 = Color(AndroidColor.parseColor("#2f54eb"))

    override val geekblue7 = Color(AndroidColor.parseColor("#1d39c4"))

    override val geekblue8 = Color(AndroidColor.parseColor("#10239e"))

    override val geekblue9 = Color(AndroidColor.parseColor("#061178"))

    override val geekblue10 = Color(AndroidColor.parseColor("#030852"))

    override val lime1 = Color(AndroidColor.parseColor("#fcffe6"))

    override val lime2 = Color(AndroidColor.parseColor("#f4ffb8"))

    override val lime3 = Color(AndroidColor.parseColor("#eaff8f"))

    override val lime4 = Color(AndroidColor.parseColor("#d3f261"))

    override val lime5 = Color(AndroidColor.parseColor("#bae637"))

    override val lime6 = Color(AndroidColor.parseColor("#a0d911"))

    override val lime7 = Color(AndroidColor.parseColor("#7cb305"))

    override val lime8 = Color(AndroidColor.parseColor("#5b8c00"))

    override val lime9 = Color(AndroidColor.parseColor("#3f6600"))

    override val lime10 = Color(AndroidColor.parseColor("#254000"))

    override val gold1 = Color(AndroidColor.parseColor("#fffbe6"))

    override val gold2 = Color(AndroidColor.parseColor("#fff1b8"))

    override val gold3 = Color(AndroidColor.parseColor("#ffe58f"))

    override val gold4 = Color(AndroidColor.parseColor("#ffd666"))

    override val gold5 = Color(AndroidColor.parseColor("#ffc53d"))

    override val gold6 = Color(AndroidColor.parseColor("#faad14"))

    override val gold7 = Color(AndroidColor.parseColor("#d48806"))

    override val gold8 = Color(AndroidColor.parseColor("#ad6800"))

    override val gold9 = Color(AndroidColor.parseColor("#874d00"))

    override val gold10 = Color(AndroidColor.parseColor("#613400"))

    // The gray ramp has thirteen steps instead of ten, running from pure white at gray1 to pure
    // black at gray13. gray1 is reused for light text, light fill and light icons.
    override val gray1 = Color(AndroidColor.parseColor("#ffffff"))

    override val gray2 = Color(AndroidColor.parseColor("#f6f6f6"))

    override val gray3 = Color(AndroidColor.parseColor("#f1f1f1"))

    override val gray4 = Color(AndroidColor.parseColor("#dbdcdc"))

    override val gray5 = Color(AndroidColor.parseColor("#c4c5c5"))

    override val gray6 = Color(AndroidColor.parseColor("#949697"))

    override val gray7 = Color(AndroidColor.parseColor("#656768"))

    override val gray8 = Color(AndroidColor.parseColor("#525456"))

    override val gray9 = Color(AndroidColor.parseColor("#36383a"))

    override val gray10 = Color(AndroidColor.parseColor("#2e3133"))

    override val gray11 = Color(AndroidColor.parseColor("#25282a"))

    override val gray12 = Color(AndroidColor.parseColor("#121517"))

    // No role below maps to gray13; the darkest colour any role uses is gray12.
    override val gray13 = Color(AndroidColor.parseColor("#000000"))

    // Semantic colors, mapped onto the palette above
    override val colorTextLight = gray1

    // Text roles step down the gray ramp as emphasis drops: gray12, gray9, gray7, then gray5 for
    // disabled text. colorIconDisabled and colorBorderSecondary share that gray5.
    override val colorText = gray12

    override val colorTextSecondary = gray9

    override val colorTextTertiary = gray7

    override val colorTextDisabled = gray5

    // Positive text uses green7, one step darker than the green6 used by positive borders and
    // icons. The negative and warning text roles instead match their border and icon shades
    // exactly.
    override val colorTextPositive = green7

    override val colorTextNegative = red6

    override val colorTextWarning = orange6

    override val colorTextLink = magenta6

    override val colorFillLight = gray1

    override val colorFill = gray2

    override val colorFillSecondary = gray3

    override val colorFillTertiary = gray4

    // colorFillDisabled equals colorFillSecondary, colorBorderTertiary and colorSecondaryBase,
    // because all four point at gray3.
    override val colorFillDisabled = gray3

    override val colorFillPositive = green1

    override val colorFillNegative = red1

    override val colorFillWarning = orange1

    override val colorFillInfo = blue1

    // The default border shares gray12 with colorText and colorIcon, so all three change together.
    override val colorBorder = gray12

    override val colorBorderSecondary = gray5

    override val colorBorderTertiary = gray3

    override val colorBorderDisabled = gray4

    override val colorBorderPositive = green6

    override val colorBorderNegative = red6

    override val colorBorderBrand = magenta6

    override val colorBorderInfo = blue6

    override val colorBorderWarning = orange6

    // The primary base resolves to the same value as colorBorderBrand and colorTextLink, so a
    // primary surface next to a link or brand border renders in an identical colour.
    override val colorPrimaryBase = magenta6

    override val colorPrimaryPressed = magenta7

    override val colorIcon = gray12

    override val colorIconSecondary = gray6

    override val colorIconLight = gray1

    override val colorIconInfo = blue6

    override val colorIconNegative = red6

    override val colorIconWarning = orange6

    override val colorIconPositive = green6

    override val colorIconDisabled = gray5

    // The secondary pair follows the same pattern as the primary pair: the pressed colour is the
    // next darker shade of the same family, gray3 for base and gray4 for pressed. gray4 is also
    // colorFillTertiary and colorBorderDisabled.
    override val colorSecondaryBase = gray3

    override val colorSecondaryPressed = gray4

}
