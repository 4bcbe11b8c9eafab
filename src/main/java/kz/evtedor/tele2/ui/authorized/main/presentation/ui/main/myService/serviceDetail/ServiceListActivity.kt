package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceDetail

import android.os.Bundle
import android.view.View
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity
import kz.lanvifen.core.ui.utils.ext.initInsets

class ServiceListActivity : BaseAuthorizedActivity(R.layout.activity_service_detail) {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initInsets(findViewById<View>(R.id.myServicesFragment))
  }

  override fun finish() {
    // rightToLeft runs after super.finish(), so whatever it applies takes effect on this closing
    // activity.
    super.finish()
    rightToLeft()
  }
}
