package kz.zalvafen.eshop.domain.models

/**
 * How a screen shows that work is under way.
 */
sealed class LoadingType {
    object Progress : LoadingType()
}
