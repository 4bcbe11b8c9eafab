/*
 * Implements GamificationAnalytics on AnalyticsManager. Most calls become one named event whose
 * map is built from the call's values. The three target-action events forward the caller's map
 * itself as the parameters.
 */
package kz.lanvifen.foryou.impl.analytics

import kz.lanvifen.foryou.api.domain.analytics.GameType
import kz.lanvifen.foryou.api.domain.analytics.GamificationAnalytics
import kz.zalvafen.analytics.AnalyticsManager

/** Sends the games' events, each under one name with the values it is about. */
class DefaultGamificationAnalytics(private val analyticsManager: AnalyticsManager) : GamificationAnalytics {

    override fun onForYouGameRulesClicked() = send("Game_Rules_Click")
    override fun onForYouMoreClick() = send("Game_More_Click")
    override fun onForYouWantTryClick() = send("Game_WantTry_Click")
    /**
     * The default of attempts = 0 comes from the interface. game is the enum name lowercased, so
     * GameType.SHAKE gives "shake" and MATCH3 gives "match3".
     */
    override fun onForYouPlayClick(gameType: GameType, attempts: Int) =
        send("Game_Play_Click", "game" to gameType.name.lowercase(), "attempts" to attempts)
    override fun onGameAgreeClicked() = send("Game_Agree_Click")
    override fun onGameShakeClick(prizeId: Long) = send("Game_Shake_Click", "prize_id" to prizeId)
    override fun onIINAddClicked() = send("Game_IinAdd_Click")
    override fun onIINAddIINClicked() = send("Game_IinAddIin_Click")
    override fun onIINAddLaterClicked() = send("Game_IinAddLater_Click")
    override fun onPrizeSaveClick(offerId: Int, title: String) =
        send("Game_PrizeSave_Click", "offer_id" to offerId, "title" to title)
    override fun onSoonWaitClick() = send("Game_SoonWait_Click")
    override fun onSoonWantTryClick() = send("Game_SoonWantTry_Click")
    /**
     * The caller's map goes out unchanged, so its keys become the event's parameter names.
     */
    override fun onStatusTargetActionsViewClicked(targetActionsMap: Map<String, Boolean>) =
        analyticsManager.sendEvent("Game_TargetActions_View", targetActionsMap)
    override fun onWantTryMoreClick(targetActions: Map<String, Boolean>) =
        analyticsManager.sendEvent("Game_WantTryMore_Click", targetActions)
    override fun onWinCarMoreClick(targetActions: Map<String, Boolean>) =
        analyticsManager.sendEvent("Game_WinCarMore_Click", targetActions)

    /**
     * Events without values send an empty map.
     */
    private fun send(name: String, vararg params: Pair<String, Any?>) = analyticsManager.sendEvent(name, params.toMap())
}
