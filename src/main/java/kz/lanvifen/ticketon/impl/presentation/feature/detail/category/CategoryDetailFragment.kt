/*
 * Shows one category's page in a WebView under a toolbar. The fragment builds
 * CategoryDetailViewModel from the launcher in its arguments, renders CategoryDetailScreen from
 * the view model's state, and turns the CloseScreen effect into navigateUp. The only action the
 * screen sends is OnCloseClicked.
 */
package kz.lanvifen.ticketon.impl.presentation.feature.detail.category

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** A category's events page, where the tickets are bought; an address off the partner's hosts shows nothing. */
class CategoryDetailFragment : Tele2ComposeFragment() {

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments, so this
     * page must be reached through a navigation action that supplies the launcher.
     */
    private val launcher by lazy { CategoryDetailFragmentArgs.fromBundle(requireArguments()).launcher }

    private val viewModel: CategoryDetailViewModel by viewModel { parametersOf(launcher) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest {
                when (it) {
                    CategoryDetailEffect.CloseScreen -> findNavController().navigateUp()
                }
            }
        }

        CategoryDetailScreen(state, viewModel::action)
    }
}

/**
 * The suppression covers the javaScriptEnabled = true set below.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun CategoryDetailScreen(uiState: CategoryDetailUiState, onAction: (CategoryDetailAction) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        ToolbarWidget(title = "", onNavigationClick = { onAction(CategoryDetailAction.OnCloseClicked) })
        // With an empty routeUrl no WebView is created and only the toolbar shows.
        if (uiState.routeUrl.isNotEmpty()) {
            // update runs on each recomposition and calls loadUrl only when the WebView's current
            // url differs, so recomposing twice with the same state loads the page once.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        // A plain WebViewClient keeps link navigation inside this WebView instead
                        // of handing it to another app.
                        webViewClient = WebViewClient()
                    }
                },
                update = { if (it.url != uiState.routeUrl) it.loadUrl(uiState.routeUrl) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
