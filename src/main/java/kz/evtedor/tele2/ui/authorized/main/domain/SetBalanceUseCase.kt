/*
 * Stores the given balance string in BalanceRepository's balance property, replacing the previous
 * value.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.BalanceRepository

class SetBalanceUseCase(private val balanceRepository: BalanceRepository) {
    fun execute(balance: String) {
        balanceRepository.balance = balance
    }
}
