/*
 * Shows a QR code built from the eSIM activation code passed in navigation arguments, along with a
 * three-step tutorial list. It offers two actions: sharing the QR code as an image file and
 * opening the camera app. Each action first reports the click to the view model with the order
 * type from the arguments. Once the view is created, it asks for camera permission if that
 * permission is currently denied. The system back press and the toolbar navigation icon both pop
 * the back stack.
 */
package kz.zalvafen.eshop.presentation.mnp.esim

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentEsimSetupBinding
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.extentions.makeSecondary
import kz.zalvafen.eshop.presentation.extentions.saveAsFile
import kz.zalvafen.eshop.presentation.extentions.getFileUriOrNull
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.graphics.Bitmap

class EsimSetupFragment : EshopBaseFragment<FragmentEsimSetupBinding>(
    FragmentEsimSetupBinding::inflate,
    R.layout.fragment_esim_setup
) {

    companion object {
        /**
         * MIME type declared on the share intent for the saved QR image.
         */
        private const val FILE_TYPE ="image/png"
    }

    private val navArgs: EsimSetupFragmentArgs by navArgs()

    private val viewModel: EsimSetupPageViewModel by viewModel()

    /**
     * The result callback is empty, so the request only prompts the user. The camera button starts
     * its intent whatever the answer was.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    private val tutorialRVA = TutorialRVA()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) { findNavController().popBackStack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initTutorial()
        onPermissionRequired()
    }

    private fun initView() {
        binding.fragmentEsimSetupToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // If the generator returns null, the image view is left without a bitmap.
        binding.fragmentEsimSetupQrCodeImageview.setImageBitmap(QrCodeGenerator.encodeStringAsBitmap(navArgs.esimLpaCode))
        binding.fragmentEsimSetupPrimaryButton.makePrimary()
        binding.fragmentEsimSetupPrimaryButton.setOnSafeClickListener {
            viewModel.onShareQrButtonClicked(navArgs.orderType)
            // The bitmap is encoded again from the same code at click time. If encoding returns
            // null, nothing is shared.
            val bitmap = QrCodeGenerator.encodeStringAsBitmap(navArgs.esimLpaCode)
            bitmap?.let { shareImageAndText(it) }
        }
        binding.fragmentEsimSetupSecondaryButton.makeSecondary()
        binding.fragmentEsimSetupSecondaryButton.setOnSafeClickListener {
            viewModel.onOpenCameraButtonClicked(navArgs.orderType)
            // Launches the still-image camera app. No result is read back.
            Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA).also { cameraIntent ->
                startActivity(cameraIntent)
            }
        }
    }

    private fun initTutorial() {
        binding.fragmentEsimSetupTutorialRecyclerView.adapter = tutorialRVA
        // The items are string resource ids, one per step, shown in list order.
        tutorialRVA.submitList(
            listOf(
                R.string.fragment_esim_setup_first_step_description,
                R.string.fragment_esim_setup_second_step_description,
                R.string.fragment_esim_setup_third_step_indicator
            )
        )
    }

    private fun shareImageAndText(bitmap: Bitmap) {
        // The bitmap is written to a file and converted to a URI. If no URI comes back, the
        // chooser is skipped and an error snackbar is shown.
        val uri = bitmap.saveAsFile(requireContext()).getFileUriOrNull(requireContext())
        if (uri != null) {
            ShareCompat.IntentBuilder(requireContext())
                .setType(FILE_TYPE)
                .setSubject(getString(R.string.fragment_esim_setup_page_share_file_description))
                .addStream(uri)
                .startChooser()
        } else {
            val error = getString(R.string.fragment_esim_setup_page_share_file_error)
            this.showColoredSnackBar(error)
        }
    }

    private fun onPermissionRequired() {
        // The request is launched each time the view is created while the permission is denied.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
