package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

/**
 * The answer to adding a participant to a discount group. No code in the tree reads its fields yet; the area that does adds them.
 */
class AddUserDTO
