/*
 * Hosts the autopay navigation graph and can open the saved-cards screen at once when launched
 * with the MY_CARDS extra; closing plays the rightToLeft transition.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class AutoPayActivity : BaseAuthorizedActivity(R.layout.activity_autocomplete) {

    companion object {
        /** The extra (true) that opens the saved cards over the autopay list, as the list's menu does. */
        const val MY_CARDS = "MY_CARDS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The savedInstanceState check skips a second navigation on recreation, because the
        // NavController restores its own back stack; the cast expects autopay_nav_graph_host to be
        // a NavHostFragment.
        if (savedInstanceState == null && intent.getBooleanExtra(MY_CARDS, false))
            (supportFragmentManager.findFragmentById(R.id.autopay_nav_graph_host) as NavHostFragment).navController
                .navigate(R.id.action_autoCompleteFragment_to_autoCompleteMyCardsFragment)
    }

    override fun finish() {
        super.finish()
        rightToLeft()
    }
}
