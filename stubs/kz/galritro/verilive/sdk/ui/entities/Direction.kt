// Stand-in for the liveness vendor SDK (kz.galritro.verilive.sdk), which no registry serves.
package kz.galritro.verilive.sdk.ui.entities

enum class Direction {
    CENTER,
    LEFT,
    RIGHT,
    UP,
    DOWN,
}
