/*
 * Connects an e-shop web page with native photo, document-scan and token features, answering the
 * page through messageForWebView. Page actions arrive in doAction, which asks the screen to open
 * the camera or gallery and stores a pending callback. onImageTakenFromCamera or onImageTaken
 * compresses the chosen image and hands its path to that callback, which uploads it and reports
 * the result to the page. Document scans instead fill shared ID or passport payloads from several
 * uploads and post each payload once all its files are stored. Token refresh, from the page or
 * after an account merge, updates the stored credentials and then either sends the new token to
 * the page or sets showActivity.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.eshop.webview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64

import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kz.evtedor.tele2.common.AuthorizedUserDataHolder
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.domain.DoMergeEshopAccountsUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.UploadEshopFileUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc.DocScanResult
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc.SimScanResult
import kz.evtedor.tele2.ui.unauthorized.auth.domain.RefreshTokenUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.SetSessionUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.ParcelizeUtils.toAnyObject
import kz.evtedor.tele2.utils.compressBitmap
import kz.evtedor.tele2.utils.getImageWithOrientation
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventWrapper
import kz.zalvafen.core.domain.repository.UserCredentialsRepository

/**
 * The merge use case is kept here for doMergeAccounts and is also passed to CoreLaunchViewModel,
 * whose launch, scope and showError the methods below rely on.
 */
class EshopWebViewViewModel(
    private val uploadEshopFileUseCase: UploadEshopFileUseCase,
    private val pref: SecurityDataSource,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val authorizedUserDataHolder: AuthorizedUserDataHolder,
    private val setSessionUseCase: SetSessionUseCase,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val setPhoneNumberUseCase: SetPhoneNumberUseCase,
    private val doMergeEshopAccountsUseCase: DoMergeEshopAccountsUseCase,
    private val userCredentialsRepository: UserCredentialsRepository
) : CoreLaunchViewModel(doMergeEshopAccountsUseCase) {
    /**
     * Stops the ID payload being posted twice: after all three uploads are done, every later
     * upload result passes the completeness check again. prepareDocPayload resets it to false.
     */
    var scanIdDataIsSent = false
    /**
     * The same once-only guard for the passport payload, reset by prepareMrzPayload.
     */
    var scanPassportDataIsSent = false

    private var docScanResult: DocScanResult? = null
    /**
     * prepareDocPayload replaces both objects, so temp store ids from an earlier ID batch never
     * count toward a new one.
     */
    var scanIdData = ScanIDDTO()
    var scanIdPayload = ScanIDPayload()

    /**
     * prepareMrzPayload replaces these two the same way for each passport batch.
     */
    var scanMrzData = ScanMrzDTO()
    var mrzPayload = MrzPayload()

    /**
     * Unlike the ID and passport objects, these are never replaced: each prepareSimPayload call
     * overwrites the id on the same instance.
     */
    var scanSimData = ScanSimDTO()
    var simPayload = SimPayload()

    /**
     * Every post uses postValue, so messages can be produced from upload results running on
     * Dispatchers.IO.
     */
    val messageForWebView: LiveData<EventWrapper<Any>> get() = _messageForWebView
    private val _messageForWebView = MutableLiveData<EventWrapper<Any>>()

    val initUnauthToolbar: LiveData<Boolean> get() = _initUnauthToolbar
    private val _initUnauthToolbar = SingleLiveEvent<Boolean>()

    /**
     * After this fires, the screen must return the photo path through onImageTakenFromCamera. A
     * gallery pick from openGallery goes through onImageTaken instead.
     */
    val openCamera: LiveData<EventWrapper<Unit>> get() = _openCamera
    private val _openCamera = MutableLiveData<EventWrapper<Unit>>()

    val openGallery: LiveData<EventWrapper<Unit>> get() = _openGallery
    private val _openGallery = MutableLiveData<EventWrapper<Unit>>()

    val shareImage: LiveData<EventWrapper<Uri>> get() = _shareImage
    private val _shareImage = MutableLiveData<EventWrapper<Uri>>()

    /**
     * Set to true before a scan batch is uploaded. It is set back to false when a batch completes
     * or any upload fails.
     */
    val loading: LiveData<Boolean>
        get() = _loading
    private val _loading = SingleLiveEvent<Boolean>()


    /**
     * Set only after a merge is followed by a successful token refresh.
     */
    private val _showActivity = MutableLiveData<Activity>()
    val showActivity: LiveData<Activity> get() = _showActivity

    /**
     * The upload step for the next image. doAction sets it and the image callbacks run it once and
     * clear it, so a new action replaces any request still pending.
     */
    private var actionOnGetPhoto: ((path: String) -> Unit)? = null

    /**
     * Read from pref on every access. An empty or missing token counts as not logged in here and
     * in refreshToken.
     */
    val accessToken get() = pref.accessToken
    val phoneNumber get() = getPhoneNumberUseCase.execute()

    /**
     * For example, a null or "" token gives true and a stored token gives false.
     */
    fun initAuthState() {
        _initUnauthToolbar.value = accessToken.isNullOrEmpty()
    }

    /**
     * Does nothing without an access token. Otherwise it sends the holder's refresh token, or ""
     * if there is none, and a null result changes nothing.
     */
    private fun refreshToken(isMerged: Boolean = false) {
        if (accessToken.isNullOrEmpty()) {
            return
        }

        launch(
            block = {
                refreshTokenUseCase.execute(authorizedUserDataHolder.refreshToken.orEmpty())
            },
            result = { dto ->
                dto?.let {
                    // The new pair is written to both the holder and the repository so the two
                    // copies stay in step.
                    authorizedUserDataHolder.refreshToken = dto.refresh_token
                    authorizedUserDataHolder.accessToken = dto.access_token

                    userCredentialsRepository.accessToken = dto.access_token
                    userCredentialsRepository.refreshToken = dto.refresh_token

                    setSessionUseCase.execute(dto.session)

                    // After a merge the flow ends by setting showActivity. A plain refresh returns
                    // the new token to the web page instead.
                    if (isMerged) {
                        _showActivity.value = AuthorizedActivity()
                    } else {
                        sendAccessTokenMessage(dto.access_token)
                    }
                }
            }
        )
    }

    /**
     * Posts a map of the form action "AccessToken" with payload {accessToken: token}, converted by
     * toAnyObject.
     */
    private fun sendAccessTokenMessage(token: String) {
        val actionData = mapOf(
            "payload" to mapOf("accessToken" to token),
            "action" to "AccessToken"
        )
        _messageForWebView.postValue(EventWrapper(actionData.toAnyObject()))
    }

    /**
     * Resets the sent flag and both objects before anything else, so the completeness check in
     * uploadPhoto sees only this batch's three uploads. Meta keys that are missing leave their
     * fields null.
     */
    fun prepareDocPayload(docScanResult: DocScanResult) {
        scanIdDataIsSent = false
        scanIdData = ScanIDDTO()
        scanIdPayload = ScanIDPayload()

        this.docScanResult = docScanResult

        scanIdData.action = "scanID"
        scanIdPayload.birthDate = docScanResult.meta["mrz_birth_date"]
        scanIdPayload.gender = docScanResult.meta["gender"]
        scanIdPayload.iin = docScanResult.meta["iin"]
        scanIdPayload.documentIssuer = docScanResult.meta["issuer"]
        scanIdPayload.firstName = docScanResult.meta["first_name"]
        scanIdPayload.lastName = docScanResult.meta["last_name"]
        scanIdPayload.middleName = docScanResult.meta["middle_name"]
        scanIdPayload.documentId = docScanResult.meta["id_number"]
        scanIdPayload.documentDate = docScanResult.meta["issue_date"]

        val scanIdPhoto = File(docScanResult.facePath)
        val frontIDPhoto = File(docScanResult.frontPath)
        val backIDPhoto = File(docScanResult.backPath)

        // The spinner is cleared when the last upload of the batch succeeds or an upload fails,
        // not by launch, because uploads use LoadingType.NONE.
        _loading.postValue(true)

        // The three uploads run as separate launches and can finish in any order. With forceSend
        // false, each result fills its slot and then checks whether the batch is complete.
        uploadPhoto(scanIdPhoto.absolutePath, "uploadedFaceImageInfo", forceSend = false)
        uploadPhoto(frontIDPhoto.absolutePath, "uploadedFrontIdImageInfo", forceSend = false)
        uploadPhoto(backIDPhoto.absolutePath, "uploadedBackIdImageInfo", forceSend = false)
    }


    /**
     * The passport flow is the same as prepareDocPayload, but it reads the mrz_* meta keys and
     * needs only two uploads, the face and the passport page.
     */
    fun prepareMrzPayload(mrzScanResult: DocScanResult) {
        scanPassportDataIsSent = false
        scanMrzData = ScanMrzDTO()
        mrzPayload = MrzPayload()
        scanMrzData.action = "scanPassport"

        mrzPayload.birthDate = mrzScanResult.meta["mrz_birth_date"]
        mrzPayload.gender = mrzScanResult.meta["mrz_gender"]
        mrzPayload.documentIssuer = mrzScanResult.meta["issuer"]
        mrzPayload.documentCountry = mrzScanResult.meta["mrz_country"]
        mrzPayload.firstName = mrzScanResult.meta["mrz_first_name"]
        mrzPayload.lastName = mrzScanResult.meta["mrz_last_name"]
        mrzPayload.middleName = mrzScanResult.meta["mrz_middle_name"]
        mrzPayload.documentId = mrzScanResult.meta["mrz_doc_number"]
        // The IIN comes from the MRZ optional data field, not from a separate iin key.
        mrzPayload.iin = mrzScanResult.meta["mrz_optional_data"]

        val scanMrzFacePhoto = File(mrzScanResult.facePath)
        val scanMrzPassportPhoto = File(mrzScanResult.frontPath)

        _loading.postValue(true)

        uploadPhoto(scanMrzFacePhoto.absolutePath, "uploadedPassportFaceImageInfo", forceSend = false)
        uploadPhoto(scanMrzPassportPhoto.absolutePath, "uploadedPassportImageInfo", forceSend = false)
    }

    /**
     * Needs no upload, so the SIM message is posted at once. A missing sim_number posts a null id.
     */
    fun prepareSimPayload(simScanResult: SimScanResult) {
        scanSimData.action = "scanSimCard"
        simPayload.id = simScanResult.meta["sim_number"]

        scanSimData.payload = simPayload

        _messageForWebView.postValue(EventWrapper(scanSimData.toAnyObject()))
    }

    /**
     * Builds new objects on each call and sends the given token to the page as verilifeSelfieId.
     */
    fun prepareSelfiePayload(token: String) {
        val selfieData = ScanSelfieDTO()
        selfieData.action = "scanSelfie"

        val selfiePayload = SelfiePayload()
        selfiePayload.verilifeSelfieId = token

        selfieData.payload = selfiePayload

        _messageForWebView.postValue(EventWrapper(selfieData.toAnyObject()))
    }

    // With forceSend the upload info goes straight to the web page, otherwise it is collected
    // into the scan payloads, which are sent once all their files are uploaded.
    private fun uploadPhoto(path: String, type: String, forceSend: Boolean = true) {
        // Runs on Dispatchers.IO with LoadingType.NONE, so launch shows no spinner of its own. A
        // null response posts nothing.
        launch(
            block = {
                uploadEshopFileUseCase.execute(File(path))
            },
            result = { responseDto ->
                responseDto?.let {
                    // Used by the doAction uploads, which keep the default forceSend of true.
                    // Example: type "uploadedFrontIdImageInfo" posts that action with tempStoreId,
                    // filename, filetype and filesize as a string.
                    if (forceSend) {
                        val actionData = mapOf(
                            "payload" to mapOf(
                                "tempStoreId" to responseDto.tempStoreId,
                                "filename" to responseDto.filename,
                                "filesize" to responseDto.filesize.toString(),
                                "filetype" to responseDto.filetype
                            ),
                            "action" to type
                        )
                        _messageForWebView.postValue(EventWrapper(actionData.toAnyObject()))
                    } else {
                        // The type picks the payload slot to fill. Any other type, such as
                        // "uploadedSelfieImageInfo", fills nothing.
                        when (type) {
                            "uploadedFaceImageInfo" -> {
                                scanIdPayload.documentFacePhotoFilename = responseDto.filename
                                scanIdPayload.documentFacePhotoFilesize = responseDto.filesize.toString()
                                scanIdPayload.documentFacePhotoFiletype = responseDto.filetype

                                scanIdPayload.documentFacePhotoTempStoreId = responseDto.tempStoreId
                            }

                            "uploadedPassportFaceImageInfo" -> {
                                mrzPayload.documentFacePhotoFilename = responseDto.filename
                                mrzPayload.documentFacePhotoFilesize = responseDto.filesize.toString()
                                mrzPayload.documentFacePhotoFiletype = responseDto.filetype

                                mrzPayload.documentFacePhotoTempStoreId = responseDto.tempStoreId
                            }

                            "uploadedFrontIdImageInfo" -> {
                                scanIdPayload.documentFrontFilename = responseDto.filename
                                scanIdPayload.documentFrontFilesize = responseDto.filesize.toString()
                                scanIdPayload.documentFrontFiletype = responseDto.filetype

                                scanIdPayload.documentFrontTempStoreId = responseDto.tempStoreId
                            }

                            "uploadedPassportImageInfo" -> {
                                mrzPayload.documentPassportFilename = responseDto.filename
                                mrzPayload.documentPassportFilesize = responseDto.filesize.toString()
                                mrzPayload.documentPassportFiletype = responseDto.filetype

                                mrzPayload.documentPassportTempStoreId = responseDto.tempStoreId
                            }

                            "uploadedBackIdImageInfo" -> {
                                scanIdPayload.documentBackFilename = responseDto.filename
                                scanIdPayload.documentBackFilesize = responseDto.filesize.toString()
                                scanIdPayload.documentBackFiletype = responseDto.filetype

                                scanIdPayload.documentBackTempStoreId = responseDto.tempStoreId
                            }
                        }

                        // Both batches are checked after every collected result, whichever type
                        // just arrived. Example: if the ID face and front ids are set but the back
                        // id is empty, nothing is sent. When the back arrives, all three are
                        // non-empty and the payload is posted once.
                        val tempeStoreIdsForMrz = !mrzPayload.documentFacePhotoTempStoreId.isNullOrEmpty() && !mrzPayload.documentPassportTempStoreId.isNullOrEmpty()
                        if (tempeStoreIdsForMrz && !scanPassportDataIsSent) {
                            // The spinner is cleared here, when the batch is complete, rather than
                            // after each single upload.
                            _loading.postValue(false)
                            scanPassportDataIsSent = true
                            scanMrzData.payload = mrzPayload
                            _messageForWebView.postValue(EventWrapper(scanMrzData.toAnyObject()))
                        }

                        // The ID batch needs all three temp store ids: face, front and back.
                        val tempeStoreIdsForScanId = !scanIdPayload.documentFacePhotoTempStoreId.isNullOrEmpty() && !scanIdPayload.documentFrontTempStoreId.isNullOrEmpty() && !scanIdPayload.documentBackTempStoreId.isNullOrEmpty()
                        if (tempeStoreIdsForScanId && !scanIdDataIsSent) {
                            _loading.postValue(false)
                            scanIdDataIsSent = true
                            scanIdData.payload = scanIdPayload
                            _messageForWebView.postValue(EventWrapper(scanIdData.toAnyObject()))
                        }

                    }
                }
            },
            errorBlock = { exception ->
                _loading.postValue(false)
                exception?.let {
                    // Any failure clears the spinner, even if other uploads in the batch are still
                    // running. showError is launched on Dispatchers.Main through scope. A null
                    // exception only clears the spinner.
                    scope.launch(Dispatchers.Main) {
                        showError(it)
                    }
                }
            },
            dispatcher = Dispatchers.IO,
            loadingType = LoadingType.NONE
        )
    }

    /**
     * Reads the EXIF orientation, which is 0 if the tag is missing, and rotates the decoded bitmap
     * to match before compressing it. If decodeFile cannot decode the file it returns null, and
     * the !! then throws.
     */
    fun onImageTakenFromCamera(context: Context, path: String) {
        val exif = ExifInterface(path)
        val rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)

        val bitmap = BitmapFactory.decodeFile(path)
        val rotatedScaledBitmap = getImageWithOrientation(bitmap!!, rotation)
        val compressedFile = getCompressedFile(context, rotatedScaledBitmap)

        actionOnGetPhoto?.invoke(compressedFile.absolutePath)
        // Cleared after use, so a second image without a new doAction is compressed but not
        // uploaded.
        actionOnGetPhoto = null
    }

    /**
     * Gallery images are compressed without any EXIF rotation.
     */
    fun onImageTaken(context: Context, path: String) {
        val bitmap = BitmapFactory.decodeFile(path)
        val compressedFile = getCompressedFile(context, bitmap!!)
        actionOnGetPhoto?.invoke(compressedFile.absolutePath)
        actionOnGetPhoto = null
    }

    /**
     * compressBitmap is given a 2 * 1024 * 1024 = 2,097,152 byte target and returns bytes.
     * createTempFile adds a unique part to each name in cacheDir, so repeated picks do not
     * overwrite each other.
     */
    private fun getCompressedFile(context: Context, bitmap: Bitmap): File {
        val compressedBitmap = compressBitmap(bitmap, 2 * 1024 * 1024) // 2 MB
        val compressedFile = File.createTempFile("compressed", "image.jpg", context.cacheDir)
        val outputStream = FileOutputStream(compressedFile)
        outputStream.write(compressedBitmap)
        outputStream.flush()
        outputStream.close()

        return compressedFile
    }

    /**
     * Once the merge succeeds, the msisdn is stored as the phone number and the token is refreshed
     * with isMerged, which ends in showActivity.
     */
    fun doMergeAccounts(msisdn: String) {
        doMergeEshopAccountsUseCase.execute(
            param = msisdn,
            result = {
                setPhoneNumberUseCase.execute(msisdn)
                refreshToken(isMerged = true)
            }
        )
    }

    /**
     * Maps a web page action to native work. Each upload* action opens the gallery and each take*
     * action opens the camera, and both store the matching upload type with forceSend true.
     * Unknown actions do nothing.
     */
    @Throws(IOException::class)
    fun doAction(context: Context, action: String, params: String? = null) {
        when (action) {
            "uploadSelfie" -> {
                _openGallery.postValue(EventWrapper(Unit))
                actionOnGetPhoto = { path ->
                    uploadPhoto(path, "uploadedSelfieImageInfo")
                }
            }

            "uploadFrontIDPhoto" -> {
                _openGallery.postValue(EventWrapper(Unit))
                actionOnGetPhoto = { path ->
                    uploadPhoto(path, "uploadedFrontIdImageInfo")
                }
            }

            "uploadBackIDPhoto" -> {
                _openGallery.postValue(EventWrapper(Unit))
                actionOnGetPhoto = { path ->
                    uploadPhoto(path, "uploadedBackIdImageInfo")
                }
            }

            "uploadPassport" -> {
                _openGallery.postValue(EventWrapper(Unit))
                actionOnGetPhoto = { path ->
                    uploadPhoto(path, "uploadedPassportImageInfo")
                }
            }

            "takeSelfie" -> {
                _openCamera.postValue(EventWrapper(Unit))
                actionOnGetPhoto = { path ->
                    uploadPhoto(path, "uploadedSelfieImageInfo")
                }
            }

            "takeFrontIDPhoto" -> {
                _openCamera.postValue(EventWrapper(Unit))
                actionOnGetPhoto = { path ->
                    uploadPhoto(path, "uploadedFrontIdImageInfo")
                }
            }

            "takeBackIDPhoto" -> {
                _openCamera.postValue(EventWrapper(Unit))
                actionOnGetPhoto = { path ->
                    uploadPhoto(path, "uploadedBackIdImageInfo")
                }
            }

            "takePassport" -> {
                _openCamera.postValue(EventWrapper(Unit))
                actionOnGetPhoto = { path ->
                    uploadPhoto(path, "uploadedPassportImageInfo")
                }
            }

            "AccessToken" -> {
                // Refreshes the token and sends the new one to the page. Nothing happens if no
                // access token is stored.
                refreshToken()
            }

            "shareImage" -> {
                // Here params carries the image as a Base64 string.
                actionShareImage(context, params)
            }
        }
    }

    /**
     * A null params returns at once. Base64.decode throws IllegalArgumentException for text that
     * is not valid Base64.
     */
    @Throws(IOException::class)
    private fun actionShareImage(context: Context, params: String? = null) {
        if (params == null) return

        val bytes = Base64.decode(params, Base64.DEFAULT)

        // The fixed name means each share overwrites the previous image in cacheDir.
        val compressedFile = File(context.cacheDir, "share_image.jpg")
        val outputStream = FileOutputStream(compressedFile)
        outputStream.write(bytes)
        outputStream.flush()
        outputStream.close()


        // The authority is packageName + ".provider". getUriForFile throws
        // IllegalArgumentException unless a FileProvider with that authority covers the cache
        // directory.
        val compressedFileUri: Uri = FileProvider.getUriForFile(context, context.packageName + ".provider", compressedFile)

        _shareImage.postValue(EventWrapper(compressedFileUri))
    }
}
