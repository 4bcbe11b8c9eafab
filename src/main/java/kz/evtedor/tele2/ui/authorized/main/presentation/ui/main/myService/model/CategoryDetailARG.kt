/*
 * Parcelable navigation argument with a category's id and name. The country may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.Country

@Parcelize
data class CategoryDetailARG(
    val categoryId: String,
    val categoryName: String,
    val country: Country?
) : Parcelable
