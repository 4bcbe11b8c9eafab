/*
 * Wraps a single nullable id string in a plain value holder.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain.model

class AutoPayIdParam(id: String?) {
    val id: String? = id
}
