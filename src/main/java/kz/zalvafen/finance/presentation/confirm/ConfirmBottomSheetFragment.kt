/*
 * Bottom sheet that shows a confirmation prompt and reports the user's choice to a listener.
 * newInstance puts the listener and data into the arguments as parcelables, and onViewCreated
 * reads them back before it wires the clicks and fills the views, which both depend on them. Plain
 * data fills the title, subtitle and buttons. Favorite data hides the subtitle, shows the favorite
 * block and loads its image.
 */
package kz.zalvafen.finance.presentation.confirm

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import coil.load
import androidx.core.os.bundleOf
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentConfirmBottomSheetBinding
import kz.zalvafen.finance.presentation.binding.base.BaseMfsBottomSheetDialog
import kz.zalvafen.finance.presentation.extensions.makePrimary
import kz.zalvafen.finance.presentation.extensions.makeSecondary
import kz.zalvafen.finance.presentation.model.confirm.AbstractConfirmationData
import kz.zalvafen.finance.presentation.model.confirm.ConfirmationData
import kz.zalvafen.finance.presentation.model.confirm.FavoriteConfirmationData

class ConfirmBottomSheetFragment :
    BaseMfsBottomSheetDialog<FragmentConfirmBottomSheetBinding>(
        FragmentConfirmBottomSheetBinding::inflate,
        R.layout.fragment_confirm_bottom_sheet
    ) {

    companion object {
        private const val CONFIRMATION_LISTENER = "CONFIRMATION_LISTENER"
        private const val CONFIRMATION_DATA = "CONFIRMATION_DATA"

        /**
         * Build the sheet through this factory, which keeps its inputs in the arguments bundle.
         * The listener must therefore be Parcelable, which ConfirmationListener requires.
         */
        fun newInstance(listener: ConfirmationListener, confirmationData: AbstractConfirmationData) =
            ConfirmBottomSheetFragment().apply {
                arguments = bundleOf(
                    CONFIRMATION_LISTENER to listener,
                    CONFIRMATION_DATA to confirmationData
                )
            }
    }

    private lateinit var listener: ConfirmationListener
    private lateinit var confirmationData: AbstractConfirmationData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertions throw if the fragment was created without the arguments that
        // newInstance sets.
        confirmationData = arguments?.getParcelable(CONFIRMATION_DATA)!!
        listener = arguments?.getParcelable(CONFIRMATION_LISTENER)!!
        initClickListeners()
        initView()
        initButtons()
    }

    /**
     * The listener hears about the dismissal before the base class handles it. This also runs
     * after the action button, so onActionBtnClick is followed by onDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listener.onDismiss()
        super.onDismiss(dialog)
    }

    private fun initButtons() {
        binding.confirmActionBtn.makePrimary()
        binding.confirmDismissBtn.makeSecondary()
    }

    private fun initView() {
        // Explicit casts are needed because a mutable lateinit property gets no smart cast. Data
        // of any other subtype leaves the layout's own texts.
        when (confirmationData) {
            is ConfirmationData -> initViewWithConfirmationData(confirmationData as ConfirmationData)
            is FavoriteConfirmationData -> initViewWithFavoriteConfirmationData(confirmationData as FavoriteConfirmationData)
        }
    }

    private fun initViewWithConfirmationData(data: ConfirmationData) {
        binding.confirmTitle.text = data.title
        binding.confirmSubTitle.text = data.subTitle
        binding.confirmActionBtn.text = data.actionBtnText
        binding.confirmDismissBtn.text = data.dismissBtnText
    }

    private fun initViewWithFavoriteConfirmationData(data: FavoriteConfirmationData) {
        binding.confirmSubTitle.visibility = View.GONE
        binding.favoriteViews.visibility = View.VISIBLE

        binding.confirmTitle.text = data.title

        binding.confirmFavoriteIcon.apply {
            // Coil loads the image from the link asynchronously into the icon.
            load(data.item.imageLink)
        }

        binding.confirmFavoriteTitle.text = data.item.title
        binding.confirmFavoriteSubtitle.text = data.item.subTitle

        binding.confirmActionBtn.text = data.actionBtnText
        binding.confirmDismissBtn.text = data.dismissBtnText
    }

    private fun initClickListeners() = with(binding) {
        confirmDismissBtn.setOnSafeClickListener { dismiss() }
        // The action callback runs first, then dismiss triggers onDismiss.
        confirmActionBtn.setOnSafeClickListener {
            listener.onActionBtnClick()
            dismiss()
        }
    }
}
