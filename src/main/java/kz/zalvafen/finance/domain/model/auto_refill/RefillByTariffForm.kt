/*
 * Fee-based refill form adding nothing to the shared fields; @JvmOverloads also gives Java a
 * no-argument constructor.
 */
package kz.zalvafen.finance.domain.model.auto_refill

data class RefillByTariffForm @JvmOverloads constructor(
    override val type: RefillType = RefillType.BY_FEE
) : RefillForm(type)
