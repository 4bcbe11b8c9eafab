/*
 * Top-level functions that send fixed analytics events through one AnalyticsManager held by a
 * private Koin component. Each function builds its event's parameter map and hands it straight to
 * that manager.
 */
package kz.evtedor.tele2.common.firebase.analytics

import kz.zalvafen.analytics.AnalyticsManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The app's analytics (Koin's [AnalyticsManager]) for the screens that log events without holding
 * an analytics object.
 */
private object AnalyticsSender : KoinComponent {
    /**
     * Koin resolves this lazily on first access, so Koin must be started before the first event is
     * sent. After that, the same resolved instance serves every call.
     */
    val analyticsManager: AnalyticsManager by inject()
}

/** An event named eventName from the screen screenName. */
fun sendAnalyticalSimpleEvent(eventName: String, screenName: String) {
    AnalyticsSender.analyticsManager.sendEvent(eventName, mapOf("screenName" to screenName))
}

/**
 * JvmName keeps this receiver form apart on the JVM from the two-String function above, which
 * would otherwise have the same signature. For example, "click".sendAnalyticalSimpleEvent("Home")
 * sends event click with screenName Home.
 */
@JvmName("sendAnalyticalSimpleEventOf")
fun String.sendAnalyticalSimpleEvent(screenName: String) = sendAnalyticalSimpleEvent(this, screenName)

/**
 * LogViaYandexMetricaAndFirebaseAnalytics in this package calls this with its filtered parameters.
 */
internal fun sendEvent(name: String, params: Map<String, Any?>) {
    AnalyticsSender.analyticsManager.sendEvent(name, params)
}

/**
 * Both tariff names go into the map even when null.
 */
fun sendConnectTariffEvent(tariffFrom: String?, tariffTo: String?) {
    AnalyticsSender.analyticsManager.sendEvent(
        "connectTariff",
        mapOf("tariffFrom" to tariffFrom, "tariffTo" to tariffTo)
    )
}

fun sendSuccessPaymentEvent(amount: String?) {
    AnalyticsSender.analyticsManager.sendEvent("paymentSuccess", mapOf("amount" to amount))
}

fun sendFailurePaymentEvent(amount: String?) {
    AnalyticsSender.analyticsManager.sendEvent("paymentFailed", mapOf("amount" to amount))
}
