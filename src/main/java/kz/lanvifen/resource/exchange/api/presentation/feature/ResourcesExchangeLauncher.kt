package kz.lanvifen.resource.exchange.api.presentation.feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.lanvifen.resource.exchange.api.domain.models.LaunchType

/**
 * Opens the resource sheet; [changeTariffData] names the tariff being switched to
 * (APPLY_RESOURCES) and is null otherwise.
 */
@Parcelize
class ResourcesExchangeLauncher(
    val launchType: LaunchType,
    val changeTariffData: ChangeTariffData? = null
) : Parcelable {

    @Parcelize
    class ChangeTariffData(val tariffId: String) : Parcelable
}
