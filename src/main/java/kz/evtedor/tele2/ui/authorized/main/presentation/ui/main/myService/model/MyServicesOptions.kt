/*
 * Parcelable options whose properties are var, so holders can change them after creation.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class MyServicesOptions(
    var showBackButton: Boolean,
    var selectedTab: Int
) : Parcelable
