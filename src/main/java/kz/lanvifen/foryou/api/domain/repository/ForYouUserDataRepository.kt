package kz.lanvifen.foryou.api.domain.repository

/** The signed-in subscriber For You asks its offers for. */
interface ForYouUserDataRepository {
    suspend fun getSubscriberId(): String
}
