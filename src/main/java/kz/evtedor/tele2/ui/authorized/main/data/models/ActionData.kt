package kz.evtedor.tele2.ui.authorized.main.data.models

import android.app.Activity

/**
 * An activity to open and the extras to hand it.
 */
data class ActionData<T>(
    val activity: Activity,
    val data: HashMap<String, T>? = HashMap()
)
