/*
 * Renders one banner as a bottom sheet in Compose under the host brand's theme. The banner comes
 * from the fragment arguments, and text rows appear only when they have content. The button
 * reports the banner through the shared NavigationResultManager and then closes the sheet.
 */
package kz.zalvafen.finance.presentation.ad.banner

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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.core.ui.navigation.NavigationResultManager
import kz.zalvafen.finance.presentation.MfsThemeProvider
import org.koin.android.ext.android.inject

/**
 * A banner of the finance hub opened from its row (the argument "launcher", a [BannerLauncher]):
 * its texts and button. The button hands the banner back to the hub ([RESULT_KEY]), which opens
 * what the banner's link names.
 */
class BannerFragment : BottomSheetDialogFragment() {

    /**
     * Both dependencies come from Koin through by inject(), so they are resolved on first use, not
     * at construction.
     */
    private val mfsThemeProvider: MfsThemeProvider by inject()
    private val navigationResultManager: NavigationResultManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The launcher argument is required: without it this line throws instead of showing an
        // empty sheet.
        val banner = requireArguments().getParcelable<BannerLauncher>("launcher")!!.bannerDvo
        return ComposeView(inflater.context).apply {
            setContent {
                mfsThemeProvider.ComposeTheme {
                    Column(modifier = Modifier.testTagAsId("BannerScreen").padding(16.dp)) {
                        Text(text = banner.title, color = LocalAppTheme.colors.colorText, style = LocalAppTheme.typographies.brandH3)
                        // Subtitle and description are shown in that order and skipped when blank,
                        // so a banner with only a title leaves no empty rows.
                        listOf(banner.subTitle, banner.description).filter { it.isNotBlank() }.forEach {
                            Text(text = it, color = LocalAppTheme.colors.colorText, modifier = Modifier.padding(top = 8.dp))
                        }
                        // With blank button text no button is drawn, so the banner cannot be
                        // handed back and the sheet closes only by ordinary dismissal.
                        if (banner.button.isNotBlank()) {
                            // The result is sent before dismiss; a receiver must observe
                            // RESULT_KEY and expect the AdBannerDVO.
                            MainButton(
                                text = banner.button,
                                onClick = {
                                    navigationResultManager.sendResult(RESULT_KEY, banner)
                                    dismiss()
                                },
                                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val RESULT_KEY = "MfsBannerResult"
    }
}
