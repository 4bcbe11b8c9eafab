/*
 * Runs the face liveness scan screen: it hosts a camera capture component, passes its liveness
 * callbacks to FaceScanViewModel and turns the view model's states into navigation. After the view
 * is created, the fragment builds the capture listener, reports the launch to the view model and
 * starts observing view state. A VeriliveServerUrlFetched state then configures the component and
 * starts processing, and the token that call returns is sent along with a passed result.
 * isProcessingStarted ties pause, resume and view destruction to that first start, and every end
 * state hides the loading overlay before navigating through FaceScanPageNavigator.
 */
package kz.zalvafen.eshop.presentation.verification.face.scan

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kz.zalvafen.core.ui.fragment.BaseBindingFragment
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentFaceScanBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.navigation.verification.FaceScanPageNavigator
import kz.galritro.verilive.sdk.domain.config.Hint
import kz.galritro.verilive.sdk.interfaces.ICameraCaptureListener
import kz.galritro.verilive.sdk.ui.entities.Direction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FaceScanFragment :
    BaseBindingFragment<FragmentFaceScanBinding>(
        FragmentFaceScanBinding::inflate,
        R.layout.fragment_face_scan,
    ) {
    private val viewModel by viewModel<FaceScanViewModel>()
    private val navArgs: FaceScanFragmentArgs by navArgs()
    private val navigator: FaceScanPageNavigator by inject {
        parametersOf(findNavController())
    }

    /**
     * Holds the token from the most recent startProcessing call. Both onVeriliveServerUrlFetched
     * and onResume overwrite it, and onLivenessPassed sends whatever value it holds at that moment
     * as faceVerificationId.
     */
    private var faceVerificationToken = ""
    private var captureListener: ICameraCaptureListener? = null
    /**
     * Set only after the component has received a server URL and a listener. It is cleared in
     * onDestroyView so that a new view does not restart processing in onResume before a fresh URL
     * state is handled.
     */
    private var isProcessingStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is bound to this fragment's lifecycle, so system back is intercepted only
        // while the fragment is at least started. It leaves the screen through the navigator, the
        // same way the toolbar button does.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigator.navigate(FaceScanNavigateOption.NavigateBack)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.EshopVerificationFragmentTheme),
        )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // The listener must exist before observing starts, because a VeriliveServerUrlFetched
        // state hands captureListener to the component and it would still be null if these calls
        // were swapped.
        initCameraCaptureListener()

        viewModel.onFaceScanPageLaunched()

        startObserving()
    }

    override fun onResume() {
        super.onResume()

        // The preview restarts on resume. Processing is first started by onVeriliveServerUrlFetched
        // and is started again here if it had been started before the pause.
        binding.fragmentFaceScanCameraCaptureComponent.startPreview()
        if (isProcessingStarted) {
            faceVerificationToken = binding.fragmentFaceScanCameraCaptureComponent.startProcessing()
        }
    }

    override fun onPause() {
        super.onPause()

        binding.fragmentFaceScanCameraCaptureComponent.stopProcessing()
    }

    override fun onDestroyView() {
        // Processing stops while the binding is still reachable, before super.onDestroyView runs.
        // With the flag cleared, a recreated view starts processing again only when a
        // VeriliveServerUrlFetched state is delivered to its new observer.
        binding.fragmentFaceScanCameraCaptureComponent.stopProcessing()
        isProcessingStarted = false

        super.onDestroyView()
    }

    private fun initView() {
        binding.fragmentFaceScanTopAppBar.setNavigationOnClickListener {
            navigator.navigate(
                FaceScanNavigateOption.NavigateBack,
            )
        }
    }

    private fun initCameraCaptureListener() {
        captureListener =
            object : ICameraCaptureListener {
                override fun onUpdateOverlay(
                    direction: Direction,
                    hint: Hint,
                ) {
                    // ignore it
                }

                override fun onLivenessPassed(encodedImage: String) {
                    viewModel.onLivenessPassed(
                        orderType = navArgs.orderType,
                        faceVerificationId = faceVerificationToken,
                    )
                }

                override fun onLivenessFailed(encodedImage: String) {
                    viewModel.onLivenessFailed(
                        orderType = navArgs.orderType,
                    )
                }

                // An SDK error is reported to the view model the same way as a failed liveness
                // check.
                override fun onLivenessError(e: Throwable) {
                    viewModel.onLivenessFailed(
                        orderType = navArgs.orderType,
                    )
                }
            }
    }

    private fun startObserving() {
        // Observed with viewLifecycleOwner so that callbacks stop with the view and the binding is
        // touched only while it exists. Any ViewState.Error is treated as a failed scan and leads
        // back.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Data<FaceScanPageViewState> -> handleFaceScanPageViewState(state.data)
                is ViewState.Error -> onFaceScanFailed()
                is ViewState.Loading -> handleLoadingViewState()
            }
        }
    }

    private fun handleFaceScanPageViewState(state: FaceScanPageViewState) {
        when (state) {
            FaceScanPageViewState.FaceScanSucceed -> onFaceScanSucceed()
            FaceScanPageViewState.FaceScanFailed -> onFaceScanFailed()
            is FaceScanPageViewState.VeriliveServerUrlFetched ->
                onVeriliveServerUrlFetched(
                    state.veriliveServerUrl,
                )

            FaceScanPageViewState.UserVerificationFailed -> onUserVerificationFailed()
        }
    }

    /**
     * The server URL and listener are set on the component before startProcessing, which returns
     * the token that onLivenessPassed later reports.
     */
    private fun onVeriliveServerUrlFetched(veriliveServerUrl: String) {
        with(binding.fragmentFaceScanCameraCaptureComponent) {
            setServerURL(veriliveServerUrl)
            setCameraCaptureListener(captureListener)

            faceVerificationToken = binding
                .fragmentFaceScanCameraCaptureComponent.startProcessing()
            isProcessingStarted = true
        }
    }

    private fun onFaceScanSucceed() {
        handleStopLoadingViewState()

        navigator.navigate(
            FaceScanNavigateOption.NavigateToUserVerificationSuccessPage(
                orderType = navArgs.orderType,
            ),
        )
    }

    private fun onUserVerificationFailed() {
        handleStopLoadingViewState()

        navigator.navigate(
            FaceScanNavigateOption.NavigateToUserVerificationFailurePage(
                orderType = navArgs.orderType,
            ),
        )
    }

    /**
     * Handles both a FaceScanFailed state and a ViewState.Error, so either case only hides the
     * overlay and navigates back.
     */
    private fun onFaceScanFailed() {
        handleStopLoadingViewState()

        navigator.navigate(option = FaceScanNavigateOption.NavigateBack)
    }

    private fun handleLoadingViewState() {
        binding.fragmentFaceScanCameraCaptureLoading.root.visibility = View.VISIBLE
    }

    private fun handleStopLoadingViewState() {
        binding.fragmentFaceScanCameraCaptureLoading.root.visibility = View.GONE
    }
}
