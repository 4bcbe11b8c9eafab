package kz.evtedor.tele2.ui.authorized.main.data.models

/**
 * The history of resources given as gifts. No code in the tree reads its fields yet; the area that does adds them.
 */
class GiftHistoryDetailDTO
