/*
 * Maps a status code string to one of three callbacks. SO001 and SO002 go to success, SO003 goes
 * to reject, and any other string goes to failure.
 */
package kz.zalvafen.notifications.pushes.presentation.offers.result

enum class OfferResultIconStatus {
    SO001,
    SO002,
    SO003,
    ;

    companion object {
        /**
         * Matching is by exact, case-sensitive enum name. Exactly one callback runs for each call,
         * and it receives Unit.
         */
        inline fun isStatusIconSuccess(
            status: String,
            success: (Unit) -> Unit,
            reject: (Unit) -> Unit,
            failure: (Unit) -> Unit,
        ) {
            when (status) {
                SO001.name -> {
                    success.invoke(Unit)
                }

                SO002.name -> {
                    success.invoke(Unit)
                }

                SO003.name -> {
                    reject.invoke(Unit)
                }

                else -> {
                    failure.invoke(Unit)
                }
            }
        }
    }
}
