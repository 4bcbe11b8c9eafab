package kz.zalvafen.finance.presentation.model.confirm

/** The auto-refill actions that ask the user to confirm first. */
enum class RefillConfirmationType {
    DELETE_REFILL
}
