/*
 * Shows a bottom sheet built in Compose from the WarningLauncher passed under "launcher", the key
 * the transfer fragments use. The sheet cannot be dismissed by back or by tapping outside. Its
 * single button pops the back stack to mainPageContainerFragment. Colours and typography come
 * through the theme of the injected MfsThemeProvider.
 */
package kz.zalvafen.finance.presentation.warning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.button.main.MainButtonType
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.MfsThemeProvider
import org.koin.android.ext.android.inject

/**
 * Tells the user why an operation is closed to them (the argument "launcher", a
 * [WarningLauncher]); its button leads back to the finance hub, as the operation's page can't go on.
 */
class WarningBottomSheetFragment : BottomSheetDialogFragment() {

    private val mfsThemeProvider: MfsThemeProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelling off, back presses and outside taps leave the sheet open, so backToHub is
        // the only way out.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The argument is read on each view creation. A missing launcher throws at this point.
        val launcher = requireArguments().getParcelable<WarningLauncher>("launcher")!!
        return ComposeView(inflater.context).apply {
            setContent {
                // LocalAppTheme, read below for colours and typography, takes its values from this
                // theme wrapper.
                mfsThemeProvider.ComposeTheme {
                    Column(modifier = Modifier.testTagAsId("WarningScreen").padding(16.dp)) {
                        Text(text = launcher.title, color = LocalAppTheme.colors.colorText, style = LocalAppTheme.typographies.brandH3)
                        Text(text = launcher.text, color = LocalAppTheme.colors.colorText, modifier = Modifier.padding(top = 8.dp))
                        MainButton(
                            text = launcher.btnText,
                            onClick = ::backToHub,
                            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                            type = MainButtonType.Primary,
                        )
                    }
                }
            }
        }
    }

    private fun backToHub() {
        // inclusive = false keeps mainPageContainerFragment and pops everything above it,
        // including this sheet and the page that opened it. If that destination is not on the
        // stack, nothing is popped.
        findNavController().popBackStack(R.id.mainPageContainerFragment, false)
    }
}
