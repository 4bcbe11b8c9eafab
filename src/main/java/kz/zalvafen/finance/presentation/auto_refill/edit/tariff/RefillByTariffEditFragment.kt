/*
 * Shows an existing tariff-based auto-refill read-only (phone, source card, tariff title, cost and
 * next write-off date) taken from the navigation launcher, and lets the user delete it. The delete
 * button opens a confirmation dialog through the navigator, passing this fragment as the listener.
 * Confirming calls onActionBtnClick, which asks the view model to delete the refill. The view
 * model's viewState then drives the progress bar, an error snackbar, or navigation back once
 * RefillDeleted arrives.
 */
package kz.zalvafen.finance.presentation.auto_refill.edit.tariff

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlin.LazyThreadSafetyMode
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.view.BaseSnackbar
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentRefillByTariffEditBinding
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
import kz.zalvafen.finance.presentation.confirm.ConfirmationListener
import kz.zalvafen.finance.presentation.confirm.RefillConfirmationDataFactory
import kz.zalvafen.finance.presentation.extensions.makePrimary
import kz.zalvafen.finance.presentation.extensions.toPhoneFormat
import kz.zalvafen.finance.presentation.model.confirm.RefillConfirmationType
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigation
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RefillByTariffEditFragment :
  BaseMfsFragment<FragmentRefillByTariffEditBinding>(
    FragmentRefillByTariffEditBinding::inflate,
    R.layout.fragment_refill_by_tariff_edit,
  ), ConfirmationListener, Parcelable {

  private val args by navArgs<RefillByTariffEditFragmentArgs>()
  /**
   * Re-reads the navigation args on every access, so it is only usable once the fragment has its
   * arguments.
   */
  private val launcher get() = args.launcher

  private val decimalFormatter by inject<DecimalFormatter>(
    mode = LazyThreadSafetyMode.NONE,
  )
  private val confirmationDataFactory by inject<RefillConfirmationDataFactory>(
    mode = LazyThreadSafetyMode.NONE,
  )
  /**
   * Lazily built on first use with the fragment's NavController and child FragmentManager, so the
   * first navigate call must come after the fragment is attached to a navigation host.
   */
  private val navigator by inject<RefillNavigator>(
    mode = LazyThreadSafetyMode.NONE,
  ) {
    parametersOf(findNavController(), childFragmentManager)
  }

  /**
   * The fragment is both the store owner and the state registry owner, and the refill id from the
   * launcher is passed to the view model's Koin definition.
   */
  private val viewModel: RefillByTariffEditViewModel by viewModel(
    owner = { ViewModelOwner.from(this, this) },
    parameters = { parametersOf(launcher.refill.id) },
  )

  override fun describeContents(): Int = 0

  /**
   * The parcel carries only this single int, and createFromParcel reads it back.
   */
  override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

  /**
   * Delegates to the ConfirmationListener default, so dismissing the dialog triggers nothing here.
   */
  override fun onDismiss() = super.onDismiss()

  companion object {

    private const val REFILL_BY_TARIFF_EDIT_TAG = "REFILL_BY_TARIFF_EDIT_TAG"

    @JvmField
    val CREATOR: Parcelable.Creator<RefillByTariffEditFragment> =
      object: Parcelable.Creator<RefillByTariffEditFragment> {

        override fun createFromParcel(source: Parcel): RefillByTariffEditFragment {
          // Consumes the int written by writeToParcel so the parcel position stays aligned, then
          // returns a new instance that carries no state from the written one.
          source.readInt()
          return RefillByTariffEditFragment()
        }

        override fun newArray(size: Int): Array<RefillByTariffEditFragment?> = arrayOfNulls(size)
      }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initView()
    initClickListeners()
    startObserving()
  }

  override fun onActionBtnClick() {
    viewModel.onDeleteRefillConfirmed()
  }

  private fun initView() {
    with(binding) {
      refillByTariffEditDeleteBtn.makePrimary()
    }

    initPhoneView()
    initCardView()
    initTariffInfo()
  }

  private fun initPhoneView() {
    with(binding.refillByTariffEditPhone) {
      setLabel(getString(R.string.mfs_phone))
      setText(
        text = launcher.refill.phone.toPhoneFormat(),
        isClickable = false,
      )
    }
  }

  private fun initCardView() {
    with(binding.refillByTariffEditFromCard) {
      setLabel(getString(R.string.mfs_refill_from_card))
      setText(
        text = launcher.refill.card.cardMask,
        isClickable = false,
      )
    }
  }

  /**
   * Formats the raw amount string with the shared DecimalFormatter, then places it into the
   * mfs_amount_text resource template.
   */
  private fun getFormattedAmountText(amount: String): String {
    val formattedAmount = decimalFormatter.formatText(amount)
    return getString(R.string.mfs_amount_text, formattedAmount)
  }

  private fun initTariffInfo() {
    with(binding) {
      // Requires a tariff on the refill; a null tariff throws NullPointerException while the view
      // is being built.
      val tariff = launcher.refill.tariff!!

      refillByTariffEditTariffName.setText(tariff.title)
      refillByTariffEditTariffCost.setText(getFormattedAmountText(tariff.cost))
      refillByTariffEditNextWriteOffDate.setText(tariff.nextWriteOff)
    }
  }

  private fun initClickListeners() {
    with(binding) {
      refillByTariffEditToolbar.setNavigationOnClickListener {
        navigator.navigate(RefillNavigation.Back)
      }
      refillByTariffEditDeleteBtn.setOnSafeClickListener {
        showDeleteConfirmationDialog()
      }
    }
  }

  /**
   * The fragment itself goes in as the listener, so the dialog's confirm action lands in
   * onActionBtnClick.
   */
  private fun showDeleteConfirmationDialog() {
    navigator.navigate(
      RefillNavigation.ToConfirmDialog(
        listener = this,
        confirmationData = confirmationDataFactory
          .getConfirmationData(RefillConfirmationType.DELETE_REFILL),
        tag = REFILL_BY_TARIFF_EDIT_TAG,
      ),
    )
  }

  private fun startObserving() {
    // Bound to viewLifecycleOwner so updates stop when the view is destroyed and are not delivered
    // to a stale binding.
    viewModel.viewState.observe(viewLifecycleOwner) { state ->
      when (state) {
        is ViewState.Data -> handleStateChanges(state.data)

        is ViewState.Loading -> showLoader()

        is ViewState.Error -> onError(state.error)
      }
    }
  }

  private fun handleStateChanges(state: RefillByTariffEditViewState) {
    // Any Data state ends the loading shown for the Loading state.
    hideLoader()

    when (state) {
      is RefillByTariffEditViewState.RefillDeleted -> {
        // Once the deletion succeeds, the screen closes with the same Back navigation used by the
        // toolbar.
        navigator.navigate(RefillNavigation.Back)
      }
    }
  }

  private fun onError(error: Throwable) {
    hideLoader()

    // A null error message falls back to an empty string, and the snackbar is anchored to the
    // delete button.
    BaseSnackbar(requireView(), error.message ?: "", 3000).apply {
      addAnchorView(binding.refillByTariffEditDeleteBtn)
    }.show()
  }

  private fun showLoader() {
    binding.refillByTariffEditProgressBar.isVisible = true
  }

  private fun hideLoader() {
    binding.refillByTariffEditProgressBar.isVisible = false
  }
}
