package kz.evtedor.tele2.ui.utils.ext

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import kz.evtedor.tele2.ui.launcher.alias.ComponentType

/**
A recreating Activity that keeps the same Intent with data.
 Typically you need to call from UI thread
 */
fun Activity.recreateActivity(isAnimate: Boolean = false) {
    val context = this
    // A fresh Intent for the same class: only extras are carried over, not action, data or flags.
    val intent = Intent(context, javaClass)
    val extras = this.intent?.extras
    if (extras != null) {
        // The push notification extra is not carried into the new instance.
        extras.remove("extraPushNotificationKey")
        intent.putExtras(extras)
    }

    if (isAnimate) {
        ActivityCompat.startActivity(
            context,
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                context,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            ).toBundle()
        )
    } else {
        startActivity(intent)
        // Disable transition for recreating activity
        overridePendingTransition(0, 0)
    }
    // Finishing after the start removes the old instance once the new one is launched.
    finish()
}

fun Activity.changeEnabledComponent(type: ComponentType) {
    val context = this
    val pm = packageManager

    // If requested alias is already enabled do nothing
    val isAliasEnabled = pm.getComponentEnabledSetting(ComponentName(context, type.componentName))
    // An early return avoids toggling any components when the requested alias is already on.
    if (isAliasEnabled == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) return

    // If not, remove all aliases from app but current
    val aliasToRemove = enumValues<ComponentType>().filter { it != type }
    // Every other alias is disabled first, so at most one ComponentType alias ends up enabled.
    // DONT_KILL_APP keeps the running process alive during the switch.
    aliasToRemove.forEach {
        pm.setComponentEnabledSetting(
            ComponentName(context, it.componentName),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }
    // And add requested alias if not added
    pm.setComponentEnabledSetting(
        ComponentName(context, type.componentName),
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        PackageManager.DONT_KILL_APP
    )
}
