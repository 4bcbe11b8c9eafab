/*
 * Hosts the verilive navigation graph and hands the launching Intent's extras to its start
 * destination as arguments. Callers use fill to place a DocScanResult under KEY_DOC_SCAN_RESULT,
 * so the graph's destinations receive the scanned image paths and metadata.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import kz.evtedor.tele2.R
import kz.lanvifen.deprecated.core_application.presentation.ui.activities.CoreActivity

class VeriLiveActivity : CoreActivity(R.layout.activity_verilive) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navController: NavController = Navigation.findNavController(this, R.id.veriliveHost)
        val navGraph = navController.navInflater.inflate(R.navigation.verilive)

        navController.setGraph(navGraph, intent.extras)
    }

    override fun finish() {
        super.finish()
        // As in DocRecognizeActivity, rightToLeft follows every finish.
        rightToLeft()
    }

    companion object {
        const val KEY_DOC_SCAN_RESULT = "KEY_DOC_SCAN_RESULT"

        fun fill(docScanResult: DocScanResult, intent: Intent) {
            intent.putExtra(KEY_DOC_SCAN_RESULT, docScanResult)
        }
    }

}
