package kz.evtedor.tele2.ui.authorized.main.data.models

/**
 * The main page of the subscriber. No code in the tree reads its fields yet; the area that does adds them.
 */
class MainInfoDataApiModel
