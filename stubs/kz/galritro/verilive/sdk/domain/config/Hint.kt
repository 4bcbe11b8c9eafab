// Stand-in for the liveness vendor SDK (kz.galritro.verilive.sdk), which no registry serves.
package kz.galritro.verilive.sdk.domain.config

/** What the liveness overlay asks the user to do. */
enum class Hint {
    LOOK_STRAIGHT,
    TURN_HEAD,
    MOVE_CLOSER,
    HOLD_STILL,
}
