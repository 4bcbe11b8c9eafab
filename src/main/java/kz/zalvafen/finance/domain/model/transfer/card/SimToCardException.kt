package kz.zalvafen.finance.domain.model.transfer.card

sealed class SimToCardException(message: String? = null) : Exception(message) {
    /** The bank has not finished the transfer yet. */
    object InProgressException : SimToCardException()
    /** The bank refused the card. */
    object CardException : SimToCardException()
    object ServiceException : SimToCardException()
}
