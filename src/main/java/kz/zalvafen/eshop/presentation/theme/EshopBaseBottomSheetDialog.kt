package kz.zalvafen.eshop.presentation.theme

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

/**
 * A bottom sheet that inflates its own views; they take the brand style from the provider over the
 * host's theme.
 */
abstract class EshopBaseBottomSheetDialog : BottomSheetDialogFragment() {

    private val themeProvider: EshopThemeProvider by inject()

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(ContextThemeWrapper(requireContext(), themeProvider.getTheme()))
}
