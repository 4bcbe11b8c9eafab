/*
 * Shows the detail screen for one stock item passed in the fragment arguments, filling the header,
 * texts, image and an optional accept button from its details. The view model is shared with the
 * activity, so stock state is common to every screen in it that uses the same scope. Result
 * observers are attached in onCreate, before any view exists. Pressing accept opens a confirmation
 * dialog whose confirm action hands the whole item to the view model.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.nativeDetail

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentStocksDetailBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.StocksDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.StocksDetailDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.StockSharedViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.dialogs.GlobalCustomAlertDialog
import kz.lanvifen.deprecated.core_application.utils.extensions.loadImageWithCache
import kz.lanvifen.deprecated.core_application.utils.extensions.show

class StockDetailFragment :
    BaseFragment<FragmentStocksDetailBinding>(FragmentStocksDetailBinding::inflate) {

    /**
     * Both the store owner and the state owner are the activity, so every fragment in it resolving
     * this way gets the same instance.
     */
    private val viewModel: StockSharedViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    /**
     * Read again from the arguments on each access. It is null when there are no arguments or no
     * such key, and then no view is filled and accept does nothing.
     */
    private val stockData: StocksDTO?
        get() = arguments?.getParcelable("ARG_STOCK_WITH_NATIVE_DETAIL")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers are bound to the fragment's lifecycle, not the view's, so they are
        // registered once per fragment instance.
        viewModel.statusEventLiveData.observe(this, statusObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setClickListeners()
    }

    private fun setupView() {
        stockData?.details?.let(::initView)
    }

    private fun setClickListeners() {
        with(viewBinding) {
            headerViewDetail.leftIcon?.setOnClickListener {
                findNavController().popBackStack()
            }
            acceptButton.setOnClickListener {
                stockData?.let(::showAcceptDialog)
            }
        }
    }

    private fun initView(data: StocksDetailDTO) {
        with(viewBinding) {
            headerViewDetail.setTitle(data.linkText.orEmpty())
            titleStocksTV.text = data.title.orEmpty()
            descriptionStocksTV.text = data.description.orEmpty()
            stocksImage.loadImageWithCache(data.image.orEmpty())
            periodStocksTV.text = data.period.orEmpty()
            // The container is hidden when there is no button data, and the caption then falls
            // back to empty.
            acceptButtonContainer.isVisible = data.buttonAccept != null
            acceptButton.text = data.buttonAccept?.caption.orEmpty()
        }
    }

    private fun showAcceptDialog(data: StocksDTO) {
        // Only the first action supplies the dialog texts. A null or empty list gives a null title
        // and subtitle.
        val stockIdData = data.actions?.firstOrNull()?.data
        GlobalCustomAlertDialog(
            stockIdData?.confirmationTitle,
            stockIdData?.confirmationSubtitle,
            getString(R.string.ok),
            getString(R.string.cancel),
            { viewModel.acceptStock(data) }
        ).show(childFragmentManager)
    }
}
