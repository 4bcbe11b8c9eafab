/*
 * Supplies the result page's image, texts and button for the invitation flow. The accepted flag
 * picks between the sent and the accepted wording, while the image and button label stay the same.
 * The button always returns to the welcome page, popping the old one so the group reloads.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.result

import androidx.navigation.NavController
import kotlinx.parcelize.Parcelize
import kz.lanvifen.childonmap.impl.R
import kz.lanvifen.childonmap.impl.presentation.navigation.ChildOnMapNavigation
import kz.lanvifen.result.api.presentation.feature.result.behavior.ResultBehavior
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/** The result of an invitation sent ([accepted] false) or accepted; its button goes back to the group page. */
@Parcelize
internal class ChildOnMapResultBehavior(private val accepted: Boolean) : ResultBehavior {

    override val image: ResourceImage
        get() = ResourceImage.Res(R.drawable.kid)

    /**
     * The SMS screen passes true and the invitation form passes false.
     */
    override val title: ResourceText
        get() = ResourceText.Res(if (accepted) R.string.com_9 else R.string.com_11)

    override val subtitle: ResourceText
        get() = ResourceText.Res(if (accepted) R.string.com_2 else R.string.com_5)

    override val buttonText: ResourceText
        get() = ResourceText.Res(R.string.com_3)

    override fun onButtonClicked(navController: NavController) {
        ChildOnMapNavigation(navController).openWelcome()
    }
}
