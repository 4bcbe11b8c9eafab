package kz.zalvafen.finance.presentation.autorefill.edit.tariff

import android.os.Parcelable
import androidx.navigation.fragment.navArgs
import kotlinx.parcelize.Parcelize
import kz.zalvafen.core.ui.extension.toPhoneFormat
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.autorefill.edit.RefillEditFragment
import kz.zalvafen.finance.presentation.confirm.ConfirmLauncher
import kz.zalvafen.finance.presentation.model.refill.RefillUi

/** Opens the page of a refill by tariff. */
@Parcelize
data class RefillByTariffEditLauncher(val refill: RefillUi) : Parcelable

/** A refill by tariff: the number, the card, the tariff with its fee and next write-off, and its delete. */
class RefillByTariffEditFragment : RefillEditFragment() {

    private val args by navArgs<RefillByTariffEditFragmentArgs>()

    override val refill: RefillUi
        get() = args.launcher.refill

    override fun rows() = listOf(
        getString(R.string.mfs_phone) to refill.phone.toPhoneFormat(),
        getString(R.string.mfs_refill_from_card) to refill.cardUi.cardMask,
    ) + refill.tariffUiDeprecated?.let { tariff ->
        listOf(tariff.title to amountText(tariff.cost), getString(R.string.mfs_refill_by_tariff_info_title) to tariff.nextWriteOff)
    }.orEmpty()

    override fun toConfirm(launcher: ConfirmLauncher) = RefillByTariffEditFragmentDirections.toConfirmFragment(launcher)
}
