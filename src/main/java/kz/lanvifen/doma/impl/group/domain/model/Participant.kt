package kz.lanvifen.doma.impl.group.domain.model

data class Participant(
    val msisdn: String,
    // статус участника: CONNECTED, INVITED или UNKNOWN
    val status: Status
) {
    /**
     * Also used by GroupDetails.participantStatus, so new values affect both.
     */
    enum class Status {
        CONNECTED,
        INVITED,
        UNKNOWN
    }
}
