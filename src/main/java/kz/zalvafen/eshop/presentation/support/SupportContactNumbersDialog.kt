/*
 * Shows support phone numbers in a bottom sheet. On each view creation, the view model asks the
 * repository for the shop's numbers or the other set, chosen by the isShop argument. It publishes
 * Loading, then Data with the list or Error, through one LiveData. The fragment hides its progress
 * layout once loading ends, and the adapter draws one row per number. Tapping a row hands the
 * number back to the dialog, which opens the phone's dialer with it filled in.
 */
package kz.zalvafen.eshop.presentation.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.core.domain.Response
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.DialogSupportContactNumbersBinding
import kz.zalvafen.eshop.databinding.ItemSupportContactNumberBinding
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.content.SupportContactNumberData
import kz.zalvafen.eshop.domain.repository.EshopMainPageRepository
import kz.zalvafen.eshop.presentation.theme.EshopBindingBaseBottomSheetDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The support numbers of the shop (argument isShop) or of the numbers' pages; a tap dials one. */
class SupportContactNumbersDialog : EshopBindingBaseBottomSheetDialog<DialogSupportContactNumbersBinding>(
    DialogSupportContactNumbersBinding::inflate, R.layout.dialog_support_contact_numbers
) {

    private val viewModel: SupportContactNumbersViewModel by viewModel()
    /**
     * ACTION_DIAL only opens the dialer with the number entered. The buyer still places the call,
     * so no call permission is needed.
     */
    private val adapter = SupportContactNumberRVA { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.phone}"))) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogSupportContactNumbersRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.dialogSupportContactNumbersRecyclerView.adapter = adapter
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.dialogSupportContactNumbersLoading.root.isVisible = state is ViewState.Loading
            // An error's message replaces the sheet's title, and the list stays as it was.
            when (state) {
                is ViewState.Data -> adapter.numbers = state.data
                is ViewState.Error -> binding.dialogSupportContactNumbersTitle.text = state.error.message
                is ViewState.Loading -> Unit
            }
        }
        // The argument is true when absent. requireArguments throws if the dialog has no arguments
        // bundle at all.
        viewModel.onDialogLaunched(requireArguments().getBoolean("isShop", true))
    }
}

class SupportContactNumbersViewModel(private val mainPageRepository: EshopMainPageRepository) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<List<SupportContactNumberData>>>()
    val viewState: LiveData<ViewState<List<SupportContactNumberData>>> = _viewState

    fun onDialogLaunched(isShop: Boolean) {
        // Set before the coroutine starts, so the progress layout shows for the whole request.
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launch {
            // The repository reports failure as a Response value rather than by throwing. A
            // Failure's data becomes the error the dialog shows.
            _viewState.value = when (val response = mainPageRepository.getSupportContactInfo(isShop)) {
                is Response.Success -> ViewState.Data(response.data)
                is Response.Failure -> ViewState.Error(response.data)
            }
        }
    }
}

class SupportContactNumberRVA(private val onNumberClicked: (SupportContactNumberData) -> Unit) :
    RecyclerView.Adapter<SupportContactNumberRVA.ViewHolder>() {

    /**
     * Each assignment replaces the whole list and redraws every row.
     */
    var numbers: List<SupportContactNumberData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ViewHolder(private val binding: ItemSupportContactNumberBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SupportContactNumberData) = with(binding) {
            itemSupportContactNumber.text = item.phone
            itemSupportContactNumberDescription.text = item.description
            itemSupportContactNumberWorkTime.text = item.workTime
            // Set on every bind so the click reports the item now in this holder, not one it
            // showed before.
            root.setOnClickListener { onNumberClicked(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSupportContactNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Positions index straight into numbers, whose size is the item count.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(numbers[position])

    override fun getItemCount() = numbers.size
}
