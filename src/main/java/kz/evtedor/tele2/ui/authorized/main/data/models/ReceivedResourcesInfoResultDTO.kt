package kz.evtedor.tele2.ui.authorized.main.data.models

/**
 * The resources a number has received. No code in the tree reads its fields yet; the area that does adds them.
 */
class ReceivedResourcesInfoResultDTO
