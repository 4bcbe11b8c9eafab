/*
 * Carries five yes/no eligibility flags as a Parcelable, so they can travel in a navigation Bundle
 * to the requirements dialog.
 */
package kz.zalvafen.eshop.presentation.authorization.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneValidationRequirementUiModel(
    val isAbonent: Boolean,
    val isB2cClient: Boolean,
    val isActive: Boolean,
    val notZeroBalance: Boolean,
    val noCredits: Boolean
) : Parcelable
