package kz.lanvifen.ticketon.impl.presentation.feature.main

/** The sections of the tickets page: the events, the subscriber's orders, the support. */
enum class TicketonBottomTab {
    EVENTS,
    ORDERS,
    SUPPORT
}
