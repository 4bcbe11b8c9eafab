/*
 * Shows the tariff detail flow by loading its navigation graph into the nav host on creation, and
 * calls the base class's rightToLeft whenever the activity finishes.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffDetail

import android.os.Bundle
import androidx.navigation.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class TariffDetailActivity : BaseAuthorizedActivity(R.layout.activity_tariff_detail) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findNavController(R.id.tariffDetailFragment).apply {
            navInflater.inflate(R.navigation.tariff_detail).apply {
                // The start destination is set before assigning graph, because assigning the graph
                // opens its start destination.
                setStartDestination(R.id.myTariffFragment)
                graph = this
            }
        }
    }

    override fun finish() {
        super.finish()

        rightToLeft()
    }
}
