/*
 * Hosts a web shop page in a WebView and bridges it to native screens. onViewCreated attaches the
 * ViewModel observers and the header and back handling, then sets up the WebView with cookies, a
 * client that keeps same-host links inside it, and the JsObject bridge. The page calls
 * handleJavaScriptEvent with a JSON action. Most actions start a native activity (document
 * scanner, selfie, camera, gallery), whose result onActivityResult passes to the ViewModel; the
 * ViewModel's replies reach the page through messageForWebView and receiveMessage. The bridge sets
 * documentType just before runDocScanActivity reads it.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.eshop.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.sun.easysnackbar.EasySnackBar
import java.io.File
import java.io.IOException
import kotlin.jvm.Throws
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentEshopWebviewBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.eshop.EshopWebViewData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc.DocRecognizeActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc.DocScanResult
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc.SimScanResult
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc.VeriLiveActivity
import kz.evtedor.tele2.utils.extensions.isUrl
import kz.evtedor.tele2.utils.setCookie
import kz.lanvifen.deprecated.KDispatcher.call
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import kz.lanvifen.deprecated.core_application.utils.extensions.showActivityAndClearBackStack
import kz.lanvifen.deprecated.core_application.utils.extensions.onBackPressed
import kz.lanvifen.deprecated.core_application.utils.extensions.requestPermission
import kz.lanvifen.deprecated.core_application.utils.extensions.init
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import kz.zalvafen.core.domain.util.ext.empty
import kz.galritro.veridoc.sdk.model.DocumentType
import kz.galritro.veridoc.sdk.model.RecognitionMode
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class EshopWebViewFragment : BaseFragment<FragmentEshopWebviewBinding>(FragmentEshopWebviewBinding::inflate) {

	companion object {
		/**
		 * Used by the camera permission request in runDocScanActivity and by the capture intent in
		 * openCamera. A result under this code is read as a photo in the cache file temp.jpg.
		 */
		private const val REQUEST_CODE_CAMERA = 5
		/**
		 * Permission request code for reading the gallery. When confirmWithRequestCode gets it, it
		 * opens the image picker.
		 */
		private const val REQUEST_CODE_GALLERY_STORAGE_READ = 7
	}

	private val viewModel: EshopWebViewViewModel by viewModel()

	/**
	 * Defaults to identity document, so a scan that starts without a prior page action scans an
	 * ID.
	 */
	private var documentType: DocumentType = DocumentType.IDENTITY_DOCUMENT

	/**
	 * initAuthState runs after the observers are attached. Its result decides which header is
	 * shown.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		observeViewModel()
		setListeners()
		setupWebView()
		viewModel.initAuthState()
	}

	private fun observeViewModel() {
		with(viewModel) {
			// Exactly one of the two headers is visible at a time.
			initUnauthToolbar.observe(viewLifecycleOwner) { isUnauthorized ->
				viewBinding.headerView.isVisible = !isUnauthorized
				viewBinding.headerViewUnauth.isVisible = isUnauthorized
			}
		}
	}

	private fun setListeners() {
		viewBinding.headerView.rightIcon?.safeClickListener {
			requireActivity().finish()
		}
		viewBinding.headerViewUnauth.rightIcon?.safeClickListener {
			requireActivity().finish()
		}
		// Back first walks the WebView's own history. Only on the first page does it finish the
		// whole activity rather than pop the fragment.
		onBackPressed {
			if (viewBinding.webView.canGoBack()) {
				viewBinding.webView.goBack()
			} else {
				requireActivity().finish()
			}
		}
		with(viewModel) {
			statusLiveData.observe(viewLifecycleOwner, getStatusObserver())
			errorLiveData.observe(viewLifecycleOwner, getErrorMessageObserver())
			showActivity.observe(viewLifecycleOwner) {
				activity?.let { activity -> activity.showActivityAndClearBackStack(it) }
			}
			loading.observe(viewLifecycleOwner) {
				if (it) showLoader() else hideLoader()
			}
			messageForWebView.observe(viewLifecycleOwner, EventObserver { sendMessageToWebView(it) })
			openCamera.observe(viewLifecycleOwner, EventObserver {
				openCamera()
			})
			openGallery.observe(viewLifecycleOwner, EventObserver {
				openGallery()
			})
			// Shares the image URI through a chooser. Each package that resolves the chooser
			// intent is also granted read access to the URI directly, so the chosen target can
			// open it.
			shareImage.observe(viewLifecycleOwner, EventObserver {
				val shareIntent = Intent().apply {
					action = Intent.ACTION_SEND
					type = "image/*"
					putExtra(Intent.EXTRA_STREAM, it)
					flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
				}
				val chooserIntent = Intent.createChooser(shareIntent, String.empty)

				val resInfoList = requireContext().packageManager.queryIntentActivities(
					chooserIntent,
					PackageManager.MATCH_DEFAULT_ONLY
				)

				resInfoList.forEach { resolveInfo ->
					requireContext().grantUriPermission(
						resolveInfo.activityInfo.packageName,
						it,
						Intent.FLAG_GRANT_READ_URI_PERMISSION
					)
				}

				startActivity(chooserIntent)
			})
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private fun setupWebView() {
		// The start URL comes from the hosting activity's EshopWebViewData extra and may be null.
		// In that case an empty string is passed to init, and the host check compares against a
		// null host.
		val url: String? = (activity?.intent?.extras?.get("EXTRA_DATA") as EshopWebViewData?)?.url

		viewBinding.webView.webChromeClient = object : WebChromeClient() {}

		val cookieManager = CookieManager.getInstance()
		// Cookies for the shop origin are set before the URL is handed to init. The phone number
		// is always set; the access token is added only when it is non-empty.
		requireContext().setCookie("https://carrier.example/", cookieManager, viewModel.phoneNumber)
		viewModel.accessToken?.takeIf { it.isNotEmpty() }?.let {
			cookieManager.setCookie("https://carrier.example/", "accessToken=$it")
		}

		viewBinding.webView.webViewClient = object : WebViewClient() {
			override fun shouldOverrideUrlLoading(view: WebView, urlNewString: String): Boolean {
				if (urlNewString.isUrl() && Uri.parse(urlNewString).host == Uri.parse(url ?: "").host) {
					view.loadUrl(urlNewString)
				} else {
					try {
						val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlNewString))
						startActivity(viewIntent)
					} catch (e: Exception) {
						Timber.e(e)
					}
					return true
				}
				return false
			}

			override fun onPageFinished(view: WebView?, url: String?) {
				super.onPageFinished(view, url)
				if (viewBinding.webShimmerView != null) {
					viewBinding.webShimmerView.root.visibility = View.GONE
				}
			}
		}

		viewBinding.webView.init(url ?: "")
		with(viewBinding.webView) {
			// Lets page media play without a tap and gives page scripts DOM storage and databases.
			settings.mediaPlaybackRequiresUserGesture = false
			settings.databaseEnabled = true
			settings.domStorageEnabled = true
			settings.builtInZoomControls = false
			settings.setSupportMultipleWindows(true)
			addJavascriptInterface(JsObject(), "androidCallbackHandler")
		}
	}

	/**
	 * The camera code starts the document scanner. The gallery code opens the picker with result
	 * code 1, which onActivityResult handles as a gallery pick.
	 */
	override fun confirmWithRequestCode(requestCode: Int) {
		super.confirmWithRequestCode(requestCode)
		when (requestCode) {
			REQUEST_CODE_CAMERA -> runDocScanActivity()
			REQUEST_CODE_GALLERY_STORAGE_READ -> {
				val intent = Intent(
					Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI
				)
				startActivityForResult(intent, 1)
			}
		}
	}

	/**
	 * Shows a dialog whose positive button opens this app's details page in system settings. "Not
	 * now" only dismisses it.
	 */
	override fun ignorePermission() {
		val builder = AlertDialog.Builder(context)
		builder.setMessage(context?.getString(R.string.request_permission_go_to_settings))
		builder.setPositiveButton(R.string.go_to_settings) { _, _ ->
			val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
			intent.data = Uri.fromParts("package", context?.packageName, null)
			startActivityForResult(intent, 6)
		}
		builder.setNegativeButton(R.string.not_now, null)
		builder.create().show()
	}

	/**
	 * When permission is granted, opens the system image picker; denial does nothing. Result code
	 * 1 routes the chosen URI to the gallery branch of onActivityResult.
	 */
	private fun openGallery() {
		requestPermission(
			arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
			REQUEST_CODE_GALLERY_STORAGE_READ
		) {
			if (it) {
				val intent = Intent(
					Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI
				)
				startActivityForResult(intent, 1)
			}
		}
	}

	/**
	 * The camera app writes the photo into cache temp.jpg through a FileProvider URI, which needs
	 * a provider with the packageName + ".provider" authority. onActivityResult rebuilds the same
	 * path, so the file name must match in both places. Each capture overwrites the last one.
	 */
	private fun openCamera() {
		val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		val photoFile = File(requireContext().cacheDir, "temp.jpg")
		intent.putExtra(
			MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
				requireContext(),
				requireContext().packageName + ".provider",
				photoFile
			)
		)
		startActivityForResult(intent, REQUEST_CODE_CAMERA)
	}

	@SuppressLint("Recycle")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Picker and camera results are handled only on RESULT_OK. A cancel sends nothing to the
		// ViewModel.
		if (resultCode == Activity.RESULT_OK) {
			when (requestCode) {
				1 -> {
					// Resolves the picked content URI to a file path through the DATA column. A
					// missing URI or a failed query returns silently.
					val selectedImage = data?.data ?: return
					val filePath = arrayOf(MediaStore.Images.Media.DATA)
					val cursor = requireContext().contentResolver.query(
						selectedImage, filePath, null, null, null
					) ?: return
					cursor.moveToFirst()
					val columnIndex = cursor.getColumnIndex(filePath[0])
					val picturePath = cursor.getString(columnIndex)
					cursor.close()

					viewModel.onImageTaken(
						requireActivity(), picturePath
					)
				}
				REQUEST_CODE_CAMERA -> {
					val photoFile =
						File(requireContext().cacheDir, "temp.jpg")

					viewModel.onImageTakenFromCamera(
						requireActivity(), photoFile.absolutePath
					)
				}
			}
		}
		// Scanner and selfie results are matched on raw codes 6 and 7 in their own when, apart
		// from the RESULT_OK block above.
		when(requestCode) {
			6 -> {
				if (resultCode == Activity.RESULT_OK) {
					// The scanner returns the requested document type, which picks both the result
					// class to read and the payload the ViewModel builds. SIM scans return
					// SimScanResult; ID and passport scans return DocScanResult.
					when(data?.getSerializableExtra("KEY_DOCUMENT_TYPE") as DocumentType) {
						DocumentType.IDENTITY_DOCUMENT -> {
							val nidResult = data.getParcelableExtra<DocScanResult>("KEY_SCAN_RESULT")!!
							viewModel.prepareDocPayload(nidResult)
						}
						DocumentType.PASSPORT -> {
							val passportResult = data.getParcelableExtra<DocScanResult>("KEY_SCAN_RESULT")!!
							viewModel.prepareMrzPayload(passportResult)
						}
						DocumentType.SIM2 -> {
							val simResult = data.getParcelableExtra<SimScanResult>("KEY_SCAN_RESULT")!!
							viewModel.prepareSimPayload(simResult)
						}
						else -> {}
					}
				}
			}
			7 -> {
				if (resultCode == Activity.RESULT_OK) {
					// If the liveness token is missing, an empty string is passed on.
					viewModel.prepareSelfiePayload(data?.getStringExtra("KEY_LIVE_TOKEN") ?: "")
				}
			}
		}
	}

	/**
	 * Gson turns the payload into a JSON literal that becomes the argument of the page's
	 * receiveMessage. For example, a map {"a":1} runs receiveMessage({"a":1});. The call is posted
	 * to the UI thread so the WebView is touched only there.
	 */
	private fun sendMessageToWebView(any: Any?) {
		val json = Gson().toJson(any)
		requireActivity().runOnUiThread {
			viewBinding.webView.evaluateJavascript("receiveMessage($json);", null)
		}
	}

	/**
	 * With no access token (a guest session), the cart cookies are overwritten on exit, so a later
	 * visit starts without that cart.
	 */
	override fun onDestroy() {
		if (viewModel.accessToken.isNullOrEmpty()) {
			val cookieManager = CookieManager.getInstance()
			cookieManager.setCookie("https://carrier.example/", "CartId=''")
			cookieManager.setCookie("https://carrier.example/", "CartToken=''")
		}
		super.onDestroy()
	}

	/**
	 * Loads a blank page and detaches the WebView before destroying it, while the binding is still
	 * usable.
	 */
	override fun onDestroyView() {
		viewBinding.webView.clearHistory()
		viewBinding.webView.loadUrl("about:blank")
		if (viewBinding.webView != null) {
			viewBinding.frameLayoutWebView.removeAllViews()
			viewBinding.webView.removeAllViews()
			viewBinding.webView.destroy()
		}
		super.onDestroyView()
	}

	/**
	 * Returns early if the view is gone. Otherwise shows the message in a custom error snackbar
	 * layout.
	 */
	override fun error(msg: String) {
		val view = view ?: return
		val eSnackbar = EasySnackBar.convertToContentView(view, R.layout.view_snackbar_error)
		eSnackbar.findViewById<TextView>(R.id.messageTextView)
			.text = msg
		EasySnackBar.make(
			view,
			eSnackbar,
			// short duration
			-1,
			true
		).show()
	}

	/**
	 * Asks for camera permission, then starts the scanner for the current documentType in
	 * two-sided mode under request code 6. The code 6 branch of onActivityResult reads the result.
	 */
	private fun runDocScanActivity() {
		requestPermission(
			arrayOf(Manifest.permission.CAMERA),
			REQUEST_CODE_CAMERA
		) {
			if (it) {
				val intent = Intent(
					context,
					DocRecognizeActivity::class.java
				)
				DocRecognizeActivity.fill(
					documentType,
					RecognitionMode.TWO_SIDED_DOCUMENT,
					intent
				)
				startActivityForResult(intent, 6)
			}
		}
	}

	/**
	 * Page scripts reach these methods through the androidCallbackHandler name registered in
	 * setupWebView.
	 */
	inner class JsObject {

		@JavascriptInterface
		@Throws(IOException::class, JSONException::class)
		fun handleJavaScriptEvent(json: String) {
			// Malformed JSON throws JSONException. A message without an action is ignored.
			val obj = JSONObject(json)

			if (obj.has("action")) {
				val action = obj.getString("action")

				// Unknown actions go to doAction without a payload. Actions that read a payload
				// object throw if the object or its key is missing.
				when (action) {
					"scanSimCard" -> {
						documentType = DocumentType.SIM2
						runDocScanActivity()
					}
					"scanID" -> {
						documentType = DocumentType.IDENTITY_DOCUMENT
						runDocScanActivity()
					}
					"scanPassport" -> {
						documentType = DocumentType.PASSPORT
						runDocScanActivity()
					}
					"scanSelfie" -> {
						val intent = Intent(context, VeriLiveActivity::class.java)
						startActivityForResult(intent, 7)
					}
					"login" -> {
						activity?.showActivityAndClearBackStack(CoreVariables.LOGIN_ACTIVITY)
					}
					"changeTariff" -> {
						val tariffId = obj.getJSONObject("payload").getString("tariffId")
						// Sends the tariff id as an EVENT_CHANGE_TARIFF dispatcher call, then
						// closes the screen.
						call<String>("EVENT_CHANGE_TARIFF", tariffId)
						activity?.finish()
					}
					"close" -> {
						activity?.finish()
					}
					"openUrl" -> {
						val url = obj.getJSONObject("payload").getString("url")
						startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
					}
					"openPdf" -> {
						val url = obj.getJSONObject("payload").getString("url")
						// The file name is the text after the last '='. For
						// .../get?file=report.pdf it is report.pdf; a URL with no '=' yields the
						// whole URL.
						val fileName = url.split("=").last()
						// The page calls on its own thread: navigation belongs to the main one.
						requireActivity().runOnUiThread {
							findNavController().navigate(
								R.id.action_eshopWebViewFragment_to_pdfViewerFragment,
								bundleOf(
									"EXTRA_DATA" to fileName
								)
							)
						}
					}
					"shareImage" -> {
						val code = obj.getJSONObject("payload").getString("code")
						// The share code goes to doAction together with the action name.
						viewModel.doAction(requireActivity(), action, code)
					}
					"requestCameraPermission" -> {
						// The page only needs the permission granted; it asks for the camera itself.
						requestPermission(
							arrayOf(Manifest.permission.CAMERA),
							1012
						) {}
					}
					"mergeAccounts" -> {
						val msisdn = obj.getJSONObject("payload").getString("msisdn")
						// Passes the account number from the payload to the ViewModel's merge.
						viewModel.doMergeAccounts(msisdn)
					}
					else -> viewModel.doAction(requireActivity(), action)
				}
			}
		}
	}
}
