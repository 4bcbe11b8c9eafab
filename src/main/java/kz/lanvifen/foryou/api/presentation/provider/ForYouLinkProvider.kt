package kz.lanvifen.foryou.api.presentation.provider

/** The hosts of For You's web games. */
interface ForYouLinkProvider {
    fun getMatch3GameHost(): String
}
