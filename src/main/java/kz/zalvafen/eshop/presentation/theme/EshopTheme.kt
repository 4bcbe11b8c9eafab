/*
 * Brand choice that EshopThemeProvider maps to a View style and a Compose theme.
 */
package kz.zalvafen.eshop.presentation.theme

enum class EshopTheme { ALTEL, TELE2 }
