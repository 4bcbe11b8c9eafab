package kz.evtedor.tele2.network.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * Follows the device's default network from [init] on; [isConnected] tells whether one is up.
 */
object NetworkConnection {

    @Volatile
    var isConnected: Boolean = false
        private set

    private var callback: ConnectivityManager.NetworkCallback? = null

    /**
     * Registers once; a later call keeps the first registration.
     */
    fun init(context: Context) {
        if (callback != null) return
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        isConnected = connectivityManager.activeNetwork != null
        callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                isConnected = true
            }

            override fun onLost(network: Network) {
                isConnected = false
            }
        }.also { connectivityManager.registerDefaultNetworkCallback(it) }
    }
}
