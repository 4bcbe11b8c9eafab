package kz.lanvifen.lifestyle.impl.data.model

/** The sender's side of an exchange its limits allow. */
internal data class SenderLimitsDataApiModel(
    val exchangeInfo: SenderLimitsExchangeInfoApiModel
)

internal data class SenderLimitsExchangeInfoApiModel(
    val from: SenderLimitsBeneficiaryApiModel
)

internal data class SenderLimitsBeneficiaryApiModel(
    val balance: Int,
    val currency: String,
    val withdrawalAmount: Int
)
