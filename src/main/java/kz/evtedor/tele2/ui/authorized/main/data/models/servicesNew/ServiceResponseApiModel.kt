package kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew

/**
 * The answer to switching the daily package. No code in the tree reads its fields yet; the area that does adds them.
 */
class ServiceResponseApiModel
