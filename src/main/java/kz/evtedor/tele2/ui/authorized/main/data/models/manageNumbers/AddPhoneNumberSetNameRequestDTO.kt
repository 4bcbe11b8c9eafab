package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

/**
 * Names a newly attached number. No code in the tree reads its fields yet; the area that does adds them.
 */
class AddPhoneNumberSetNameRequestDTO
