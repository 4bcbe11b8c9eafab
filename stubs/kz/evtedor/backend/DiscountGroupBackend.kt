// Stands in for the operator backend's discount-group endpoints that TariffBackend (which keeps the
// groups) does not serve: the group's offer to a number, its deletion, the owner renaming and
// reminding a member, the notices read, and an invitation refused.
package kz.evtedor.backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class DiscountGroupBackend(
    private val backend: BackendStub,
    private val tariff: TariffBackend,
    private val tokenOwner: (String) -> String?,
) {

    init {
        fun on(method: String, path: String, answer: (RecordedRequest, TariffBackend.Subscriber) -> MockResponse) =
            backend.on(method, path) { request -> synchronized(tariff) { tariff.withSubscriber(request, answer) } }

        on("GET", "v1/aux/discount-group/action") { _, s -> action(s.msisdn) }
        on("DELETE", "v1/aux/discount-group") { _, s -> delete(s.msisdn) }
        on("PUT", "v1/aux/discount-group/user") { r, s -> rename(s.msisdn, r.query("msisdnToEdit"), r.query("userName")) }
        on("POST", "v1/aux/discount-group/notification") { r, s -> remind(s.msisdn, r.query("msisdnToNotify")) }
        on("PUT", "v1/aux/discount-group/notification") { r, s -> markRead(s.msisdn, r.query("notificationId").toIntOrNull()) }
        on("GET", "v1/aux/discount-group/notifications") { _, s ->
            backend.json(200, mapOf("notifications" to tariff.groupOf(s.msisdn)?.notifications.orEmpty().filter { it.to == s.msisdn }
                .map { mapOf("id" to it.id, "text" to it.text, "isRead" to it.isRead) }))
        }
        // The invited number refuses: it leaves the inviting number's group (msisdn) as the participant.
        // Any other removal is the owner's, left to TariffBackend.
        backend.on("DELETE", "v1/aux/discount-group/user") { request ->
            synchronized(tariff) {
                val me = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)
                val inviting = request.query("msisdn")
                if (me == null || request.query("participant") != me || inviting == me) null else refuse(me, inviting)
            }
        }
    }

    private fun RecordedRequest.query(name: String): String = requestUrl?.queryParameter(name).orEmpty()

    private fun owned(msisdn: String) = tariff.groups.firstOrNull { it.owner == msisdn }

    private fun message(text: String) = backend.json(200, mapOf("message" to text))

    private fun action(msisdn: String): MockResponse {
        val best = tariff.discountPercents.maxOrNull() ?: 0
        return backend.json(200, if (tariff.groupOf(msisdn) == null) {
            mapOf("action" to "createGroup", "title" to "Save together",
                "description" to "Create a group of up to ${tariff.discountPercents.size + 1} numbers: each gets up to $best% off")
        } else {
            mapOf("action" to "showGroup", "title" to "Your group", "description" to "Members get up to $best% off")
        })
    }

    private fun delete(msisdn: String): MockResponse {
        val g = owned(msisdn) ?: return backend.error(404, "You own no group")
        tariff.groups.remove(g)
        return message("The group is deleted")
    }

    private fun rename(msisdn: String, number: String, name: String): MockResponse {
        val g = owned(msisdn) ?: return backend.error(404, "You own no group")
        if (number !in g.members) return backend.error(404, "$number is not a member of your group")
        if (name.isBlank()) return backend.error(400, "Enter a name")
        g.members[number] = name
        g.history += java.time.LocalDateTime.now() to "$number is named $name"
        return message("$number is named $name")
    }

    private fun remind(msisdn: String, number: String): MockResponse {
        val g = owned(msisdn) ?: return backend.error(404, "You own no group")
        if (number !in g.members) return backend.error(404, "$number is not a member of your group")
        g.notify(number, "$msisdn reminds you to pay for the group")
        return message("$number is reminded")
    }

    private fun markRead(msisdn: String, id: Int?): MockResponse {
        val notice = tariff.groupOf(msisdn)?.notifications?.firstOrNull { it.id == id && it.to == msisdn }
            ?: return backend.error(404, "No such notice")
        notice.isRead = true
        return message("Read")
    }

    private fun refuse(me: String, inviting: String): MockResponse {
        val g = tariff.groups.firstOrNull { it.owner == inviting && me in it.invited } ?: return backend.error(404, "No invitation from $inviting")
        g.invited.remove(me)
        g.history += java.time.LocalDateTime.now() to "$me refused the invitation"
        g.notify(inviting, "$me refused to join your group")
        return message("You refused the invitation of $inviting")
    }
}
