package kz.zalvafen.eshop.presentation.mnp.cart.dialogs.sim

import kz.zalvafen.eshop.R

/** The kinds of SIM a number can be ordered on; the name is what the order stores. */
enum class SimType { PHYSICAL, ESIM }

/** The kind's word, as the cart's choice reads it. */
val SimType.titleRes: Int
    get() = when (this) {
        SimType.PHYSICAL -> R.string.sim_type_physical_sim_name
        SimType.ESIM -> R.string.sim_type_virtual_sim_name
    }

data class SimTypeItem(
    val type: SimType,
    val name: String,
    val description: String,
    val imageUrl: String?,
)
