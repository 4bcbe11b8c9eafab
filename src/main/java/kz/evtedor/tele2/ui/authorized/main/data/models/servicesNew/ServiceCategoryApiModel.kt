package kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew

/**
 * The active services of a number. No code in the tree reads its fields yet; the area that does adds them.
 */
class ServiceCategoryApiModel
