package kz.lanvifen.foryou.impl.presentation.feature.game.shake

/**
 * Duration of the shaking animation; read as milliseconds, 5000 is 5 seconds.
 */
private const val SHAKING_ANIMATION_DURATION = 5000L
