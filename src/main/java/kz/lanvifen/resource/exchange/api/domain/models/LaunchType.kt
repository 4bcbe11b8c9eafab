package kz.lanvifen.resource.exchange.api.domain.models

/**
 * Why the resource sheet opens: tune the resources of the current tariff, pick the resources of a
 * tariff being switched to, or exchange one resource for another.
 */
enum class LaunchType {
    ADJUST_TARIFF,
    APPLY_RESOURCES,
    EXCHANGE_RESOURCES
}
