package kz.evtedor.tele2.common.firebase.analytics

/**
 * One analytics event, sent when created. Its name is the first of eventName, eventCategory,
 * events, screenName, screenTag and category that is given; every given value is sent as a
 * parameter under its own name.
 */
class LogViaYandexMetricaAndFirebaseAnalytics(
    eventName: String? = null,
    eventAction: String? = null,
    eventCategory: String? = null,
    eventLabel: String? = null,
    value: String? = null,
    eventValue: String? = null,
    events: String? = null,
    action: String? = null,
    buttons: String? = null,
    screenName: String? = null,
    clickValue: String? = null,
    screenTag: String? = null,
    category: String? = null,
    name: String? = null,
    mainLabel: String? = null,
    subLabel: String? = null,
    phoneNumber: String? = null,
    everyDaysOfAutoPayment: String? = null,
    threshold: String? = null,
    sumOfAutoPayment: String? = null
) {
    init {
        val params = mapOf(
            "eventName" to eventName, "eventAction" to eventAction, "eventCategory" to eventCategory,
            "eventLabel" to eventLabel, "value" to value, "eventValue" to eventValue, "events" to events,
            "action" to action, "buttons" to buttons, "screenName" to screenName, "clickValue" to clickValue,
            "screenTag" to screenTag, "category" to category, "name" to name, "mainLabel" to mainLabel,
            "subLabel" to subLabel, "phoneNumber" to phoneNumber,
            "everyDaysOfAutoPayment" to everyDaysOfAutoPayment, "threshold" to threshold,
            "sumOfAutoPayment" to sumOfAutoPayment
        ).filterValues { it != null }
        val eventTitle = eventName ?: eventCategory ?: events ?: screenName ?: screenTag ?: category
        if (eventTitle != null) {
            sendEvent(eventTitle, params)
        }
    }
}
