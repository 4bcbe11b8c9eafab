package kz.zalvafen.finance.presentation.mapper.refill.balance

import kz.zalvafen.finance.domain.model.refill.balance.RefillBalance
import kz.zalvafen.finance.presentation.navigation.result.ResultNavigation
import kz.zalvafen.finance.presentation.result.ResultLauncher

/**
 * The offer after a refill leads to the auto-refill settings, or back to destinationId when an
 * auto-refill already exists.
 */
class RefillBalanceBannerToResultUiStateBannerMapper {
    fun map(banner: RefillBalance.Banner, destinationId: Int) = ResultLauncher.Banner(
        title = banner.title,
        subTitle = banner.subTitle,
        code = banner.code,
        onClickNavigation = if (banner.autoPaymentExists) {
            ResultNavigation.Custom(destinationId)
        } else {
            ResultNavigation.ToRefillPage(destinationId)
        }
    )
}
