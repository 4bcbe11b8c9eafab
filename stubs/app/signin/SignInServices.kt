// Stands in for the Google and Apple sign-in services: the account picker on the device and the one-time codes their servers issue and check.
package app.signin

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The sign-in services a shop user picks from. A picker hands back a one-time code for the account
 * signed in on the device (Google: an authorization code for the shop's client; Apple: an identity
 * token), which the shop's server redeems once.
 */
object SignInServices {

    class Provider(val name: String) {

        /** The account signed in on the device; null when there is none (the picker closes without a code). */
        @Volatile
        var account: String? = null

        private val issued = ConcurrentHashMap<String, Pair<String, String>>()

        /** The picker: a one-time code of the device's account for the client [clientId], or null. */
        fun signIn(clientId: String): String? = account?.let { account ->
            "$name-${UUID.randomUUID()}".also { issued[it] = clientId to account }
        }

        /** The client and account a code was issued for; a code is good once. */
        fun redeem(code: String): Pair<String, String>? = issued.remove(code)
    }

    val google = Provider("google")
    val apple = Provider("apple")
}
