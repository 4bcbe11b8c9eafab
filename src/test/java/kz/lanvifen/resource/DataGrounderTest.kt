/*
 * Checks DataGrounder, which splits the resource sheet's slider between two resources. The tests
 * cover the starting range and thumbs, the amounts shown after a thumb moves, and which thumb
 * ranges shouldUpdate accepts and isLimitReached flags.
 */
package kz.lanvifen.resource

import kz.lanvifen.resource.exchange.impl.domain.model.Resource
import kz.lanvifen.resource.exchange.impl.domain.model.ResourcesExchangeInfo
import kz.lanvifen.resource.exchange.impl.presentation.utils.DataGrounder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The split of the resource sheet's slider: units, what is left over, and the limits of each resource. */
class DataGrounderTest {

    /**
     * Wraps the resources in exchange info with fixed texts that these checks do not read.
     */
    private fun info(vararg resources: Resource) = ResourcesExchangeInfo("Exchange", "", "No more", resources.toList())

    @Test
    fun theThumbsSplitTheUnitsAndWhatIsLeftOverStaysWithItsResource() {
        val grounder = DataGrounder(info(Resource(2, "data", 3, 1, 0, 5), Resource(1, "voice", 250, 100, 0, 5)))
        assertEquals(0..5, grounder.countedSliderRange)
        assertEquals(3..5, grounder.countedSliderValue)
        assertEquals(250, grounder.minutesToDisplay)
        // Moving the lower thumb from 3 to 4 shows 4 gigabytes, and minutes drop from 250 to 150.
        grounder.countedSliderValue = 4..5
        assertEquals(4f, grounder.gigabytesToDisplay)
        assertEquals(150, grounder.minutesToDisplay)
        assertEquals(0, grounder.smsToDisplay)
    }

    @Test
    fun aMoveOutsideAResourcesLimitsOrIntoOneTheNumberHasNotIsRefused() {
        val grounder = DataGrounder(info(Resource(2, "data", 3, 1, 1, 4), Resource(1, "voice", 200, 100, 0, 5)))
        // With these resources, the range 3..5 is refused while 4..5 passes; both end at 5.
        assertFalse(grounder.shouldUpdate(3..5))
        assertTrue(grounder.isLimitReached(0..5))
        assertTrue(grounder.isLimitReached(5..5))
        assertTrue(grounder.isLimitReached(3..4))
        assertFalse(grounder.isLimitReached(1..5))
        assertTrue(grounder.shouldUpdate(4..5))
    }
}
