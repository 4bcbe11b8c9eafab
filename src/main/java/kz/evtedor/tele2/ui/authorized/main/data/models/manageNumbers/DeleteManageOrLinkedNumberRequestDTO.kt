package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

/**
 * Removes an attached or managed number. No code in the tree reads its fields yet; the area that does adds them.
 */
class DeleteManageOrLinkedNumberRequestDTO
