/*
 * Hosts a navigation host fragment for the services screens. On first creation it loads the
 * services navigation graph, with the launch intent's extras as start arguments. Closing runs the
 * inherited right-to-left step.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class MyServicesActivity : BaseAuthorizedActivity(R.layout.activity_my_services) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher the activity was started with becomes the services screen's argument.
        if (savedInstanceState == null) {
            (supportFragmentManager.findFragmentById(R.id.myServicesHost) as NavHostFragment)
                .navController.setGraph(R.navigation.my_services_nav_graph, intent.extras)
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish(), once the activity is already finishing.
        rightToLeft()
    }

}
