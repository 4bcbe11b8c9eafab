/*
 * Defines the one-off outcomes for the game tasks screen: show an error, open an offer by id, or
 * close.
 */
package kz.lanvifen.foryou.impl.presentation.feature.gameTasks

sealed interface GameTasksEffect {
    class OpenErrorScreen(val throwable: Throwable) : GameTasksEffect
    class OpenSpecialOffersScreen(val offerId: Int) : GameTasksEffect
    object CloseScreen : GameTasksEffect
}
