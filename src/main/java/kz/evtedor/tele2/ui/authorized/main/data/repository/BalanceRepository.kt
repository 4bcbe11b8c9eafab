package kz.evtedor.tele2.ui.authorized.main.data.repository

/**
 * The balance of the number in use as the home screen last showed it; empty until the home page
 * has loaded.
 */
class BalanceRepository {
    @Volatile
    var balance: String = ""
}
