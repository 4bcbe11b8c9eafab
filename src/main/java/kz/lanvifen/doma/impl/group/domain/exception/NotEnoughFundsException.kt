package kz.lanvifen.doma.impl.group.domain.exception

/** The balance does not cover the first payment of the home-internet tariff. */
class NotEnoughFundsException(message: String? = null) : Exception(message)
