package kz.lanvifen.childonmap.impl.domain.repository

import kz.lanvifen.childonmap.impl.domain.model.Child
import kz.lanvifen.childonmap.impl.domain.model.ChildOnMapGroup
import kz.lanvifen.childonmap.impl.domain.model.SendInvitation

interface ChildOnMapRepository {

    suspend fun getGroup(): ChildOnMapGroup

    /** The member with [id] in my group, or null when there is none. */
    suspend fun getChildById(id: Int): Child?

    /** Invites a child; the child gets an SMS code to accept with. */
    suspend fun sendInvitation(invitation: SendInvitation)

    suspend fun cancelInvitation(id: Int)

    /** Accepts the invitation sent to my number with the SMS [code]. */
    suspend fun checkOtp(code: String)

    /** Removes the member with [childMsisdn] from my group. */
    suspend fun remove(childMsisdn: String)
}
