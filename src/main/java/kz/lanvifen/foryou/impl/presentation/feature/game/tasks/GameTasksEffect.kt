/*
 * Lists the effects the game tasks screen can emit (navigation, closing, a notification request);
 * only the error case carries data.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.tasks

sealed interface GameTasksEffect {
    object OpenIinValidationScreen : GameTasksEffect

    class OpenErrorScreen(val throwable: Throwable) : GameTasksEffect

    object CloseScreen : GameTasksEffect

    object OpenPersonalOffers : GameTasksEffect

    object RequestNotifications : GameTasksEffect
}
