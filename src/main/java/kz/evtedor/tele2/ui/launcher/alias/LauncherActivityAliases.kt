package kz.evtedor.tele2.ui.launcher.alias

import kz.evtedor.tele2.ui.launcher.LauncherActivity

/**
 * The seasonal launcher icons: activity-alias entries of the manifest under these names, each
 * targeting LauncherActivity; changeEnabledComponent enables one of them.
 */
class LauncherActivityAliasWinter : LauncherActivity()

class LauncherActivityAliasSpring : LauncherActivity()
