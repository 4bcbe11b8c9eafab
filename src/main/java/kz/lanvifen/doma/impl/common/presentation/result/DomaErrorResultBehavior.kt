/*
 * Describes the error result screen for home-internet steps: a fixed error picture and back
 * button, with the title and subtitle chosen by the reason. Parcelize lets the behavior be passed
 * in a Bundle or Intent with its reason intact.
 */
package kz.lanvifen.doma.impl.common.presentation.result

import kotlinx.parcelize.Parcelize
import kz.lanvifen.doma.impl.R
import kz.lanvifen.result.api.presentation.feature.result.behavior.ResultBehavior
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/** A failed home-internet step: its reason; the button goes back to try again. */
@Parcelize
internal class DomaErrorResultBehavior(private val reason: Reason) : ResultBehavior {

    /**
     * Each reason holds string resource ids; only NO_BALANCE has its own title, and the others
     * share the generic one.
     */
    enum class Reason(val title: Int, val subtitle: Int) {
        DEFAULT(R.string.doma_error_title, R.string.doma_error_default),
        NO_INTERNET(R.string.doma_error_title, R.string.doma_error_no_internet),
        SERVER(R.string.doma_error_title, R.string.doma_error_server),
        NO_BALANCE(R.string.doma_error_no_balance_title, R.string.doma_error_no_balance),
    }

    override val image: ResourceImage get() = ResourceImage.Res(R.drawable.ic_error)
    override val title: ResourceText get() = ResourceText.Res(reason.title)
    override val subtitle: ResourceText get() = ResourceText.Res(reason.subtitle)
    override val buttonText: ResourceText get() = ResourceText.Res(R.string.doma_back)
}
