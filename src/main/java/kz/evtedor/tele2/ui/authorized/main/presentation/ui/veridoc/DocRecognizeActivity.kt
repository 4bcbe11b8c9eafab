/*
 * Hosts the document-scanning navigation graph and hands the launching Intent's extras to its
 * start destination as arguments. Callers prepare the Intent with fill, which stores the document
 * type and the recognition mode under the keys that DocRecognizeFragment later reads from its
 * arguments.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity
import kz.galritro.veridoc.sdk.model.DocumentType
import kz.galritro.veridoc.sdk.model.RecognitionMode

class DocRecognizeActivity : BaseAuthorizedActivity(R.layout.activity_doc) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navController: NavController = Navigation.findNavController(this, R.id.docHost)
        val navGraph = navController.navInflater.inflate(R.navigation.doc)

        // Passing intent.extras here is what makes the values put by fill visible as the
        // fragment's arguments.
        navController.setGraph(navGraph, intent.extras)
    }

    override fun finish() {
        super.finish()
        rightToLeft()
    }

    companion object {
        const val KEY_DOCUMENT_TYPE = "KEY_DOCUMENT_TYPE"
        const val KEY_RECOGNITION_MODE = "KEY_RECOGNITION_MODE"

        fun fill(documentType: DocumentType, recognitionMode: RecognitionMode, intent: Intent) {
            intent.putExtra(KEY_DOCUMENT_TYPE, documentType)
            intent.putExtra(KEY_RECOGNITION_MODE, recognitionMode)
        }
    }
}
