/*
 * Supplies the fixed image, title, subtitle and button text of an error result screen through the
 * ResultBehavior contract, all as resource references; being a parcelable object, it can be passed
 * to that screen in a bundle.
 */
package kz.lanvifen.foryou.impl.presentation.feature.result

import kotlinx.parcelize.Parcelize
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.result.api.presentation.feature.result.behavior.ResultBehavior
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/** The result screen For You shows when the backend fails; its button goes back. */
@Parcelize
object ForYouServerErrorResultBehavior : ResultBehavior {
    /**
     * Each property is a getter, so every read builds a new Res wrapper around the same unchanging
     * resource id.
     */
    override val image: ResourceImage get() = ResourceImage.Res(R.drawable.ic_error)
    override val title: ResourceText get() = ResourceText.Res(R.string.foryou_error_title)
    override val subtitle: ResourceText get() = ResourceText.Res(R.string.foryou_error_text)
    override val buttonText: ResourceText get() = ResourceText.Res(R.string.foryou_error_retry)
}
