/*
 * Immutable data class holding free places as text, a name, participants and routerMsisdn.
 */
package kz.lanvifen.doma.impl.group.domain.model

data class Teams(
    val freePlaces: String,
    val name: String,
    val participants: List<Participant>,
    val routerMsisdn: String
)
