/*
 * Hosts the invitation form. The fragment reads a FormLauncher from its navigation arguments and
 * passes it to a Koin-built FormViewModel. It draws FormScreen from the view model's state flow
 * and turns one-off FormEffect values into navigation. Input travels as FormAction through
 * viewModel::action, and the view model answers with new FormUiState or an effect. The same screen
 * serves a first invitation with editable fields, and an existing one whose fields are read-only.
 * In both cases the button runs whatever action the state names.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.childonmap.impl.R
import kz.lanvifen.childonmap.impl.presentation.feature.result.ChildOnMapResultBehavior
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The invitation of a child (name, birthday, number), or an invited member's details with cancel or remove. */
class FormFragment : Tele2ComposeFragment() {

    /**
     * Lazy, because the arguments exist only once the fragment is attached. The first read happens
     * inside the view model factory.
     */
    private val launcher by lazy { FormFragmentArgs.fromBundle(requireArguments()).launcher }

    /**
     * The view model's Koin definition receives the launcher as its injection parameter.
     */
    private val viewModel: FormViewModel by viewModel { parametersOf(launcher) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so collection starts once when Content enters composition and is not
        // restarted on recomposition. handleEffect does not suspend, so each effect is handled to
        // the end.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        FormScreen(state, viewModel::action)
    }

    /**
     * CloseScreen pops this page. ShowBottomSheet opens the sheet with the behavior the view model
     * chose. ShowInviteSendResult opens the result page in its not-accepted wording, whose button
     * returns to the welcome page.
     */
    private fun handleEffect(effect: FormEffect) {
        val navController = findNavController()
        when (effect) {
            FormEffect.CloseScreen -> navController.navigateUp()
            is FormEffect.ShowBottomSheet -> navController.navigate(FormFragmentDirections.toBottomSheet(BottomSheetLauncher(effect.behavior)))
            FormEffect.ShowInviteSendResult -> navController.navigate(FormFragmentDirections.toResult(ResultLauncher(ChildOnMapResultBehavior(accepted = false))))
        }
    }
}

@Composable
internal fun FormScreen(uiState: FormUiState, onAction: (FormAction) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        ToolbarWidget(title = stringResource(R.string.com_1), onNavigationClick = { onAction(FormAction.OnBackClicked) })
        // Fields are editable only for a first invitation; an existing invitation is shown
        // read-only.
        val editable = uiState.isFirstInvite
        // The field shows uiState.name and sends each change as an action. Typed text therefore
        // appears only after the view model writes it back into state.
        OutlinedTextField(uiState.name, { onAction(FormAction.OnNameEntered(it)) }, Modifier.fillMaxWidth().padding(16.dp),
            enabled = editable, label = { Text(stringResource(R.string.child_on_map_form_name_hint)) }, isError = uiState.nameError != null,
            supportingText = uiState.nameError?.let { { Text(it.toStringCompose()) } })
        OutlinedTextField(uiState.birthday, { onAction(FormAction.OnBirthdayEntered(it)) }, Modifier.fillMaxWidth().padding(16.dp),
            enabled = editable, label = { Text(stringResource(R.string.child_on_map_form_birthday_hint)) }, isError = uiState.birthdayError != null,
            supportingText = uiState.birthdayError?.let { { Text(it.toStringCompose()) } })
        // Unlike the other two fields, the phone field has no supporting text. Its error only
        // marks the outline.
        OutlinedTextField(uiState.phoneNumber, { onAction(FormAction.OnPhoneNumberEntered(it)) }, Modifier.fillMaxWidth().padding(16.dp),
            enabled = editable, label = { Text(stringResource(R.string.child_on_map_form_phone_hint)) }, isError = uiState.phoneNumberError != null)
        (uiState.lceState as? LCEState.ErrorSnackbar)?.let { Text(it.text.toStringCompose(), Modifier.padding(16.dp)) }
        // For an existing invitation the button is always enabled; for a first invitation it
        // follows btnEnabled. For example, isFirstInvite=false with btnEnabled=false gives
        // enabled=true. Both the label and the action sent come from state.
        Button(onClick = { onAction(uiState.btnAction) }, Modifier.padding(16.dp), enabled = !uiState.isFirstInvite || uiState.btnEnabled) {
            Text(stringResource(uiState.btnText))
        }
    }
}
