package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

/**
 * The services screen's caption and the titles of its two tabs.
 */
data class UIServiceCaption(
    val caption: String,
    val tabs: UIServiceTabs
)
