package kz.lanvifen.pimmer.impl.presentation.navigation

import kotlinx.parcelize.Parcelize
import kz.lanvifen.pimmer.impl.R
import kz.lanvifen.result.api.presentation.feature.result.behavior.ResultBehavior
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/**
 * The result screen shown when the partner shop cannot be loaded; its button goes back and
 * retries (ResultLauncher.makeErrorRefresh).
 */
@Parcelize
internal object PimmerErrorResultBehavior : ResultBehavior {

    override val image: ResourceImage
        get() = ResourceImage.Res(R.drawable.route)

    override val title: ResourceText
        get() = ResourceText.Res(R.string.pimmer_error_title)

    override val subtitle: ResourceText
        get() = ResourceText.Res(R.string.pimmer_error_subtitle)

    override val buttonText: ResourceText
        get() = ResourceText.Res(R.string.lce_state_retry)
}
