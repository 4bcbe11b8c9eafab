/*
 * Immutable record of one service entry; id, enabled and categoryIds are required, while all other
 * fields may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew

data class ServiceItemData(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val enabled: Boolean,
    val buttonSheet: ServiceBottomSheetData?,
    val linkText: String?,
    val buttonType: String?,
    val categoryIds: List<String>
)
