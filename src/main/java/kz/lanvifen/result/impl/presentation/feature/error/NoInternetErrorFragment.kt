package kz.lanvifen.result.impl.presentation.feature.error

import kotlinx.parcelize.Parcelize
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.lanvifen.result.api.presentation.feature.result.behavior.ResultBehavior
import kz.lanvifen.result.impl.R
import kz.lanvifen.result.impl.presentation.feature.result.ResultFragment
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/**
 * The page a lost connection opens (the graphs' toNoInternetErrorFragment): the result page telling
 * that there is no connection; its button and back close it, and the page below loads again
 * (ErrorRefresh).
 */
class NoInternetErrorFragment : ResultFragment() {
    override val launcher = ResultLauncher(behavior = NoInternetResultBehavior, makeErrorRefresh = true)
}

@Parcelize
internal object NoInternetResultBehavior : ResultBehavior {

    override val image: ResourceImage
        get() = ResourceImage.Res(R.drawable.ic_wifi)

    override val title: ResourceText
        get() = ResourceText.Res(R.string.result_no_internet_title)

    override val subtitle: ResourceText
        get() = ResourceText.Res(R.string.result_no_internet_subtitle)

    override val buttonText: ResourceText
        get() = ResourceText.Res(R.string.result_no_internet_button)
}
