/*
 * The screen's two data outcomes: a fetched roaming form, or a message after plugging or
 * unplugging a service.
 */
package kz.lanvifen.roaming.impl.presentation.form

import kz.lanvifen.roaming.impl.domain.model.RoamingForm

internal sealed class RoamingFormViewState {

    data class FormDataFetched(val formData: RoamingForm) : RoamingFormViewState()

    data class ServicePlugAppeared(val message: String) : RoamingFormViewState()
}
