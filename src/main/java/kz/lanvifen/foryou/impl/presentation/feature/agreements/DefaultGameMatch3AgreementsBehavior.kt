/*
 * Decides how the Match3 agreements screen reacts to its buttons. An action equal to
 * StatusCode.Match3's value posts a success result through the NavController and pops the screen,
 * while cancel only pops. The class holds no state, so parceling stores just a marker int.
 */
package kz.lanvifen.foryou.impl.presentation.feature.agreements

import android.os.Parcel
import android.os.Parcelable

import androidx.navigation.NavController

import kz.lanvifen.agreements.api.domain.model.StatusCode
import kz.lanvifen.agreements.api.presentation.feature.agreements.behavior.AgreementsBehavior
import kz.zalvafen.core.ui.extension.postNavigationResult

class DefaultGameMatch3AgreementsBehavior : AgreementsBehavior {

    override val statusCode = StatusCode.Match3

    override fun handleError() {
        super.handleError()
    }

    override fun buttonClicked(navController: NavController, action: String) {
        // Actions with any other value are ignored, and the screen stays open.
        if (action == statusCode.value) {
            navController.postNavigationResult(SuccessMatch3GameAgreementsResult())
            navController.popBackStack()
        }
    }

    override fun onCancelButtonClicked(navController: NavController) {
        navController.popBackStack()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This single int is the whole parcel payload, and createFromParcel reads it back.
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<DefaultGameMatch3AgreementsBehavior> {
        override fun createFromParcel(parcel: Parcel): DefaultGameMatch3AgreementsBehavior {
            // The marker is read only to consume it; every restore yields a fresh, identical
            // instance.
            parcel.readInt()
            return DefaultGameMatch3AgreementsBehavior()
        }

        override fun newArray(size: Int) = arrayOfNulls<DefaultGameMatch3AgreementsBehavior>(size)
    }
}
