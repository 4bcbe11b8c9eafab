package kz.evtedor.tele2.ui.authorized.main.data.models

/**
 * A service of the catalogue. No code in the tree reads its fields yet; the area that does adds them.
 */
class ServiceListDTO
