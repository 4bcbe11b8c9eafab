package kz.evtedor

import android.content.Context
import androidx.multidex.MultiDex
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The tests read the app's English texts: App's attachBaseContext (MultiDexApplication's
 * MultiDex.install) stores "en" as the chosen language, so Lingver applies it from App's start on.
 * robolectric.properties names this shadow for every test.
 */
@Implements(MultiDex::class)
class EnglishAtStart {
    companion object {
        @JvmStatic
        @Implementation
        fun install(context: Context) {
            context.getSharedPreferences("LOCALE_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("KEY_CURRENT_LOCALE", "en").commit()
        }
    }
}
