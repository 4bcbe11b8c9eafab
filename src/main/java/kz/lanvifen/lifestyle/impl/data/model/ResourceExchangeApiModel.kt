package kz.lanvifen.lifestyle.impl.data.model

/** The exchange page's data: the sender's balance and the rate of both sides. */
internal data class ResourceExchangeApiModel(
    val balance: Int,
    val exchangeInfo: ExchangeInfoApiModel
)

internal data class ExchangeInfoApiModel(
    val from: BeneficiaryApiModel,
    val to: BeneficiaryApiModel
)

internal data class BeneficiaryApiModel(
    val currency: String,
    val rate: Int
)
