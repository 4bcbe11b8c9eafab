package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kz.evtedor.tele2.R
import kz.lanvifen.core.ui.utils.ext.initInsets

class TrustPaymentActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_trust_payment)
    // This needs setContentView above it. Without the layout, this id would find no view to apply
    // insets to.
    initInsets(findViewById<View>(R.id.activity_trust_payment_fragment))
  }
}
