package kz.evtedor.tele2.ui.launcher

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import kz.evtedor.tele2.common.constant.Constants
import kz.evtedor.tele2.databinding.FragmentSplashBinding
import kz.evtedor.tele2.ui.launcher.data.model.CheckVersionDTO
import kz.evtedor.tele2.ui.launcher.domain.LaunchUseCase
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import org.koin.android.ext.android.inject

/**
 * The start: shows the splash while the backend checks the app's version, then asks for a forced
 * or offered update, or goes on to the login area with the launch intent's link and extras.
 */
open class LauncherActivity : AppCompatActivity() {

    private val launchUseCase: LaunchUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.shimmerLayout.startShimmer()
        launchUseCase.execute { onVersionChecked(it) }
    }

    private fun onVersionChecked(checkVersion: CheckVersionDTO) {
        if (isFinishing) return
        when (checkVersion.type) {
            Constants.UPDATE_TYPE_FORCE -> showUpdateDialog(checkVersion, isForced = true)
            Constants.UPDATE_TYPE_SOFT -> showUpdateDialog(checkVersion, isForced = false)
            else -> openLogin()
        }
    }

    private fun showUpdateDialog(checkVersion: CheckVersionDTO, isForced: Boolean) {
        val data = checkVersion.data
        AlertDialog.Builder(this)
            .setTitle(data.title)
            .setMessage(data.description)
            .setCancelable(false)
            .setPositiveButton(data.primaryButton) { _, _ ->
                openStore(data.link, data.linkAppGallery)
                finish()
            }
            .apply {
                // A forced update offers no way on; an offered one goes on to the login area.
                if (!isForced) setNegativeButton(data.secondaryButton) { _, _ -> openLogin() }
            }
            .show()
    }

    /**
     * Google Play when it is installed, else Huawei AppGallery when that is, else the Play link.
     */
    private fun openStore(link: String?, linkAppGallery: String?) {
        val url = if (!isInstalled(Constants.PLAY_MARKET_PACKAGE_NAME) &&
            isInstalled(Constants.APP_GALLERY_PACKAGE_NAME) && !linkAppGallery.isNullOrEmpty()
        ) linkAppGallery else link
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(packageManager) != null) startActivity(intent)
    }

    private fun isInstalled(packageName: String): Boolean = try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }

    private fun openLogin() {
        val login = Intent(this, CoreVariables.LOGIN_ACTIVITY::class.java)
            .setData(intent.data)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.extras?.let { login.putExtras(it) }
        startActivity(login)
        finish()
    }
}
