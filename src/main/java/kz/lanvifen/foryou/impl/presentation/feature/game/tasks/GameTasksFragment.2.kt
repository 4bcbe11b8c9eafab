package kz.lanvifen.foryou.impl.presentation.feature.game.tasks

/**
 * File-private, so only code in this file can use it.
 */
private const val PACKAGE_PREFIX = "package"
