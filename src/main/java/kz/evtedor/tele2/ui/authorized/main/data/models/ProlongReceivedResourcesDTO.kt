package kz.evtedor.tele2.ui.authorized.main.data.models

/**
 * Asks for received resources to be prolonged. No code in the tree reads its fields yet; the area that does adds them.
 */
class ProlongReceivedResourcesDTO
