package kz.lanvifen.doma.impl.common.presentation.navigation

/**
 * Why the tariff constructor is open: to create the home-internet group around a router number, or
 * to change the tariff of the group the subscriber leads. Its name is the constructor's "action".
 */
enum class TariffNavigationFlow {
    CREATION,
    CHANGING
}
