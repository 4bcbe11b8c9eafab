package kz.lanvifen.deprecated.core_application.utils.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import android.os.Looper
import java.io.File

/**
 * Shows the dialog under its class name; a null manager shows nothing.
 */
fun DialogFragment.show(fragmentManager: FragmentManager?) {
    fragmentManager ?: return
    show(fragmentManager, this::class.java.simpleName)
}

/**
 * Calls onResult(true) when every permission is granted already. Otherwise calls onResult(false)
 * and asks for the missing ones; the answer comes to onRequestPermissionsResult with requestCode.
 */
fun Fragment.requestPermission(permission: String, requestCode: Int, onResult: (Boolean) -> Unit) {
    requestPermission(arrayOf(permission), requestCode, onResult)
}

fun Fragment.requestPermission(permissions: Array<String>, requestCode: Int, onResult: (Boolean) -> Unit) {
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
    }
    onResult(missing.isEmpty())
    if (missing.isNotEmpty()) {
        @Suppress("DEPRECATION")
        requestPermissions(missing.toTypedArray(), requestCode)
    }
}

/**
 * Loads url with JavaScript on; an empty url loads nothing.
 */
fun WebView.init(url: String) {
    @Suppress("SetJavaScriptEnabled")
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    if (url.isNotEmpty()) loadUrl(url)
}

/**
 * Sets value on the main thread, posts it from any other.
 */
infix fun <T> MutableLiveData<T>.setSafeValue(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
}

/**
 * Starts activity's class as a new task with bundle's extras and clears the screens below it.
 */
fun Activity.showActivityAndClearBackStack(activity: Activity, bundle: Bundle? = null) {
    val intent = Intent(this, activity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    bundle?.let { intent.putExtras(it) }
    startActivity(intent)
    finish()
}

/**
 * Runs onBack instead of the default back press while the activity lives.
 */
fun FragmentActivity.doOnBackPresed(onBack: () -> Unit) {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBack()
    })
}

/**
 * Runs onBack instead of the default back press while the fragment's view lives.
 */
fun Fragment.onBackPressed(onBack: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBack()
    })
}

/**
 * Writes bytes to fileName in the app's files folder and returns the file's path.
 */
fun Context.saveFile(bytes: ByteArray?, fileName: String): String {
    val file = File(filesDir, fileName)
    file.writeBytes(bytes ?: ByteArray(0))
    return file.absolutePath
}

/**
 * Offers fileToShare to other apps through the FileProvider of authority.
 */
fun Activity.shareFile(fileToShare: File, authority: String, type: String) {
    val uri = FileProvider.getUriForFile(this, authority, fileToShare)
    val intent = Intent(Intent.ACTION_SEND)
        .setType(type)
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, null))
}

/**
 * Makes dialog fill the screen when it is shown.
 */
fun showFullScreen(dialog: Dialog): Dialog {
    dialog.setOnShowListener {
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    return dialog
}
