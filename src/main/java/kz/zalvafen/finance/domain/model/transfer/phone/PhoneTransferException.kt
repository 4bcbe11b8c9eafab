package kz.zalvafen.finance.domain.model.transfer.phone

sealed class PhoneTransferException(message: String? = null) : Exception(message) {
    /**
     * The transfer service could not carry out the operation.
     */
    class ServiceException(message: String? = null) : PhoneTransferException(message)
}
