/*
 * Defines the two color variants a banner wrapper can take.
 */
package kz.zalvafen.core.ui.compose.widget.wrapper.banner

enum class BannerWrapperColor {
    Default, Inverse
}
