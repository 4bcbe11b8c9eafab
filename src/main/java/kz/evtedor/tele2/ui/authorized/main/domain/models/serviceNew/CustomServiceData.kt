/*
 * Wraps exactly one non-null CustomServiceItemData under the data property.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew

data class CustomServiceData(
    val data: CustomServiceItemData
)
