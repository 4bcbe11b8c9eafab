/*
 * Describes the success page shown once access is activated: a fixed image and resource texts, a
 * subtitle formatted with the e-mail, and a button that leaves the flow.
 */
package kz.lanvifen.coursera.impl.presentation.feature.email.result

import androidx.navigation.NavController
import kotlinx.parcelize.Parcelize
import kz.lanvifen.coursera.impl.R
import kz.lanvifen.result.api.presentation.feature.result.behavior.ResultBehavior
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/** Free Coursera access activated for [email]; the button leaves the e-mail pages. */
@Parcelize
internal class CourseraResultBehavior(private val email: String) : ResultBehavior {

    override val image: ResourceImage
        get() = ResourceImage.Res(R.drawable.ic_success)

    override val title: ResourceText
        get() = ResourceText.Res(R.string.coursera_access_activated)

    override val subtitle: ResourceText
        get() = ResourceText.Res(R.string.coursera_access_activated_for, email)

    override val buttonText: ResourceText
        get() = ResourceText.Res(R.string.coursera_done)

    override fun onButtonClicked(navController: NavController) {
        // The inclusive pop removes the enter-email destination and every page above it, returning
        // to the screen below it.
        navController.popBackStack(R.id.courseraEnterEmailFragment, true)
    }
}
