/*
 * Declares the games' analytics events. onForYouPlayClick defaults attempts to 0 for callers that
 * omit it. The map-taking methods receive target-action states keyed by the caller.
 */
package kz.lanvifen.foryou.api.domain.analytics

interface GamificationAnalytics {
    fun onForYouGameRulesClicked()
    fun onForYouMoreClick()
    fun onForYouWantTryClick()
    fun onForYouPlayClick(gameType: GameType, attempts: Int = 0)
    fun onGameAgreeClicked()
    fun onGameShakeClick(prizeId: Long)
    fun onIINAddClicked()
    fun onIINAddIINClicked()
    fun onIINAddLaterClicked()
    fun onPrizeSaveClick(offerId: Int, title: String)
    fun onSoonWaitClick()
    fun onSoonWantTryClick()
    fun onStatusTargetActionsViewClicked(targetActionsMap: Map<String, Boolean>)
    fun onWantTryMoreClick(targetActions: Map<String, Boolean>)
    fun onWinCarMoreClick(targetActions: Map<String, Boolean>)
}
