/*
 * Keeps one process-wide instance that stores the chosen language through the use cases and pushes
 * it into contexts via UpdateLocaleDelegate. init must run once before getInstance. It registers
 * activity lifecycle and component callbacks, so each activity and each configuration change gets
 * the stored locale applied again. It then persists and applies the current locale once. setLocale
 * writes the language code first and then applies it, so later callbacks read the same value.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.language.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import kz.evtedor.tele2.ui.authorized.main.domain.GetCurrentLocaleUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetCurrentLocaleUseCase

class Lingver private constructor(
    private val delegate: UpdateLocaleDelegate,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val setCurrentLocaleUseCase: SetCurrentLocaleUseCase,
) {

    /**
     * Sets the particular [locale].
     */
    fun setLocale(context: Context, locale: Locale) {
        persistAndApply(context, locale)
    }

    /**
     * Rebuilt from the stored language code on every read, with "ru" passed to the use case, so it
     * always reflects the latest persistAndApply; only a language is set, never a country.
     */
    private val locale: Locale
        get() = Locale(getCurrentLocaleUseCase.execute("ru"))

    /**
     * Initializes the [Lingver] instance with the [application] and the stored locale.
     */
    internal fun initialize(application: Application) {
        application.registerActivityLifecycleCallbacks(
            LingverActivityLifecycleCallbacks(::applyForActivity),
        )
        application.registerComponentCallbacks(
            LingverApplicationCallbacks { newConfig ->
                processConfigurationChange(application, newConfig)
            },
        )

        // force applying default locale at first run.
        persistAndApply(application, locale)
    }

    /**
     * Only locale.language is persisted, so a country or variant on the passed locale applies now
     * but is lost when callbacks later reapply the stored value.
     */
    private fun persistAndApply(context: Context, locale: Locale) {
        setCurrentLocaleUseCase.execute(locale.language)
        delegate.applyLocale(context, locale)
    }

    private fun applyLocale(context: Context) {
        delegate.applyLocale(context, locale)
    }

    /**
     * The incoming config is not read; whatever the system changed, the stored locale is pushed
     * over it.
     */
    private fun processConfigurationChange(context: Context, config: Configuration) {
        // Reapply current Lingver locale again
        applyLocale(context)
    }

    private fun applyForActivity(activity: Activity) {
        // Runs from the activity lifecycle callbacks, so each activity's resources carry the
        // stored locale before its title is reset.
        applyLocale(activity)
        activity.resetTitle()
    }

    companion object {
        private var instance: Lingver? = null

        /**
         * Returns the [Lingver] instance.
         */
        @JvmStatic
        fun getInstance(): Lingver {
            // Throws IllegalStateException until init has completed.
            return checkNotNull(instance) { "Lingver should be initialized first" }
        }

        /**
         * Initializes the [Lingver] instance with the [application] and the stored locale.
         */
        @JvmStatic
        fun init(
            application: Application,
            getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
            setCurrentLocaleUseCase: SetCurrentLocaleUseCase,
        ): Lingver {
            // A second init throws IllegalStateException.
            check(instance == null) { "Already initialized" }

            // The instance is assigned only after initialize returns, so if initialize throws,
            // instance stays null and init may be called again.
            return Lingver(UpdateLocaleDelegate(), getCurrentLocaleUseCase, setCurrentLocaleUseCase)
                .also { it.initialize(application) }
                .also { instance = it }
        }
    }
}
