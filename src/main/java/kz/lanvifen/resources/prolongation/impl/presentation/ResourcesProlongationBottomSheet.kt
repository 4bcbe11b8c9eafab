/*
 * Shows, in a bottom sheet, the received gifts of one kind that can still be prolonged, and lets
 * the user prolong one of them. On view creation it closes on the close button, registers three
 * observers on the view model and then calls load with the kind read from the arguments. Each gift
 * list rebuilds the rows, errors become toasts, and a finished prolongation toasts the server's
 * message, posts a fragment result and dismisses the sheet.
 */
package kz.lanvifen.resources.prolongation.impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.constant.ActionConstants
import kz.lanvifen.resources.prolongation.api.presentation.ResourcesProlongationLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The prolongation sheet (the argument "trafficType", a [ResourcesProlongationLauncher]): the
 * received gifts of that kind that can be prolonged, each with its button. A prolonged gift closes
 * the sheet and hands its opener [RESULT], whose "action" asks to refresh the gifts of that kind.
 */
class ResourcesProlongationBottomSheet : BottomSheetDialogFragment() {

    /**
     * Koin resolves this from resourcesProlongationModule, and the view model outlives view
     * re-creation while load runs again on each one.
     */
    private val viewModel: ResourcesProlongationViewModel by viewModel()

    /**
     * The tag is read again from the arguments on every access. A missing argument yields an empty
     * tag, which load passes on as null and refreshAction treats as data.
     */
    private val requestTag: String
        get() = BundleCompat.getParcelable(requireArguments(), ARGUMENT, ResourcesProlongationLauncher::class.java)?.requestTag.orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_resources_prolongation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.prolongationGiftsView)
        val empty = view.findViewById<TextView>(R.id.prolongationEmptyTv)
        view.findViewById<Button>(R.id.prolongationCloseButton).setOnClickListener { dismiss() }
        // Each emission replaces every row, because the old rows are removed first, so a repeated
        // list never stacks duplicates. An empty list shows only the empty text.
        viewModel.gifts.observe(viewLifecycleOwner) { gifts ->
            empty.isVisible = gifts.isEmpty()
            list.removeAllViews()
            gifts.forEach { gift ->
                val row = layoutInflater.inflate(R.layout.item_prolongation_gift, list, false)
                // A missing amount or donor number is formatted as an empty string.
                row.findViewById<TextView>(R.id.prolongationGiftTv).text = getString(R.string.prolongation_gift, gift.amount.orEmpty(), gift.msisdnDonor.orEmpty())
                // Each row's button prolongs its own gift.
                row.findViewById<Button>(R.id.prolongationGiftButton).setOnClickListener { viewModel.prolong(gift) }
                list.addView(row)
            }
        }
        // getContentIfNotHandled lets each error be toasted once, even when a new view observes
        // again.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
        }
        // The result is posted to the parent fragment manager before dismiss, so the opener gets
        // the refresh action for this kind under RESULT.
        viewModel.prolonged.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            parentFragmentManager.setFragmentResult(RESULT, bundleOf("action" to refreshAction()))
            dismiss()
        }
        // This runs on every view creation, so the list is fetched anew after each re-creation.
        viewModel.load(requestTag)
    }

    /**
     * Only the exact tag "voice" picks the voice refresh, and any other tag picks the data one.
     * For example, "internet" or "" gives REFRESH_RECEIVED_RESOURCES_DATA.
     */
    private fun refreshAction() = if (requestTag == VOICE) ActionConstants.REFRESH_RECEIVED_RESOURCES_VOICE else ActionConstants.REFRESH_RECEIVED_RESOURCES_DATA

    companion object {
        /** The argument the shell graph's toProlongBottomSheet names. */
        const val ARGUMENT = "trafficType"
        /**
         * The opener must listen on the same parent fragment manager with this key.
         */
        const val RESULT = "resourcesProlongation"
        private const val VOICE = "voice"
    }
}
