package kz.zalvafen.finance.presentation.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.button.main.MainButtonType
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.autorefill.existent.RefillMainLauncher
import kz.zalvafen.finance.presentation.main.HubDirections
import kz.zalvafen.finance.presentation.model.result.ResultItemUi
import kz.zalvafen.finance.presentation.navigation.result.ResultNavigation
import org.koin.android.ext.android.inject

/** The page after an operation: its title, receipt rows and the buttons of its ResultLauncher. */
class ResultFragment : Fragment() {

    private val mfsThemeProvider: MfsThemeProvider by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val launcher = requireArguments().getParcelable<ResultLauncher>("launcher")!!
        return ComposeView(inflater.context).apply {
            setContent { mfsThemeProvider.ComposeTheme { ResultScreen(launcher, ::follow) } }
        }
    }

    /** A button's destination: the hub, the auto-refill page, or back to a page of the way here. */
    private fun follow(destination: ResultNavigation) {
        val navController = findNavController()
        when (destination) {
            ResultNavigation.ToMainPage -> navController.popBackStack(R.id.mainPageContainerFragment, false)
            is ResultNavigation.ToRefillPage -> navController.safeNavigate(
                HubDirections(R.id.toRefillMainFragment, bundleOf("launcher" to RefillMainLauncher(destination.destinationId)))
            )
            is ResultNavigation.Custom -> navController.popBackStack(destination.destinationId, false)
            // Back to the withdrawal page the operation came from, or to the hub when it is not on the way here.
            ResultNavigation.ToSimToCardPage -> navController.popBackStack(R.id.simToCardFragment, false) ||
                navController.popBackStack(R.id.mainPageContainerFragment, false)
        }
    }
}

@Composable
private fun ResultScreen(launcher: ResultLauncher, onClick: (ResultNavigation) -> Unit) {
    val (title, subtitle) = when (launcher) {
        is ResultLauncher.Success -> launcher.title to launcher.subtitle
        is ResultLauncher.Waiting -> launcher.title to launcher.subtitle
        is ResultLauncher.Failure.Error -> launcher.title to launcher.subtitle
        is ResultLauncher.Failure.ServiceError -> null to null
    }
    val items = (launcher as? ResultLauncher.Success)?.resultItems.orEmpty()
    val buttons = when (launcher) {
        is ResultLauncher.Success -> listOfNotNull(launcher.btn, launcher.btnSecondary)
        is ResultLauncher.Waiting -> listOf(launcher.btn)
        is ResultLauncher.Failure.Error -> listOfNotNull(launcher.btnPrimary, launcher.btnSecondary)
        is ResultLauncher.Failure.ServiceError -> listOf(launcher.btnPrimary)
    }
    Column(modifier = Modifier.testTagAsId("ResultScreen").padding(16.dp)) {
        Text(text = title ?: androidx.compose.ui.res.stringResource(R.string.mfs_result_failure_title),
            color = LocalAppTheme.colors.colorText, style = LocalAppTheme.typographies.brandH3)
        subtitle?.let { Text(text = it, color = LocalAppTheme.colors.colorText) }
        items.forEach { ResultRow(it) }
        buttons.forEachIndexed { index, btn ->
            MainButton(
                text = btn.text,
                onClick = { onClick(btn.destination) },
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                type = if (index == 0) MainButtonType.Primary else MainButtonType.Secondary,
            )
        }
    }
}

@Composable
private fun ResultRow(item: ResultItemUi) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(modifier = Modifier.weight(1f), text = item.title, color = LocalAppTheme.colors.colorText)
        Text(text = item.value, color = LocalAppTheme.colors.colorText)
    }
}
