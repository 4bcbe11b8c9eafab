package kz.zalvafen.eshop.presentation.mnp.cart

import kz.zalvafen.eshop.domain.models.order.OrderType
import kz.zalvafen.eshop.domain.repository.EshopMobileNumbersRepository
import kz.zalvafen.eshop.domain.repository.MnpLocalStorageRepository
import kz.zalvafen.eshop.domain.repository.MobileNumbersLocalStorageRepository
import kz.zalvafen.eshop.presentation.mobile.numbers.cart.MobileNumberSalesCartPageViewState
import kz.zalvafen.eshop.presentation.mobile.numbers.cart.MobileNumberSalesCartViewModel

/** The MNP cart holds what a number's cart does: the number moved in, its tariff, SIM, delivery and contact. */
typealias MnpCartViewState = MobileNumberSalesCartPageViewState

/** The cart of the buyer's number moved to the operator; its order goes to the porting orders. */
class MnpCartViewModel(
    numbersRepository: EshopMobileNumbersRepository,
    mobileNumbersLocalStorageRepository: MobileNumbersLocalStorageRepository,
    mnpLocalStorageRepository: MnpLocalStorageRepository,
) : MobileNumberSalesCartViewModel(numbersRepository, mobileNumbersLocalStorageRepository, mnpLocalStorageRepository, OrderType.MNP)
