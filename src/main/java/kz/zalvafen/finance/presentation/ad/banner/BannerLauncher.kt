package kz.zalvafen.finance.presentation.ad.banner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.finance.presentation.model.main.operations.AdBannerDVO

/**
 * Opens the banner page for one banner.
 */
@Parcelize
data class BannerLauncher(
    val bannerDvo: AdBannerDVO,
) : Parcelable
