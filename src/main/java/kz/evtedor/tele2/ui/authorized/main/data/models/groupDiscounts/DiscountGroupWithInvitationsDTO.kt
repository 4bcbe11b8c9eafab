package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

/**
 * A discount group with the invitations it has sent. No code in the tree reads its fields yet; the area that does adds them.
 */
class DiscountGroupWithInvitationsDTO
