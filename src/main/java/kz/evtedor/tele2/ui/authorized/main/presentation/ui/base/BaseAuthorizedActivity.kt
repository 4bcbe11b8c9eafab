package kz.evtedor.tele2.ui.authorized.main.presentation.ui.base

import androidx.annotation.LayoutRes
import kz.lanvifen.deprecated.core_application.presentation.ui.activities.CoreActivity

/**
 * The base of the activities opened over the authorized part of the app: CoreActivity shows
 * layoutId (most of them host a navigation graph) and gives the slide transitions they play when
 * they close (rightToLeft).
 */
abstract class BaseAuthorizedActivity(@LayoutRes layoutId: Int) : CoreActivity(layoutId)
