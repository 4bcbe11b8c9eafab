package kz.zalvafen.eshop.presentation.mnp.cart.dialogs.sim

/** The kinds of SIM a number can be ordered on; the name is what the order stores. */
enum class SimType { PHYSICAL, ESIM }

data class SimTypeItem(
    val type: SimType,
    val name: String,
    val description: String,
    val imageUrl: String?,
)
