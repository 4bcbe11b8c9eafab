// Part of the backend stand-in (BackendStub): the one balance of each number, in tenge, that every area reads and moves.
package kz.evtedor.backend

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Balances by number (its last ten digits, so "77001234567" and "7001234567" are one). A number with
 * a balance is the operator's. Home shows it, tariffs and services charge it, payments top it up,
 * finance pays and transfers from it.
 */
class Balances {

    private val amounts = mutableMapOf<String, Double>()

    /** Told each change of a number's balance, after it is kept (PaymentBackend's autopays by threshold). */
    val listeners: MutableList<(msisdn: String, before: Double?, after: Double) -> Unit> = CopyOnWriteArrayList()

    private fun key(msisdn: String) = msisdn.takeLast(10)

    operator fun get(msisdn: String): Double? = synchronized(this) { amounts[key(msisdn)] }

    operator fun contains(msisdn: String): Boolean = get(msisdn) != null

    /** The balance as a text shows it: "1250", "12.5". */
    fun shown(msisdn: String): String = (get(msisdn) ?: 0.0).toBigDecimal().stripTrailingZeros().toPlainString()

    operator fun set(msisdn: String, balance: Double) {
        val before = synchronized(this) { amounts.put(key(msisdn), balance) }
        listeners.forEach { it(key(msisdn), before, balance) }
    }

    /** Adds [amount] (taken away when negative) to the balance, which starts at 0; returns the new one. */
    fun move(msisdn: String, amount: Double): Double {
        val (before, after) = synchronized(this) {
            val before = amounts[key(msisdn)]
            (before to (before ?: 0.0) + amount).also { amounts[key(msisdn)] = it.second }
        }
        listeners.forEach { it(key(msisdn), before, after) }
        return after
    }

    /** Takes [amount] when the balance holds it; false leaves the balance as it was. */
    fun take(msisdn: String, amount: Double): Boolean {
        val before = synchronized(this) {
            val balance = amounts[key(msisdn)] ?: return false
            if (balance < amount) return false
            balance.also { amounts[key(msisdn)] = it - amount }
        }
        listeners.forEach { it(key(msisdn), before, before - amount) }
        return true
    }
}
