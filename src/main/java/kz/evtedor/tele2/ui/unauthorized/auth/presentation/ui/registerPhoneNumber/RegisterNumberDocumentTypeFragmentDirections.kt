package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

/**
 * Navigation directions from the document type screen: the private constructor leaves only the
 * companion factory, which returns an argument-less action to the main info form.
 */
class RegisterNumberDocumentTypeFragmentDirections private constructor() {
    companion object {
        fun actionFromRegisterNumberFragmentToRegisterNumberMainInfoFormFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_from_registerNumberFragment_to_registerNumberMainInfoFormFragment)
    }
}
