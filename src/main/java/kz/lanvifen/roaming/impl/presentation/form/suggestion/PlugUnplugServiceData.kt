package kz.lanvifen.roaming.impl.presentation.form.suggestion

import kz.lanvifen.roaming.impl.domain.model.ButtonAction

/** The service a sheet's button acts on ([serviceId]) and what it does; no action does nothing. */
data class PlugUnplugServiceData(
    val serviceId: String,
    val action: ButtonAction?,
)
