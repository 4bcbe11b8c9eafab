/*
 * Pairs an icon string with an action that may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models

data class LimitedResourceIconActionData(val icon: String, val action: String?)
