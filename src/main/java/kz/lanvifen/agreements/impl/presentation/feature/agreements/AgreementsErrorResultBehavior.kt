/*
 * Fills the shared result screen with this feature's error image and texts, all taken from
 * resources. As an object with no fields, it travels in a ResultLauncher through navigation
 * arguments.
 */
package kz.lanvifen.agreements.impl.presentation.feature.agreements

import kotlinx.parcelize.Parcelize
import kz.lanvifen.agreements.impl.R
import kz.lanvifen.result.api.presentation.feature.result.behavior.ResultBehavior
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/**
 * The result screen shown when an agreement cannot be loaded or accepted.
 */
@Parcelize
internal object AgreementsErrorResultBehavior : ResultBehavior {

    /**
     * Each read builds a new wrapper around the same resource id.
     */
    override val image: ResourceImage
        get() = ResourceImage.Res(R.drawable.ic_agreements_error)

    override val title: ResourceText
        get() = ResourceText.Res(R.string.agreements_error_title)

    override val subtitle: ResourceText
        get() = ResourceText.Res(R.string.agreements_error_subtitle)

    override val buttonText: ResourceText
        get() = ResourceText.Res(R.string.agreements_error_button)
}
