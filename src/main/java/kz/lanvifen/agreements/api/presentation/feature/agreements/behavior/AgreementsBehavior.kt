package kz.lanvifen.agreements.api.presentation.feature.agreements.behavior

import android.os.Parcelable
import androidx.navigation.NavController
import kz.lanvifen.agreements.api.domain.model.StatusCode

/**
 * The feature that asks for an agreement: which one, and where the screen leads once it is
 * accepted or declined.
 */
interface AgreementsBehavior : Parcelable {

    val statusCode: StatusCode

    /**
     * Called when the agreement cannot be loaded or accepted, before the error screen opens; a
     * feature reports it here if it wants to.
     */
    fun handleError() = Unit

    /**
     * [action] is the code of the accepted agreement.
     */
    fun buttonClicked(navController: NavController, action: String)

    fun onCancelButtonClicked(navController: NavController) {
        navController.popBackStack()
    }
}
