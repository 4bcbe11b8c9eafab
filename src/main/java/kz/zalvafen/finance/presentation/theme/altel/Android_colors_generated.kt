package kz.zalvafen.finance.presentation.theme.altel

import androidx.compose.ui.graphics.Color

// DO NOT EDIT!
val colors: kz.zalvafen.core.ui.compose.theme.Colors = object :
  kz.zalvafen.core.ui.compose.theme.Colors {

  override val blue1 = Color(android.graphics.Color.parseColor("#e6f6ff"))

  override val blue2 = Color(android.graphics.Color.parseColor("#c2eaff"))

  override val blue3 = Color(android.graphics.Color.parseColor("#91d9ff"))

  override val blue4 = Color(android.graphics.Color.parseColor("#5ec7ff"))

  override val blue5 = Color(android.graphics.Color.parseColor("#2eb6ff"))

  override val blue6 = Color(android.graphics.Color.parseColor("#00a6ff"))

  override val blue7 = Color(android.graphics.Color.parseColor("#008dd9"))

  override val blue8 = Color(android.graphics.Color.parseColor("#0076b5"))

  override val blue9 = Color(android.graphics.Color.parseColor("#005f91"))

  override val blue10 = Color(android.graphics.Color.parseColor("#004b73"))

  override val purple1 = Color(android.graphics.Color.parseColor("#f9f0ff"))

  override val purple2 = Color(android.graphics.Color.parseColor("#efdbff"))

  override val purple3 = Color(android.graphics.Color.parseColor("#d3adf7"))

  override val purple4 = Color(android.graphics.Color.parseColor("#b37feb"))

  override val purple5 = Color(android.graphics.Color.parseColor("#9254de"))

  override val purple6 = Color(android.graphics.Color.parseColor("#722ed1"))

  override val purple7 = Color(android.graphics.Color.parseColor("#531dab"))

  override val purple8 = Color(android.graphics.Color.parseColor("#391085"))

  override val purple9 = Color(android.graphics.Color.parseColor("#22075e"))

  override val purple10 = Color(android.graphics.Color.parseColor("#120338"))

  override val cyan1 = Color(android.graphics.Color.parseColor("#e6fffb"))

  override val cyan2 = Color(android.graphics.Color.parseColor("#b5f5ec"))

  override val cyan3 = Color(android.graphics.Color.parseColor("#87e8de"))

  override val cyan4 = Color(android.graphics.Color.parseColor("#5cdbd3"))

  override val cyan5 = Color(android.graphics.Color.parseColor("#36cfc9"))

  override val cyan6 = Color(android.graphics.Color.parseColor("#13c2c2"))

  override val cyan7 = Color(android.graphics.Color.parseColor("#08979c"))

  override val cyan8 = Color(android.graphics.Color.parseColor("#006d75"))

  override val cyan9 = Color(android.graphics.Color.parseColor("#00474f"))

  override val cyan10 = Color(android.graphics.Color.parseColor("#002329"))

  override val green1 = Color(android.graphics.Color.parseColor("#e7faed"))

  override val green2 = Color(android.graphics.Color.parseColor("#c6f4d5"))

  override val green3 = Color(android.graphics.Color.parseColor("#99ebb3"))

  override val green4 = Color(android.graphics.Color.parseColor("#6ae28f"))

  override val green5 = Color(android.graphics.Color.parseColor("#3dd96e"))

  override val green6 = Color(android.graphics.Color.parseColor("#12d14e"))

  override val green7 = Color(android.graphics.Color.parseColor("#0fb242"))

  override val green8 = Color(android.graphics.Color.parseColor("#0d9437"))

  override val green9 = Color(android.graphics.Color.parseColor("#0a772c"))

  override val green10 = Color(android.graphics.Color.parseColor("#085e23"))

  override val magenta1 = Color(android.graphics.Color.parseColor("#fdebf3"))

  override val magenta2 = Color(android.graphics.Color.parseColor("#f9cee3"))

  override val magenta3 = Color(android.graphics.Color.parseColor("#f5a7cc"))

  override val magenta4 = Color(android.graphics.Color.parseColor("#f07eb5"))

  override val magenta5 = Color(android.graphics.Color.parseColor("#eb589e"))

  override val magenta6 = Color(android.graphics.Color.parseColor("#e73389"))

  override val magenta7 = Color(android.graphics.Color.parseColor("#c42b74"))

  override val magenta8 = Color(android.graphics.Color.parseColor("#a42461"))

  override val magenta9 = Color(android.graphics.Color.parseColor("#841d4e"))

  override val magenta10 = Color(android.graphics.Color.parseColor("#68173e"))

  override val red1 = Color(android.graphics.Color.parseColor("#fde6ea"))

  override val red2 = Color(android.graphics.Color.parseColor("#fac2cc"))

  override val red3 = Color(android.graphics.Color.parseColor("#f791a3"))

  override val red4 = Color(android.graphics.Color.parseColor("#f35e79"))

  override val red5 = Color(android.graphics.Color.parseColor("#ef2e50"))

  override val red6 = Color(android.graphics.Color.parseColor("#ec002a"))

  override val red7 = Color(android.graphics.Color.parseColor("#c90024"))

  override val red8 = Color(android.graphics.Color.parseColor("#a8001e"))

  override val red9 = Color(android.graphics.Color.parseColor("#870018"))

  override val red10 = Color(android.graphics.Color.parseColor("#6a0013"))

  override val orange1 = Color(android.graphics.Color.parseColor("#fff1e6"))

  override val orange2 = Color(android.graphics.Color.parseColor("#ffdec2"))

  override val orange3 = Color(android.graphics.Color.parseColor("#ffc491"))

  override val orange4 = Color(android.graphics.Color.parseColor("#ffa85e"))

  override val orange5 = Color(android.graphics.Color.parseColor("#ff8e2e"))

  override val orange6 = Color(android.graphics.Color.parseColor("#ff7500"))

  override val orange7 = Color(android.graphics.Color.parseColor("#d96300"))

  override val orange8 = Color(android.graphics.Color.parseColor("#b55300"))

  override val orange9 = Color(android.graphics.Color.parseColor("#914300"))

  override val orange10 = Color(android.graphics.Color.parseColor("#733500"))

  override val yellow1 = Color(android.graphics.Color.parseColor("#feffe6"))

  override val yellow2 = Color(android.graphics.Color.parseColor("#ffffb8"))

  override val yellow3 = Color(android.graphics.Color.parseColor("#fffb8f"))

  override val yellow4 = Color(android.graphics.Color.parseColor("#fff566"))

  override val yellow5 = Color(android.graphics.Color.parseColor("#ffec3d"))

  override val yellow6 = Color(android.graphics.Color.parseColor("#fadb14"))

  override val yellow7 = Color(android.graphics.Color.parseColor("#d4b106"))

  override val yellow8 = Color(android.graphics.Color.parseColor("#ad8b00"))

  override val yellow9 = Color(android.graphics.Color.parseColor("#876800"))

  override val yellow10 = Color(android.graphics.Color.parseColor("#614700"))

  override val volcano1 = Color(android.graphics.Color.parseColor("#fff2e8"))

  override val volcano2 = Color(android.graphics.Color.parseColor("#ffd8bf"))

  override val volcano3 = Color(android.graphics.Color.parseColor("#ffbb96"))

  override val volcano4 = Color(android.graphics.Color.parseColor("#ff9c6e"))

  override val volcano5 = Color(android.graphics.Color.parseColor("#ff7a45"))

  override val volcano6 = Color(android.graphics.Color.parseColor("#fa541c"))

  override val volcano7 = Color(android.graphics.Color.parseColor("#d4380d"))

  override val volcano8 = Color(android.graphics.Color.parseColor("#ad2102"))

  override val volcano9 = Color(android.graphics.Color.parseColor("#871400"))

  override val volcano10 = Color(android.graphics.Color.parseColor("#610b00"))

  override val geekblue1 = Color(android.graphics.Color.parseColor("#f0f5ff"))

  override val geekblue2 = Color(android.graphics.Color.parseColor("#d6e4ff"))

  override val geekblue3 = Color(android.graphics.Color.parseColor("#adc6ff"))

  override val geekblue4 = Color(android.graphics.Color.parseColor("#85a5ff"))

  override val geekblue5 = Color(android.graphics.Color.parseColor("#597ef7"))

  override val geekblue6 = Color(android.graphics.Color.parseColor("#2f54eb"))

  override val geekblue7 = Color(android.graphics.Color.parseColor("#1d39c4"))

  override val geekblue8 = Color(android.graphics.Color.parseColor("#10239e"))

  override val geekblue9 = Color(android.graphics.Color.parseColor("#061178"))

  override val geekblue10 = Color(android.graphics.Color.parseColor("#030852"))

  override val lime1 = Color(android.graphics.Color.parseColor("#fcffe6"))

  override val lime2 = Color(android.graphics.Color.parseColor("#f4ffb8"))

  override val lime3 = Color(android.graphics.Color.parseColor("#eaff8f"))

  override val lime4 = Color(android.graphics.Color.parseColor("#d3f261"))

  override val lime5 = Color(android.graphics.Color.parseColor("#bae637"))

  override val lime6 = Color(android.graphics.Color.parseColor("#a0d911"))

  override val lime7 = Color(android.graphics.Color.parseColor("#7cb305"))

  override val lime8 = Color(android.graphics.Color.parseColor("#5b8c00"))

  override val lime9 = Color(android.graphics.Color.parseColor("#3f6600"))

  override val lime10 = Color(android.graphics.Color.parseColor("#254000"))

  override val gold1 = Color(android.graphics.Color.parseColor("#fffbe6"))

  override val gold2 = Color(android.graphics.Color.parseColor("#fff1b8"))

  override val gold3 = Color(android.graphics.Color.parseColor("#ffe58f"))

  override val gold4 = Color(android.graphics.Color.parseColor("#ffd666"))

  override val gold5 = Color(android.graphics.Color.parseColor("#ffc53d"))

  override val gold6 = Color(android.graphics.Color.parseColor("#faad14"))

  override val gold7 = Color(android.graphics.Color.parseColor("#d48806"))

  override val gold8 = Color(android.graphics.Color.parseColor("#ad6800"))

  override val gold9 = Color(android.graphics.Color.parseColor("#874d00"))

  override val gold10 = Color(android.graphics.Color.parseColor("#613400"))

  override val gray1 = Color(android.graphics.Color.parseColor("#ffffff"))

  override val gray2 = Color(android.graphics.Color.parseColor("#f6f6f6"))

  override val gray3 = Color(android.graphics.Color.parseColor("#f1f1f1"))

  override val gray4 = Color(android.graphics.Color.parseColor("#dbdcdc"))

  override val gray5 = Color(android.graphics.Color.parseColor("#c4c5c5"))

  override val gray6 = Color(android.graphics.Color.parseColor("#949697"))

  override val gray7 = Color(android.graphics.Color.parseColor("#656768"))

  override val gray8 = Color(android.graphics.Color.parseColor("#525456"))

  override val gray9 = Color(android.graphics.Color.parseColor("#36383a"))

  override val gray10 = Color(android.graphics.Color.parseColor("#2e3133"))

  override val gray11 = Color(android.graphics.Color.parseColor("#25282a"))

  override val gray12 = Color(android.graphics.Color.parseColor("#121517"))

  override val gray13 = Color(android.graphics.Color.parseColor("#000000"))

  override val colorTextLight = gray1

  override val colorText = gray12

  override val colorTextSecondary = gray9

  override val colorTextTertiary = gray7

  override val colorTextDisabled = gray5

  override val colorTextPositive = green7

  override val colorTextNegative = red6

  override val colorTextWarning = orange6

  override val colorTextLink = magenta6

  override val colorFillLight = gray1

  override val colorFill = gray2

  override val colorFillSecondary = gray3

  override val colorFillTertiary = gray4

  override val colorFillDisabled = gray3

  override val colorFillPositive = green1

  override val colorFillNegative = red1

  override val colorFillWarning = orange1

  override val colorFillInfo = blue1

  override val colorBorder = gray12

  override val colorBorderSecondary = gray5

  override val colorBorderTertiary = gray3

  override val colorBorderDisabled = gray4

  override val colorBorderPositive = green6

  override val colorBorderNegative = red6

  override val colorBorderBrand = magenta6

  override val colorBorderInfo = blue6

  override val colorBorderWarning = orange6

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

  override val colorSecondaryBase = gray3

  override val colorSecondaryPressed = gray4
}
