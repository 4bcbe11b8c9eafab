/*
 * FaqDialog shows the questions and answers that FaqViewModel loads from the main page repository.
 * The Response's Success becomes Data and its Failure becomes Error. FaqRVA renders the list with
 * every answer folded, and each row's tap toggles only its own answer in the view. No open or
 * closed state is kept in the data.
 */
package kz.zalvafen.eshop.presentation.products.details.dialogs.faq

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
import kotlinx.coroutines.launch
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.DialogFaqBinding
import kz.zalvafen.eshop.databinding.ItemEshopFaqBinding
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.content.FaqData
import kz.zalvafen.eshop.domain.repository.EshopMainPageRepository
import kz.zalvafen.eshop.presentation.extentions.removeHtmlTags
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.theme.EshopBindingBaseBottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The shop's questions and answers; a tap on a question opens or closes its answer. */
class FaqDialog : EshopBindingBaseBottomSheetDialog<DialogFaqBinding>(DialogFaqBinding::inflate, R.layout.dialog_faq, isExpanded = true) {

    private val viewModel: FaqViewModel by viewModel()
    /**
     * Created with the fragment, so it outlives each view, and it is attached again in every
     * onViewCreated.
     */
    private val adapter = FaqRVA()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogFaqRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.dialogFaqRecyclerView.adapter = adapter
        binding.dialogFaqCloseButton.setOnSafeClickListener { dismiss() }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.dialogFaqLoading.isVisible = state is ViewState.Loading
            when (state) {
                is ViewState.Data -> adapter.items = state.data
                is ViewState.Error -> showColoredSnackBar(state.error.message.toString())
                is ViewState.Loading -> Unit
            }
        }
        // Called on every view creation, so each new view loads the FAQ again.
        viewModel.onFaqLaunched()
    }
}

class FaqViewModel(private val mainPageRepository: EshopMainPageRepository) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<List<FaqData>>>()
    val viewState: LiveData<ViewState<List<FaqData>>> = _viewState

    fun onFaqLaunched() {
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launch {
            // Response has the two cases Success and Failure; the failure's data is passed on as
            // the error.
            _viewState.value = when (val response = mainPageRepository.getFaq()) {
                is Response.Success -> ViewState.Data(response.data)
                is Response.Failure -> ViewState.Error(response.data)
            }
        }
    }
}

/** Questions with their answers folded; the shop's and the numbers' pages show them alike. */
class FaqRVA : RecyclerView.Adapter<FaqRVA.ViewHolder>() {

    var items: List<FaqData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ItemEshopFaqBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemEshopFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Questions and answers are stripped of HTML tags before display.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val item = items[position]
        itemEshopFaqQuestion.text = item.question.removeHtmlTags()
        itemEshopFaqAnswer.text = item.answer.removeHtmlTags()
        /**
         * Each bind resets to folded because holders are recycled. An answer opened earlier folds
         * again once its row is rebound.
         */
        itemEshopFaqAnswer.isVisible = false
        itemEshopFaqCollapseIcon.rotation = 0f
        root.setOnClickListener {
            itemEshopFaqAnswer.isVisible = !itemEshopFaqAnswer.isVisible
            // The icon turns 180° while the answer is open and back to 0° when it folds.
            itemEshopFaqCollapseIcon.rotation = if (itemEshopFaqAnswer.isVisible) 180f else 0f
        }
    }

    override fun getItemCount() = items.size
}
