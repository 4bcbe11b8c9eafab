/*
 * Hosts the more-options screen in the authorized base activity, using the news layout.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.moreOptions

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class MoreOptionsActivity : BaseAuthorizedActivity(R.layout.activity_news)
