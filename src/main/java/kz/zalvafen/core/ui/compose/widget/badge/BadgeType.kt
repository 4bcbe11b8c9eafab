package kz.zalvafen.core.ui.compose.widget.badge

import androidx.compose.ui.graphics.Color

/**
 * Colour of a BadgeWidget: the fill behind the label and the label colour.
 */
@Suppress("EnumNaming")
enum class BadgeType(val background: Color, val content: Color) {
    Blue(Color(0xFFE3F0FF), Color(0xFF1F6FEB)),
    Cyan(Color(0xFFDFF7FA), Color(0xFF0E8A9A)),
    Green(Color(0xFFE2F6E7), Color(0xFF1E8E3E)),
    Magenta(Color(0xFFFCE4F4), Color(0xFFB0238A)),
    Orange(Color(0xFFFFEEDD), Color(0xFFD9650B)),
    Purple(Color(0xFFEEE6FB), Color(0xFF6B3FC4)),
    Red(Color(0xFFFDE5E5), Color(0xFFD32F2F)),
    Yellow(Color(0xFFFFF6D6), Color(0xFF9A7400)),
    bnpl(Color(0xFF1F2229), Color(0xFFFFFFFF)),
}
