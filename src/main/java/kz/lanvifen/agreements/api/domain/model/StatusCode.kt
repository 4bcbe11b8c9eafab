package kz.lanvifen.agreements.api.domain.model

/**
 * The agreement a feature asks for; [value] is its code at the backend and the action of the
 * agreements screen's button.
 */
sealed class StatusCode(val value: String) {

    object Match3 : StatusCode("match3")

    object Pimmer : StatusCode("pimmer")
}
