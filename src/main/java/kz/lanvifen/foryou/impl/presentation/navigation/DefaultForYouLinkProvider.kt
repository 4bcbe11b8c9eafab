package kz.lanvifen.foryou.impl.presentation.navigation

import android.net.Uri
import kz.lanvifen.foryou.api.presentation.provider.ForYouLinkProvider
import kz.zalvafen.core.domain.ApiHostProvider

/** The web games are served from the backend's own host. */
class DefaultForYouLinkProvider(private val apiHostProvider: ApiHostProvider) : ForYouLinkProvider {
    override fun getMatch3GameHost(): String = Uri.parse(apiHostProvider.url.orEmpty()).host.orEmpty()
}
