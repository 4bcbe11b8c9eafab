package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.changeEmail

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class ChangeNotificationEmailActivity :
    BaseAuthorizedActivity(R.layout.activity_change_notification_email) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launching intent's extras become the start destination's arguments, so whatever the
        // caller put in the intent reaches the first screen of this graph.
        // The host's view is not created yet in onCreate, so its controller comes from the fragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.changeNotificationEmailActivity) as NavHostFragment).navController
        navController.setGraph(R.navigation.change_notification_email, intent.extras)
        // The code's last step pops the whole graph: with the e-mail set, the screen closes.
        lifecycleScope.launch {
            navController.visibleEntries.dropWhile { it.isEmpty() }.first { it.isEmpty() }
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // rightToLeft runs after super.finish(), on every way this activity closes.
        rightToLeft()
    }

}
