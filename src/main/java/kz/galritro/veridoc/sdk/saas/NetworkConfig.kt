/*
 * Holds the connection settings for the service. The companion object acts as a shared, mutable
 * builder: its fields are set first and then turned into a config by build.
 */
package kz.galritro.veridoc.sdk.saas

import java.util.UUID

class NetworkConfig(val frontendVersion: String,
                    val jsToken: String,
                    var serverURL : String,
                    var accessToken: String? = null,
                    var personId: String? = null) {

    companion object Builder {
        var frontendVersion: String? = null
        var serverURL: String? = null
        var accessToken: String? = null
        var personId : String? = null

        /**
         * Throws IllegalStateException if frontendVersion or serverURL is still null. Unless a
         * value is passed, jsToken gets a fresh random UUID on each call.
         */
        fun build(uuid: String = UUID.randomUUID().toString()): NetworkConfig {
            checkNotNull(frontendVersion)
            checkNotNull(serverURL)
            return NetworkConfig(frontendVersion!!, uuid, serverURL!!, accessToken, personId)
        }
    }
}
