package kz.lanvifen.ticketon.impl.domain.exception

/**
 * Why the events of the city cannot be shown: no city is served for the subscriber ([Type.NoCity]),
 * or the events could not be looked up ([Type.LookEvent]).
 */
class CityException(val type: Type, override val message: String) : RuntimeException(message) {

    enum class Type {
        NoCity,
        LookEvent
    }
}
