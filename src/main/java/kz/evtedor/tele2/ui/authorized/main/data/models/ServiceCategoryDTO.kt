package kz.evtedor.tele2.ui.authorized.main.data.models

/**
 * The service catalogue of a number by category. No code in the tree reads its fields yet; the area that does adds them.
 */
class ServiceCategoryDTO
