/*
 * Hosts the push-notification inbox. On creation it sets the language sent in the intent. On first
 * creation only, it rebuilds a PushCategoriesLauncher from the intent extras and sends the nav
 * host to the categories screen. setContentView must come first because openPush looks up the
 * NavHostFragment that the layout adds.
 */
package kz.zalvafen.notifications.pushes.presentation

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import java.util.Locale
import kz.zalvafen.notifications.pushes.presentation.categories.MobileOperators
import kz.zalvafen.notifications.pushes.presentation.categories.PushCategoriesFragment
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoriesLauncher
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoriesSafeArgs
import kz.zalvafen.push.notification.R

private const val DEFAULT_LOCAL_LANGUAGE = "ru"

class PushNotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_push_notification)

        val localLanguage = intent.extras?.getString(KEY_LOCAL_LANGUAGE).orEmpty()
        setLocalConfiguration(localLanguage)
        // A non-null savedInstanceState means the activity was recreated, so navigating again is
        // skipped.
        if (savedInstanceState == null) openPush()
    }

    /**
     * The push PushNotificationRouter's intent names: the inbox opens with its launcher, so the
     * push's category opens.
     */
    private fun openPush() {
        // A missing or empty category id leaves the graph's start screen in place.
        val categoryId = intent.getStringExtra(PushCategoriesFragment.PUSH_CATEGORIES_ID)?.takeIf { it.isNotEmpty() } ?: return
        // The as? cast falls back to the launcher's default operator when the extra is absent or
        // of another type.
        @Suppress("DEPRECATION")
        val operator = intent.getSerializableExtra(PushCategoriesSafeArgs.OPERATOR_TYPE) as? MobileOperators
            ?: PushCategoriesLauncher().mobileOperator
        val launcher = PushCategoriesLauncher(operator, intent.getStringExtra(PushCategoriesFragment.PUSH_ID).orEmpty(), categoryId)
        // The graph's own start holds no launcher: it is replaced by one that does.
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController.navigate(
            R.id.pushCategoriesFragment, bundleOf("launcher" to launcher),
            NavOptions.Builder().setPopUpTo(R.id.pushCategoriesFragment, true).build()
        )
    }

    private fun setLocalConfiguration(localeString: String) {
        // An empty language, for example from a router call given "", falls back to "ru".
        val locale = if (localeString.isEmpty()) DEFAULT_LOCAL_LANGUAGE else localeString
        // The current configuration is copied so that only the copy gets the new locale.
        val config = Configuration(resources.configuration)
        val newLocal = Locale(locale)
        config.setLocale(newLocal)
        // This runs after setContentView, so only resources looked up afterwards use this locale.
        resources.updateConfiguration(config, null)
    }

    companion object {
        const val KEY_LOCAL_LANGUAGE = "keyLocalLanguage"
    }
}
