/*
 * Hosts the service list in a NavHostFragment. On first creation it loads the service-list graph
 * with the intent extras as start arguments, and on finish it plays the rightToLeft transition.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceDetail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity
import kz.lanvifen.core.ui.utils.ext.initInsets

class ServiceListActivity : BaseAuthorizedActivity(R.layout.activity_service_detail) {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Insets go on the navigation host container before its graph is set.
    initInsets(findViewById<View>(R.id.myServicesFragment))
    // The launcher the activity was started with becomes the service list's argument.
    if (savedInstanceState == null) {
      (supportFragmentManager.findFragmentById(R.id.myServicesFragment) as NavHostFragment)
        .navController.setGraph(R.navigation.service_list_nav_graph, intent.extras)
    }
  }

  override fun finish() {
    super.finish()
    rightToLeft()
  }
}
