package kz.lanvifen.doma.impl.group.domain.model

/**
 * Only type is required; title, lead, status, terms, teams and invite info may be absent.
 */
data class GroupDetails(
    val title: String?,
    val leadMsisdn: String?,
    // статус связки с владельцем
    val participantStatus: Participant.Status?,
    // тип юзера в группе (участник/лид)
    val type: Type,
    // условия
    val terms: Terms?,
    // команды (услуги)
    val teams: Teams?,
    // информация по приглашению
    val inviteInfo: InviteInfo?
) {

    enum class Type {
        PARTICIPANT,
        LEAD,
        UNKNOWN
    }
}
