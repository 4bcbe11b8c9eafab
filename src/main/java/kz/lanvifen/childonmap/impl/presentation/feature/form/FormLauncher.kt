/*
 * Parcelable launch argument for the form screen, with an optional id.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.form

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FormLauncher(
    val id: Int?
) : Parcelable
