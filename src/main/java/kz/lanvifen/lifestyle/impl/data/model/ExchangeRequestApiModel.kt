package kz.lanvifen.lifestyle.impl.data.model

/** The body of a limits check ([receiver] null) and of an exchange. */
internal data class ExchangeRequestApiModel(
    val amount: Int,
    val receiver: String? = null
)

/** The error body of an exchange page the partner has no account for: where to open one. */
internal data class AccountNotFoundApiModel(
    val code: String?,
    val message: String?,
    val data: VendorApiModel?
)

internal data class VendorApiModel(val vendorUrl: String?)
