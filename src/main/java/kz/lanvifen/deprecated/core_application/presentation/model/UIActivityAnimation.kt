package kz.lanvifen.deprecated.core_application.presentation.model

/**
 * How a started activity comes in: RIGHT slides it in from the right.
 */
enum class UIActivityAnimation {
    RIGHT
}
