/*
 * Shows the result page of a finance operation as Compose content, driven entirely by the
 * ResultLauncher passed under "launcher". The fragment decides whether the operation may be saved
 * as a favourite. It passes ResultScreen a callback for buttons, and another for the favourite
 * button only when saving is allowed. Button taps come back to follow, which maps each
 * ResultNavigation to a pop or a forward navigation. Saving a favourite runs in the view's
 * lifecycle scope through FavoriteRepository.
 */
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.button.main.MainButtonType
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.finance.R
import kz.zalvafen.finance.domain.model.MfsOperationType
import kz.zalvafen.finance.domain.model.favorite.SaveFavoriteTransferForm
import kz.zalvafen.finance.domain.repository.FavoriteRepository
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.autorefill.existent.RefillMainLauncher
import kz.zalvafen.finance.presentation.main.HubDirections
import kz.zalvafen.finance.presentation.model.result.ResultItemUi
import kz.zalvafen.finance.presentation.navigation.result.ResultNavigation
import org.koin.android.ext.android.inject

/** The page after an operation: its title, receipt rows and the buttons of its ResultLauncher. */
class ResultFragment : Fragment() {

    /**
     * Both dependencies come from Koin and are resolved on first use.
     */
    private val mfsThemeProvider: MfsThemeProvider by inject()
    private val favoriteRepository: FavoriteRepository by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The arguments must hold a ResultLauncher under "launcher"; otherwise the page fails to
        // open.
        val launcher = requireArguments().getParcelable<ResultLauncher>("launcher")!!
        // A transfer or payment done and not among the favourites yet may be saved as one.
        val favorite = (launcher as? ResultLauncher.Success)
            ?.takeIf { !it.existInFavorites && it.operationId != null && it.operationType in FAVORITE_TYPES }
        return ComposeView(inflater.context).apply {
            setContent {
                mfsThemeProvider.ComposeTheme {
                    // A null onAddToFavorites is how ResultScreen knows to show no favourite
                    // button.
                    ResultScreen(launcher, ::follow, onAddToFavorites = favorite?.let { { addToFavorites(it) } })
                }
            }
        }
    }

    private fun addToFavorites(result: ResultLauncher.Success) {
        // Checked again here, since the lambda is typed on the whole Success, whose operationId is
        // nullable.
        val id = result.operationId ?: return
        // The save is tied to the view's lifecycle, so it is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            // Payments are saved by id alone. Given FAVORITE_TYPES, only transfers reach the other
            // branch, saved with the type name "TRANSFER".
            if (result.operationType == MfsOperationType.PAYMENT) {
                favoriteRepository.savePayment(id)
            } else {
                favoriteRepository.saveTransfer(SaveFavoriteTransferForm(transferId = id, type = MfsOperationType.TRANSFER.name))
            }
        }
    }

    /** A button's destination: the hub, the auto-refill page, or back to a page of the way here. */
    private fun follow(destination: ResultNavigation) {
        val navController = findNavController()
        when (destination) {
            // Pops back to the hub and keeps it (inclusive is false). Everything above the hub is
            // removed.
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

/**
 * The operation types whose successful result may offer an "add to favourites" button.
 */
private val FAVORITE_TYPES = setOf(MfsOperationType.TRANSFER, MfsOperationType.PAYMENT)

@Composable
private fun ResultScreen(launcher: ResultLauncher, onClick: (ResultNavigation) -> Unit, onAddToFavorites: (() -> Unit)? = null) {
    // Only ServiceError carries no title or subtitle. Its null title later falls back to the
    // generic failure title.
    val (title, subtitle) = when (launcher) {
        is ResultLauncher.Success -> launcher.title to launcher.subtitle
        is ResultLauncher.Waiting -> launcher.title to launcher.subtitle
        is ResultLauncher.Failure.Error -> launcher.title to launcher.subtitle
        is ResultLauncher.Failure.ServiceError -> null to null
    }
    // Receipt rows exist only on Success; every other result shows none.
    val items = (launcher as? ResultLauncher.Success)?.resultItems.orEmpty()
    // Null secondary buttons are dropped, so a result has one or two buttons. Waiting and
    // ServiceError always have exactly one.
    val buttons = when (launcher) {
        is ResultLauncher.Success -> listOfNotNull(launcher.btn, launcher.btnSecondary)
        is ResultLauncher.Waiting -> listOf(launcher.btn)
        is ResultLauncher.Failure.Error -> listOfNotNull(launcher.btnPrimary, launcher.btnSecondary)
        is ResultLauncher.Failure.ServiceError -> listOf(launcher.btnPrimary)
    }
    // The test tag lets UI tests find this screen by id.
    Column(modifier = Modifier.testTagAsId("ResultScreen").padding(16.dp)) {
        Text(text = title ?: androidx.compose.ui.res.stringResource(R.string.mfs_result_failure_title),
            color = LocalAppTheme.colors.colorText, style = LocalAppTheme.typographies.brandH3)
        subtitle?.let { Text(text = it, color = LocalAppTheme.colors.colorText) }
        items.forEach { ResultRow(it) }
        // Kept with remember, so it holds only while this screen stays in composition.
        var addedToFavorites by remember { mutableStateOf(false) }
        // The flag is set before the save is started, so the button turns into the confirmation
        // text at once. It does not wait for the repository call to finish.
        if (onAddToFavorites != null && !addedToFavorites) {
            MainButton(
                text = stringResource(kz.evtedor.tele2.R.string.mfs_add_to_favorites),
                onClick = {
                    addedToFavorites = true
                    onAddToFavorites()
                },
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                type = MainButtonType.Secondary,
            )
        } else if (addedToFavorites) {
            Text(text = stringResource(R.string.mfs_add_favorite_result_page_title), color = LocalAppTheme.colors.colorText,
                modifier = Modifier.padding(top = 12.dp))
        }
        // The first button is drawn as primary and any later one as secondary. For example, Error
        // with both buttons shows btnPrimary as primary and btnSecondary as secondary.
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
    // The title takes the free width, which pushes the value to the row's end.
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(modifier = Modifier.weight(1f), text = item.title, color = LocalAppTheme.colors.colorText)
        Text(text = item.value, color = LocalAppTheme.colors.colorText)
    }
}
