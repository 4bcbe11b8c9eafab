/*
 * Provides a result screen's image, title, subtitle and button text as resource references, and
 * can be stored in a Bundle because it is a @Parcelize object.
 */
package kz.lanvifen.ticketon.impl.presentation.feature.result

import kotlinx.parcelize.Parcelize
import kz.lanvifen.result.api.presentation.feature.result.behavior.ResultBehavior
import kz.lanvifen.ticketon.impl.R
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/** The events could not be looked up; the button goes back to the tickets page. */
@Parcelize
internal object TicketonErrorResultBehavior : ResultBehavior {
    /**
     * Each value is a getter, so every read builds a new resource wrapper instead of returning a
     * stored one.
     */
    override val image: ResourceImage get() = ResourceImage.Res(R.drawable.route)
    override val title: ResourceText get() = ResourceText.Res(R.string.ticketon_31)
    override val subtitle: ResourceText get() = ResourceText.Res(R.string.ticketon_32)
    override val buttonText: ResourceText get() = ResourceText.Res(R.string.ticketon_33)
}
