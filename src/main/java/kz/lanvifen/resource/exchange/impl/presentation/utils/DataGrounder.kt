package kz.lanvifen.resource.exchange.impl.presentation.utils

import kz.lanvifen.resource.exchange.impl.domain.model.Resource
import kz.lanvifen.resource.exchange.impl.domain.model.ResourcesExchangeInfo

/**
 * Grounds the resources on one scale of exchange units: a resource holds currentValue / unitPrice
 * units (what is left over stays with it) and the units of all of them add up to the slider's end.
 * The slider's two thumbs split that scale: gigabytes up to the first thumb, minutes between the
 * thumbs, SMS from the second thumb on. A resource the number has not keeps no units.
 */
class DataGrounder(val infoResponse: ResourcesExchangeInfo?) {

    private val resources: Map<String, Resource> = infoResponse?.resources.orEmpty().associateBy { it.type }

    private fun units(type: ResourceType) = resources[type.toString()]?.let { it.currentValue / it.unitPrice.coerceAtLeast(1) } ?: 0

    private fun rest(type: ResourceType) = resources[type.toString()]?.let { it.currentValue % it.unitPrice.coerceAtLeast(1) } ?: 0

    private fun price(type: ResourceType) = resources[type.toString()]?.unitPrice ?: 0

    private val total = units(ResourceType.DATA) + units(ResourceType.VOICE) + units(ResourceType.SMS)

    val countedSliderRange: IntRange = 0..total

    var countedSliderValue: IntRange = units(ResourceType.DATA)..(units(ResourceType.DATA) + units(ResourceType.VOICE))

    val gigabytesToDisplay: Float
        get() = (rest(ResourceType.DATA) + countedSliderValue.first * price(ResourceType.DATA)).toFloat()

    /** The fraction of a gigabyte in [gigabytesToDisplay]. */
    val reminderOfGigabytesResource: Float
        get() = gigabytesToDisplay % 1f

    val minutesToDisplay: Int
        get() = rest(ResourceType.VOICE) + (countedSliderValue.last - countedSliderValue.first) * price(ResourceType.VOICE)

    val smsToDisplay: Int
        get() = rest(ResourceType.SMS) + (total - countedSliderValue.last) * price(ResourceType.SMS)

    /** A move to [newValue] is taken when it changes the split and keeps every resource within its limits. */
    fun shouldUpdate(newValue: IntRange): Boolean = newValue != countedSliderValue && !isLimitReached(newValue)

    /** Whether [newValue] would give a resource fewer or more units than it may hold, or units to one the number has not. */
    fun isLimitReached(newValue: IntRange): Boolean {
        val split = mapOf(
            ResourceType.DATA to newValue.first,
            ResourceType.VOICE to newValue.last - newValue.first,
            ResourceType.SMS to total - newValue.last,
        )
        return split.any { (type, units) ->
            val resource = resources[type.toString()]
            if (resource == null) units != 0 else units < resource.unitMinAmount || units > (resource.unitMaxAmount ?: total)
        }
    }
}
