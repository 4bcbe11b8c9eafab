/*
 * Lets the user pick an identity document type, then runs a camera permission check, a document
 * scan activity and a liveness check activity, and finally passes both results to the view model.
 * The radio group sets the document type and recognition mode that the scan intent is filled with
 * when continue is pressed. A successful scan (request code 6) is kept in docScanResult and starts
 * the liveness activity (request code 7). A successful liveness result sends its token, together
 * with the stored scan, to verifyPhoto. Redirect events from the view model are followed through
 * the nav controller.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.constant.Constants
import kz.evtedor.tele2.databinding.FragmentRegisterNumberDocumentTypeBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc.BaseScanResult
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc.DocRecognizeActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc.VeriLiveActivity
import kz.lanvifen.deprecated.core_application.utils.extensions.requestPermission
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import kz.galritro.veridoc.sdk.model.DocumentType
import kz.galritro.veridoc.sdk.model.RecognitionMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterNumberDocumentTypeFragment :
    BaseFragment<FragmentRegisterNumberDocumentTypeBinding>(FragmentRegisterNumberDocumentTypeBinding::inflate) {

    private val viewModel: BaseRegistrationViewModel by viewModel()

    /**
     * These defaults match the typeOne button that onViewCreated checks, so continuing without
     * changing the choice scans a two-sided identity document.
     */
    private var lastDocumentType = DocumentType.IDENTITY_DOCUMENT
    private var lastDocumentModeType = RecognitionMode.TWO_SIDED_DOCUMENT

    var docScanResult: BaseScanResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment itself is the lifecycle owner here, not the view lifecycle, so these
        // observers are not tied to the view being recreated.
        viewModel.statusLiveData.observe(this, getStatusObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
        viewModel.successMessageLiveData.observe(this, getSuccessMessageObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnClickListener()
        observeViewModel()

        // This runs after the checked-change listener is attached, so the listener may fire and
        // writes the same identity-document values as the field defaults.
        viewBinding.typeOne.isChecked = true
        viewModel.onViewCreated(arguments)
    }

    private fun setOnClickListener() {
        viewBinding.apply {
            headerView.leftIcon?.safeClickListener {
                findNavController().popBackStack()
            }

            continueBv.setOnClickListener {
                requestPermissionCamera()
            }

            // Any checked id other than typeOne selects a passport with single-image recognition.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.typeOne -> {
                        lastDocumentType = DocumentType.IDENTITY_DOCUMENT
                        lastDocumentModeType = RecognitionMode.TWO_SIDED_DOCUMENT
                    }
                    else -> {
                        lastDocumentType = DocumentType.PASSPORT
                        lastDocumentModeType = RecognitionMode.SINGLE_IMAGE
                    }
                }
            }
        }
    }

    fun observeViewModel() {
        // Each redirect event carries the action id first and its argument bundle second.
        viewModel.redirectEventFragment.observe(viewLifecycleOwner, EventObserver {
            val actionNavigation = it.first
            val args = it.second
            findNavController().navigate(actionNavigation, args)
        })
    }

    private fun requestPermissionCamera() {
        // The callback acts only when permission is granted; a refusal does nothing here.
        requestPermission(permissions = arrayOf(Manifest.permission.CAMERA), requestCode = Constants.PERMISSION_CAMERA_REQUEST_CODE) {
            if (it) {
                navigateToVeriDocActivity()
            }
        }
    }

    /**
     * The base fragment calls this with a request code; only the camera code opens the scanner.
     */
    override fun confirmWithRequestCode(requestCode: Int) {
        if (requestCode == Constants.PERMISSION_CAMERA_REQUEST_CODE) {
            navigateToVeriDocActivity()
        }
    }

    // Navigate to VeriDoc sdk activity
    private fun navigateToVeriDocActivity() {
        val intent = Intent(context, DocRecognizeActivity::class.java)
        DocRecognizeActivity.fill(lastDocumentType, lastDocumentModeType, intent)
        // Request code 6 is what onActivityResult matches to pick up the scan result.
        startActivityForResult(intent, 6)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 6 && resultCode == Activity.RESULT_OK -> {
                // The non-null assertion throws if the result intent is missing or has no
                // KEY_SCAN_RESULT parcelable.
                docScanResult = data?.getParcelableExtra<BaseScanResult>("KEY_SCAN_RESULT")!!
                navigateToVeriLiveActivity()
            }
            requestCode == 7 && resultCode == Activity.RESULT_OK -> {
                val liveToken = data?.getStringExtra("KEY_LIVE_TOKEN")
                // A missing token is sent as an empty string, paired with the scan stored by the
                // code 6 branch.
                viewModel.verifyPhoto(liveToken ?: "", docScanResult)
            }
            // Liveness check failed, start it again
            requestCode == 7 && resultCode == 10 -> {
                startActivityForResult(
                    Intent(context, VeriLiveActivity::class.java),
                    7
                )
            }
            else -> {
                // Cancelled results and unknown codes go to the default handling.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun navigateToVeriLiveActivity() {
        startActivityForResult(
            Intent(context, VeriLiveActivity::class.java),
            7
        )
    }
}
