package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

/**
 * The current discount-group offer. No code in the tree reads its fields yet; the area that does adds them.
 */
class GroupDiscountsActionDTO
