/*
 * Pushes a locale into a context's Resources configuration, into the JVM default and into
 * AppCompat's per-app locale list. applyLocale updates the given context and, when it differs, its
 * application context. updateResources chooses the configuration setter by SDK level. From API 24
 * it builds a list with the target first, followed by the device defaults.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.language.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

class UpdateLocaleDelegate {


    internal fun applyLocale(context: Context, locale: Locale) {
        updateResources(context, locale)

        val appContext = context.applicationContext
        if (appContext !== context) {
            updateResources(appContext, locale)
        }

        val appLocales = AppCompatDelegate.getApplicationLocales()
        // For "ru" with an empty AppCompat list, the list is left empty; any other language, or
        // "ru" when the list already holds e.g. "kk", replaces the list with this locale.
        if (locale.language != "ru" || !appLocales.isEmpty) {
            // Set the locale list to support the app compat per language API.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))
        }
    }

    private fun updateResources(
        context: Context,
        locale: Locale,
    ) {
        Locale.setDefault(locale)
        val resources = context.resources
        // Locale.setDefault has already run even when this returns early; equality is on the whole
        // Locale, so "ru" versus "ru_RU" still proceeds to update.
        if (getLocaleCompat(resources.configuration) == locale) {
            return
        }
        // Works on a copy so the live configuration changes only through updateConfiguration.
        val configuration = Configuration(resources.configuration)

        @Suppress("DEPRECATION")
        when {
            isAtLeastSdkVersion(Build.VERSION_CODES.N) ->
                setLocaleForApi24(configuration, locale)

            isAtLeastSdkVersion(Build.VERSION_CODES.JELLY_BEAN_MR1) ->
                configuration.setLocale(locale)

            else -> configuration.locale = locale
        }

        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun setLocaleForApi24(config: Configuration, target: Locale) {
        // LinkedHashSet keeps insertion order and drops duplicates: target kk with defaults [ru,
        // kk, en] gives [kk, ru, en].
        val set: MutableSet<Locale> = LinkedHashSet()
        set.add(target)
        val all = LocaleList.getDefault()
        for (i in 0 until all.size()) {
            // Bring the target locale to the front of the list
            set.add(all.get(i))
        }
        val locales = set.toTypedArray()
        config.setLocales(LocaleList(*locales))
    }
}
