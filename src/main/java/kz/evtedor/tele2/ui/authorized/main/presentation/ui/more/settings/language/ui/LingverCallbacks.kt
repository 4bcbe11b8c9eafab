package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.language.ui

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import java.util.Locale

/**
 * Hands each activity to [callback] as it is created, before it inflates its views.
 */
internal class LingverActivityLifecycleCallbacks(
    private val callback: (Activity) -> Unit
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = callback(activity)
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}

/**
 * Hands every configuration change of the application to [callback].
 */
internal class LingverApplicationCallbacks(
    private val callback: (Configuration) -> Unit
) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) = callback(newConfig)
    override fun onLowMemory() = Unit
}

internal fun isAtLeastSdkVersion(versionCode: Int): Boolean = Build.VERSION.SDK_INT >= versionCode

@Suppress("DEPRECATION")
internal fun getLocaleCompat(configuration: Configuration): Locale =
    if (isAtLeastSdkVersion(Build.VERSION_CODES.N)) configuration.locales.get(0) else configuration.locale

/**
 * Sets the activity's title again from its manifest label, so it is read in the current locale.
 */
internal fun Activity.resetTitle() {
    val labelRes = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA).labelRes
    if (labelRes != 0) setTitle(labelRes)
}
