package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.changeEmail

import android.os.Bundle
import androidx.navigation.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class ChangeNotificationEmailActivity :
    BaseAuthorizedActivity(R.layout.activity_change_notification_email) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launching intent's extras become the start destination's arguments, so whatever the
        // caller put in the intent reaches the first screen of this graph.
        findNavController(R.id.changeNotificationEmailActivity)
            .setGraph(R.navigation.change_notification_email, intent.extras)
    }

    override fun finish() {
        super.finish()
        // rightToLeft runs after super.finish(), on every way this activity closes.
        rightToLeft()
    }

}
