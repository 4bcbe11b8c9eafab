package kz.zalvafen.notifications.pushes.presentation

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale
import kz.zalvafen.push.notification.R

private const val DEFAULT_LOCAL_LANGUAGE = "ru"

class PushNotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_push_notification)

        // A missing extras bundle or key gives an empty string here.
        val localLanguage = intent.extras?.getString(KEY_LOCAL_LANGUAGE).orEmpty()
        setLocalConfiguration(localLanguage)
    }

    private fun setLocalConfiguration(localeString: String) {
        // Empty input, including a missing extra, falls back to Russian.
        val locale = if (localeString.isEmpty()) DEFAULT_LOCAL_LANGUAGE else localeString
        // The current configuration is copied, so only the locale is changed.
        val config = Configuration(resources.configuration)
        val newLocal = Locale(locale)
        config.setLocale(newLocal)
        resources.updateConfiguration(config, null)
    }

    companion object {
        const val KEY_LOCAL_LANGUAGE = "keyLocalLanguage"
    }
}
