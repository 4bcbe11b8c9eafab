/*
 * Drives InputField's mask watcher and MoneyInputField's digit grouping through their inner
 * TextInputEditText. Each test checks both the shown text and what the listener reports.
 */
package kz.zalvafen.core.ui.view

import android.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText
import kz.zalvafen.core.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InputFieldTest {

    /**
     * Material text fields need a MaterialComponents theme, so the application context is wrapped
     * in one.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    @Test
    fun `the mask formats the text and reports the slot characters and whether they are all filled`() {
        val field = InputField(context)
        val reported = mutableListOf<Pair<String, Boolean>>()
        // Each [0] is a digit slot and the rest is literal text; the callback gets the slot digits
        // and whether all ten slots are filled.
        field.setMaskWatcher("+7 ([000]) [000] [00] [00]") { value, filled -> reported += value to filled }
        val editText = field.findViewById<TextInputEditText>(R.id.input_field_edit_text)

        // The leading 7 is taken as the +7 prefix, so six digits fill the slots: 701123, not yet
        // filled.
        field.setText("7701123")
        assertEquals("+7 (701) 123", editText.text.toString())
        assertEquals("701123" to false, reported.last())

        field.setText("77011234567")
        assertEquals("+7 (701) 123 45 67", editText.text.toString())
        assertEquals("7011234567" to true, reported.last())
    }

    @Test
    fun `the money field groups typed digits and reports them, but not an amount set from code`() {
        val field = MoneyInputField(context)
        val reported = mutableListOf<String?>()
        field.setOnMoneyInputListener { reported += it }
        // Digits beyond six are cut, so 12345678 shows as 123 456 and is reported as 123456.
        field.setMaxLength(6)
        val editText = field.findViewById<TextInputEditText>(R.id.money_input_field_edit_text)

        editText.setText("12345678")
        assertEquals("123 456", editText.text.toString())
        // Clearing the text reports null, while the amount set through field.setText is grouped
        // but not reported.
        editText.setText("")
        field.setText("5000")

        assertEquals("5 000", editText.text.toString())
        assertEquals(listOf("123456", null), reported)
    }
}
