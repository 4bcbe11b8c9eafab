/*
 * Reads the balance string already held by BalanceRepository, with no network call.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.BalanceRepository

class GetBalanceUseCase(private val balanceRepository: BalanceRepository) {
    fun execute(): String = balanceRepository.balance
}
