/*
 * Operator variants. ALTEL selects a different error snackbar on the categories screen.
 */
package kz.zalvafen.notifications.pushes.presentation.categories

enum class MobileOperators {
    ALTEL,
    TELE_2
}
