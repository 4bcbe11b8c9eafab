/*
 * Hosts the trust-payment flow. It sets its own layout, applies insets to the navigation host and,
 * on first creation, loads the trust-payment graph with the intent extras as start arguments.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import kz.evtedor.tele2.R
import kz.lanvifen.core.ui.utils.ext.initInsets

class TrustPaymentActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The layout must be set before findViewById; otherwise the host lookup returns null and the
    // cast below fails.
    setContentView(R.layout.activity_trust_payment)
    initInsets(findViewById<View>(R.id.activity_trust_payment_fragment))
    // The launcher the activity was started with becomes the trust payment page's argument.
    if (savedInstanceState == null) {
      (supportFragmentManager.findFragmentById(R.id.activity_trust_payment_fragment) as NavHostFragment)
        .navController.setGraph(R.navigation.trust_payment_nav_graph, intent.extras)
    }
  }
}
