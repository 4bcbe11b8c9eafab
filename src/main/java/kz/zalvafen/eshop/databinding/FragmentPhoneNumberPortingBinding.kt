/*
 * Inflates the number-porting entry page and resolves its toolbar, body text, phone input,
 * agreement text, loading overlay and continue button during construction. Inputs and buttons are
 * only referenced here; reading the entered number and handling the button happen in the code that
 * holds the binding.
 */
package kz.zalvafen.eshop.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import kz.zalvafen.core.ui.view.InputField
import kz.zalvafen.eshop.R

/** The views of R.layout.fragment_phone_number_porting; the loading layout is an included loading_foreground. */
class FragmentPhoneNumberPortingBinding private constructor(private val rootView: View) : ViewBinding {
    val fragmentPhoneNumberPortingTopAppBar: MaterialToolbar = rootView.findViewById(R.id.fragment_phone_number_porting_topAppBar)
    val fragmentPhoneNumberPortingBodyText: TextView = rootView.findViewById(R.id.fragment_phone_number_porting_body_text)
    /**
     * The phone input is the core InputField type; a different class at this id in the layout
     * fails the cast when the binding is built.
     */
    val fragmentPhoneNumberPortingPhoneNumberInputField: InputField = rootView.findViewById(R.id.fragment_phone_number_porting_phone_number_input_field)
    val fragmentPhoneNumberPortingConfidentialityAgreement: TextView = rootView.findViewById(R.id.fragment_phone_number_porting_confidentiality_agreement)
    val fragmentPhoneNumberPortingLoading: LoadingForegroundBinding = LoadingForegroundBinding.bind(rootView.findViewById(R.id.fragment_phone_number_porting_loading))
    val fragmentPhoneNumberPortingContinueButton: AppCompatButton = rootView.findViewById(R.id.fragment_phone_number_porting_continue_button)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentPhoneNumberPortingBinding(inflater.inflate(R.layout.fragment_phone_number_porting, parent, attachToParent))
    }
}
