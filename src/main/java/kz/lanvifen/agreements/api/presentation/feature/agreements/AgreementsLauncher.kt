/*
 * Parcelable arguments of the agreements screen: the asking feature's behavior, and whether the
 * cancel button shows, which it does by default.
 */
package kz.lanvifen.agreements.api.presentation.feature.agreements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.lanvifen.agreements.api.presentation.feature.agreements.behavior.AgreementsBehavior

@Parcelize
class AgreementsLauncher(
    val behavior: AgreementsBehavior,
    val isCancelButtonVisible: Boolean = true
) : Parcelable
