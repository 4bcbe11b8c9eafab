/*
 * Base class for the page of one existing auto-refill. A subclass supplies the refill, its
 * label-value rows and its route to the confirm sheet, and this class draws those rows with a back
 * arrow and a delete button. Delete opens the confirm sheet under CONFIRM_KEY, and only the
 * sheet's action-button answer calls the view model's delete. When the view model's state turns
 * deleted, the fragment pops its own back stack entry.
 */
package kz.zalvafen.finance.presentation.autorefill.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.extension.launchWithLifecycle
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.core.ui.navigation.NavigationResultManager
import kz.zalvafen.core.ui.navigation.observeResult
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.confirm.ConfirmLauncher
import kz.zalvafen.finance.presentation.confirm.ConfirmResult
import kz.zalvafen.finance.presentation.confirm.RefillConfirmationDataFactory
import kz.zalvafen.finance.presentation.model.confirm.RefillConfirmationType
import kz.zalvafen.finance.presentation.model.refill.RefillUi
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * An auto-refill's page (by balance or by tariff): its [rows] and the delete button, which asks in
 * the confirm sheet first; once deleted, the page goes back to the auto-refill page.
 */
abstract class RefillEditFragment : Fragment() {

    /**
     * Passed to the view model when the view model is first created; subclasses read it from their
     * navigation arguments.
     */
    protected abstract val refill: RefillUi

    /** The page's rows: a label and its value. */
    protected abstract fun rows(): List<Pair<String, String>>

    /** The way to the confirm sheet, by the page's own Directions. */
    protected abstract fun toConfirm(launcher: ConfirmLauncher): NavDirections

    /**
     * Built with the subclass's refill, so delete removes that refill's id.
     */
    private val viewModel: RefillEditViewModel by viewModel { parametersOf(refill) }
    private val mfsThemeProvider: MfsThemeProvider by inject()
    private val navigationResultManager: NavigationResultManager by inject()
    private val confirmationDataFactory: RefillConfirmationDataFactory by inject()
    /**
     * Protected so that subclasses can format amounts through amountText.
     */
    protected val decimalFormatter: DecimalFormatter by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                mfsThemeProvider.ComposeTheme {
                    val state by viewModel.state.collectAsState()
                    // rows() is called inside the composition, so it runs again on each
                    // recomposition of this content.
                    RefillEditScreen(rows(), state, onBack = { findNavController().popBackStack() }, onDelete = ::confirmDelete)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only OnActionBtnClicked starts the delete; any other answer leaves the page as it is.
        navigationResultManager.observeResult<ConfirmResult>(CONFIRM_KEY)
            .onEach { if (it == ConfirmResult.OnActionBtnClicked) viewModel.delete() }
            .launchWithLifecycle(viewLifecycleOwner)
        // This page's own entry: the confirm sheet over it may not be gone yet when the answer comes.
        val page = findNavController().currentDestination?.id ?: return
        // Reached only if a destination id was found above. The state flow replays its current
        // value, so a view made again after a finished delete sees isDeleted at once and pops
        // straight away. first() ends the watch after one match.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.filter { it.isDeleted }.first()
            // An inclusive pop: it removes this page and every entry above it, including the
            // confirm sheet if that is still open.
            findNavController().popBackStack(page, true)
        }
    }

    /**
     * Formats the raw amount string through decimalFormatter, then places it into the
     * mfs_amount_text resource.
     */
    protected fun amountText(amount: String): String = getString(R.string.mfs_amount_text, decimalFormatter.formatText(amount))

    /**
     * Each tap builds fresh DELETE_REFILL confirmation data and goes through the subclass's
     * toConfirm, so the navigation action belongs to that subclass's own graph entry.
     */
    private fun confirmDelete() {
        val data = confirmationDataFactory.getConfirmationData(RefillConfirmationType.DELETE_REFILL)
        findNavController().safeNavigate(toConfirm(ConfirmLauncher(CONFIRM_KEY, data)))
    }

    private companion object {
        /**
         * The same key goes into the ConfirmLauncher and into observeResult, which ties the
         * sheet's answer to this page.
         */
        const val CONFIRM_KEY = "RefillEditFragment"
    }
}

@Composable
private fun RefillEditScreen(rows: List<Pair<String, String>>, state: RefillEditViewModel.State, onBack: () -> Unit, onDelete: () -> Unit) {
    Column(modifier = Modifier.testTagAsId("RefillEditScreen")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.Default.ArrowBack, contentDescription = null, tint = LocalAppTheme.colors.colorText)
            }
            Text(text = stringResource(R.string.mfs_refill_toolbar), color = LocalAppTheme.colors.colorText,
                style = LocalAppTheme.typographies.brandH3)
        }
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            rows.forEach { (label, value) ->
                Text(text = label, color = LocalAppTheme.colors.colorText, modifier = Modifier.padding(top = 12.dp))
                Text(text = value, color = LocalAppTheme.colors.colorText, style = LocalAppTheme.typographies.mediumMedium)
            }
            // The text is the failed call's exception message; null means no error line is shown.
            state.error?.let { Text(text = it, color = LocalAppTheme.colors.colorText, modifier = Modifier.padding(top = 12.dp)) }
            // Disabled while a delete runs, so the confirm sheet cannot be opened again in the
            // middle of a request.
            MainButton(
                text = stringResource(R.string.mfs_delete_refill_btn),
                onClick = onDelete,
                modifier = Modifier.testTagAsId("RefillEditScreenDeleteButton").fillMaxWidth().padding(vertical = 16.dp),
                enabled = !state.isLoading,
            )
        }
    }
}
