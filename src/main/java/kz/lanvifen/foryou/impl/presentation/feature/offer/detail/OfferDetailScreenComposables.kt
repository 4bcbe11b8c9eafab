/*
 * Holds reusable composable lambdas for the offer detail screen: a loading placeholder, plus two
 * icons built in the RightIconWrapperDefaults receiver scope.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import kz.zalvafen.core.ui.compose.widget.wrapper.righticon.RightIconWrapperDefaults
import kz.lanvifen.foryou.impl.R

internal object OfferDetailScreenComposables {

    @Suppress("ktlint")
    internal val loadingContent: @Composable (() -> Unit) = {
        LoadingContent()
    }

    /**
     * Both icon lambdas load their drawables with painterResource from this module's R resources.
     */
    @Suppress("ktlint")
    internal val chevronRightIcon: @Composable (RightIconWrapperDefaults.() -> Unit) = {
        Icon(painter = painterResource(R.drawable.chevron_right))
    }

    @Suppress("ktlint")
    internal val copyIcon: @Composable (RightIconWrapperDefaults.() -> Unit) = {
        Icon(painter = painterResource(R.drawable.ic_foryou_copy))
    }
}
