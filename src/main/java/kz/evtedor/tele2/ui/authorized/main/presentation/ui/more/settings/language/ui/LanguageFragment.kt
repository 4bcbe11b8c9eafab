/*
 * Lists the languages in LANGUAGES and marks the one whose code equals what
 * GetCurrentLocaleUseCase returns. A tap maps the row's title resource back to its code and passes
 * it to choose. choose sets the app locale, sends the push language in the activity's scope and
 * navigates up.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.language.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import kotlinx.coroutines.launch
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentSettingsLanguageBinding
import kz.evtedor.tele2.ui.authorized.main.domain.GetCurrentLocaleUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.language.model.UILanguageItem
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.language.viewBinder.LanguageDefaultViewBinder
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationLanguageRepository
import org.koin.android.ext.android.inject

/**
 * The app's languages, the one in use marked. A tap applies the language app-wide (Lingver), tells
 * the push service which language to write pushes in, and goes back to settings.
 */
class LanguageFragment : BaseFragment<FragmentSettingsLanguageBinding>(FragmentSettingsLanguageBinding::inflate) {

    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase by inject()
    private val pushNotificationLanguageRepository: PushNotificationLanguageRepository by inject()

    private val multiTypeAdapter = MultiTypeAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The returned code is compared with each LANGUAGES key. A code matching none leaves every
        // row unmarked.
        val current = getCurrentLocaleUseCase.execute("ru")
        // The row is found by its title resource. Every item is built from LANGUAGES, so first
        // always finds an entry.
        multiTypeAdapter.register(UILanguageItem::class.java, LanguageDefaultViewBinder { item ->
            LANGUAGES.entries.first { it.value == item.titleTextId }.key.let(::choose)
        })
        // linkedMapOf keeps insertion order, so the rows read kk, ru, en. For a current code of
        // "ru", only the second row is active.
        multiTypeAdapter.items = LANGUAGES.map { (code, title) -> UILanguageItem(title, code == current) }
        with(viewBinding) {
            headerView.leftIcon?.setOnClickListener { findNavController().navigateUp() }
            languagesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            languagesRecyclerView.adapter = multiTypeAdapter
        }
    }

    private fun choose(language: String) {
        // The locale is set first, so the request launched next is made under the new language.
        Lingver.getInstance().setLocale(requireContext().applicationContext, Locale(language))
        // The push service learns the language from the request's own headers.
        requireActivity().lifecycleScope.launch { pushNotificationLanguageRepository.sendLocalLanguage() }
        // navigateUp pops this fragment at once. The request runs in the activity's
        // lifecycleScope, so it is not cancelled with the fragment, only when the activity is
        // destroyed.
        findNavController().navigateUp()
    }

    /**
     * Shared by the row list and the tap lookup. A new language needs an entry here, and codes
     * must stay unique because they are the keys.
     */
    private companion object {
        /** Language code to its name. */
        val LANGUAGES = linkedMapOf(
            "kk" to R.string.settings_language_kk,
            "ru" to R.string.settings_language_ru,
            "en" to R.string.settings_language_en,
        )
    }
}
