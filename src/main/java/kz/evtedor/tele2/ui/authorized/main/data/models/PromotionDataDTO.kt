package kz.evtedor.tele2.ui.authorized.main.data.models

/**
 * The promotions on offer. No code in the tree reads its fields yet; the area that does adds them.
 */
class PromotionDataDTO
