/*
 * Checks the mapper that turns the server's group JSON into the domain GroupDetails. It takes the
 * mapper from the real domaModule in an isolated Koin application, so nothing has to be stopped
 * afterwards. Gson parses each answer into the DataApiModel wrapper. One test covers a full lead's
 * group with an unknown participant status, and one covers an answer whose data is null.
 */
package kz.lanvifen.doma

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kz.lanvifen.doma.impl.common.di.domaModule
import kz.lanvifen.doma.impl.group.data.mapper.GroupDetailsApiModelMapper
import kz.lanvifen.doma.impl.group.data.model.GroupDetailsApiModel
import kz.lanvifen.doma.impl.group.domain.model.GroupDetails
import kz.lanvifen.doma.impl.group.domain.model.Participant
import kz.zalvafen.core.api.model.DataApiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.dsl.koinApplication

/** My home-internet group as the server describes it: the router number, its recipients and their statuses. */
class GroupDetailsMappingTest {

    /**
     * koinApplication builds a standalone container and does not register it globally.
     */
    private val mapper = koinApplication { modules(domaModule) }.koin.get<GroupDetailsApiModelMapper>()

    /**
     * The anonymous TypeToken subclass keeps the full generic type, so Gson builds a
     * GroupDetailsApiModel inside "data" instead of a plain map.
     */
    private fun parse(json: String): DataApiModel<GroupDetailsApiModel> =
        Gson().fromJson(json, object : TypeToken<DataApiModel<GroupDetailsApiModel>>() {}.type)

    @Test
    fun mapsTheLeadsGroupWithItsRecipients() {
        val group = mapper.map(parse("""{"data":{"type":"lead","status":"connected","terms":{"name":"Home","tariff":{"id":7,"title":"100 Mbit"}},
            "teams":{"routerMsisdn":"7071112233","participants":[{"msisdn":"7015556677","status":"invited"},{"msisdn":"7019998877","status":"gone"}]}}}"""))

        assertEquals(GroupDetails.Type.LEAD, group.type)
        // The participant status comes from the top-level "status" field, "connected".
        assertEquals(Participant.Status.CONNECTED, group.participantStatus)
        assertEquals(7, group.terms!!.tariff.id)
        // The JSON's terms have no "resource", so it maps to null.
        assertNull(group.terms!!.resource)
        assertEquals("7071112233", group.teams!!.routerMsisdn)
        assertEquals(
            listOf(Participant("7015556677", Participant.Status.INVITED), Participant("7019998877", Participant.Status.UNKNOWN)),
            group.teams!!.participants
        )
        // inviteInfo is present even though the JSON has none, and it is disabled.
        assertFalse(group.inviteInfo!!.isEnable)
    }

    @Test
    fun anEmptyAnswerIsAnUnknownGroup() {
        // A null "data" still yields a group: type UNKNOWN, and teams that are non-null with an
        // empty participant list.
        val group = mapper.map(parse("""{"data":null}"""))
        assertEquals(GroupDetails.Type.UNKNOWN, group.type)
        assertEquals(emptyList<Participant>(), group.teams!!.participants)
    }
}
