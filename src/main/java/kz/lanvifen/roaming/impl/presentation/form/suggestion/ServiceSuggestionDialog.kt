package kz.lanvifen.roaming.impl.presentation.form.suggestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.lanvifen.roaming.databinding.FragmentServiceSuggestionBinding
import kz.lanvifen.roaming.impl.domain.model.RoamingBottomSheetData

/**
 * The sheet of a roaming form's switch: its title and subtitle (the form's [SHEET]) and the button
 * of what the switch does; that button hands the form [RESULT], the action's name.
 */
class ServiceSuggestionDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentServiceSuggestionBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = findNavController().previousBackStackEntry?.savedStateHandle
        val sheet = form?.get<Bundle>(SHEET) ?: Bundle()
        with(FragmentServiceSuggestionBinding.bind(view)) {
            suggestionTitle.text = sheet.getString("title")
            suggestionSubtitle.text = sheet.getString("subtitle")
            val action = sheet.getString("action")
            suggestionPositiveBtn.text = sheet.getString("text")
            suggestionPositiveBtn.isVisible = action != null
            suggestionPositiveBtn.setOnClickListener {
                form?.set(RESULT, action)
                dismiss()
            }
            suggestionNegativeBtn.setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val SHEET = "roamingSuggestion"
        const val RESULT = "roamingSuggestionAction"

        /** The sheet's texts and its first button (action and text) as the form hands them over. */
        fun sheet(data: RoamingBottomSheetData): Bundle = bundleOf(
            "title" to data.title, "subtitle" to data.subtitle,
            "action" to data.buttons?.firstOrNull()?.action?.apiName, "text" to data.buttons?.firstOrNull()?.text,
        )
    }
}
