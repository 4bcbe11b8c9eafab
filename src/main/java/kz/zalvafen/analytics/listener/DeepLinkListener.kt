/*
 * Callback that receives each deep link as a DeepLinkData.
 */
package kz.zalvafen.analytics.listener

import kz.zalvafen.analytics.loggers.DeepLinkData

interface DeepLinkListener {
    fun onDeeplink(any: DeepLinkData)
}
