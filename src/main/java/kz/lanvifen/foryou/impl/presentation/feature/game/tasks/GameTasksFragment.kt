/*
 * Hosts the game tasks Compose screen and turns the view model's one-off effects into navigation
 * or notification permission requests. The view model gets the launcher nav argument and receives
 * every user action, navigation result and permission outcome through action(). Both activity
 * result launchers are registered as property initializers, so they exist before the fragment
 * starts. Enabling notifications goes from the system permission dialog to the app details
 * settings screen, and either path can report OnPushEnabled.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.tasks

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigator
import kz.zalvafen.core.ui.extension.observeNavigationResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

private const val PACKAGE_PREFIX = "package"

class GameTasksFragment : Tele2ComposeFragment() {

    private val navArgs: GameTasksFragmentArgs by navArgs()

    private val viewModel: GameTasksViewModel by viewModel {
        // The launcher nav argument is passed as the view model's construction parameter, so
        // navArgs is read when the view model is first accessed.
        parametersOf(navArgs.launcher)
    }

    private val navigator: ForYouNavigator by inject {
        // The navigator is bound to this fragment's NavController, so it must not be resolved
        // before the fragment is attached to navigation.
        parametersOf(findNavController())
    }

    private val pushNotificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // If the permission is denied but a rationale can still be shown, nothing happens
                // and a later RequestNotifications effect shows the dialog again.
                viewModel.action(GameTasksAction.OnPushEnabled)
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // The dialog can no longer be shown, so the app details settings screen opens.
                openSettingsLauncher()
            }
        }

    // Re-checks notification state after the user returns from the app settings screen
    private val openSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored and the real notification state is read instead, because
            // the settings screen returns no meaningful result.
            val areNotificationsEnabled =
                NotificationManagerCompat
                    .from(requireContext())
                    .areNotificationsEnabled()
            if (areNotificationsEnabled) {
                viewModel.action(GameTasksAction.OnPushEnabled)
            }
        }

    @Composable
    override fun Content() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(Unit) {
            // The navigation result observer is set up before collectLatest, which suspends for as
            // long as the effect flow runs.
            observeNavigationResult {
                viewModel.action(GameTasksAction.OnNavigationResult(it))
            }
            viewModel.effect.collectLatest(::handleEffect)
        }

        GameTasksScreen(uiState = uiState, viewModel::action)
    }

    private fun requestNotificationsPermission() {
        // Before Android 13 there is no runtime permission for notifications, so the settings
        // screen is the only way to turn them on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                requestPostNotifications()
            } else {
                // The permission is already granted, but notifications can still be switched off,
                // so only settings can change that.
                openSettingsLauncher()
            }
        } else {
            openSettingsLauncher()
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestPostNotifications() {
        // The system permission dialog is launched first; if it is denied and can no longer be
        // shown, the app details settings screen opens instead.
        pushNotificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    @SuppressLint("InlinedApi")
    private fun openSettingsLauncher() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // This builds a package: URI with this app's package name, which opens this app's own
        // details page.
        intent.data = Uri.fromParts("package", requireContext().packageName, null)
        openSettingsLauncher.launch(intent)
    }

    private fun handleEffect(effect: GameTasksEffect) {
        when (effect) {
            is GameTasksEffect.OpenErrorScreen -> {
                navigator.openErrorScreen(effect.throwable)
            }

            GameTasksEffect.CloseScreen -> {
                navigator.closeScreen()
            }

            GameTasksEffect.OpenIinValidationScreen -> {
                // The IIN screen is told that this is not a first visit and that it was opened
                // from game tasks.
                navigator.openIinValidationScreen(isFirstTime = false, fromGameTasks = true)
            }

            GameTasksEffect.OpenPersonalOffers -> {
                navigator.openPersonalOffers()
            }

            GameTasksEffect.RequestNotifications -> {
                requestNotificationsPermission()
            }
        }
    }
}
