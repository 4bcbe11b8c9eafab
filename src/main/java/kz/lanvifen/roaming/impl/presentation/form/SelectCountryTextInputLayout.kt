package kz.lanvifen.roaming.impl.presentation.form

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kz.lanvifen.roaming.R

/** The field of the roaming form's country: it shows the country picked, and a tap on it asks for another. */
class SelectCountryTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputLayout(context, attrs) {

    private val field = TextInputEditText(getContext()).apply {
        isFocusable = false
        isCursorVisible = false
    }

    init {
        hint = context.getString(R.string.roaming_choose_country)
        addView(field)
    }

    fun setCountry(name: String?) = field.setText(name.orEmpty())

    fun setOnSelectClickListener(listener: () -> Unit) {
        field.setOnClickListener { listener() }
        setOnClickListener { listener() }
    }
}
