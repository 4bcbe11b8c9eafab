/*
 * Turns the launching intent's extras into a page to show. It resolves a tab type, picks a fixed
 * site URL and a header title for that type, and emits both with the current locale as one event.
 * The fragment observes initView and loads the URL. Two of the four pages also log an analytics
 * event.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.moreOptions

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.authorized.main.domain.GetCurrentLocaleUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.model.MoreTabDetailTypeARG
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.data.models.ParcelableString
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.more.options.api.presentation.feature.MoreOptionsLauncher

class MoreOptionsViewModel(
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase
): CoreLaunchViewModel() {

    /**
     * The Triple's order is URL, title, locale, which MoreOptionsFragment.initView unpacks by
     * position.
     */
    private val _initView = SingleLiveEvent<Triple<String, String, String>>()
    val initView: LiveData<Triple<String, String, String>> get() = _initView

    /**
     * Emits nothing when extras are null, lack both MORE_TAB_TYPE and launcher, or carry a type not matched below;
     * the web view then stays unloaded.
     */
    fun onViewCreated(context: Context, extras: Bundle?) {
        extras?.run {
            if (containsKey("MORE_TAB_TYPE") || containsKey("launcher")) {
                // Fetched once per call and passed unchanged as the third Triple element.
                val locale = getCurrentLocaleUseCase.execute("ru")
                // A navigation action hands the page its MoreOptionsLauncher as "launcher".
                val urlType = getParcelable<MoreTabDetailTypeARG>("MORE_TAB_TYPE")
                    ?: getParcelable<MoreOptionsLauncher>("launcher")?.let { MoreTabDetailTypeARG(it.type.tabType) }
                // A title from the extras overrides each page's default string resource. For
                // example, ParcelableString data "Jobs" with MORE_TAB_VACANCIES gives the header
                // "Jobs" instead of more_items_vacancies.
                val title = getParcelable<ParcelableString>("ARG_MORE_HEADER_TITLE")
                // The type comes from MORE_TAB_TYPE when present, otherwise from the launcher's
                // type.tabType, so both routes land in the same four branches.
                when (urlType?.type) {
                    "MORE_TAB_ABOUT" -> {
                        val name = title?.data ?: context.getString(R.string.more_items_about)
                        _initView.value = Triple("https://lanvifen.kz/about", name, locale)
                    }
                    "MORE_TAB_NEWS" -> {
                        val name = title?.data ?: context.getString(R.string.more_items_news)
                        _initView.value = Triple("https://lanvifen.kz/news", name, locale)
                        // Only the news and offices branches send an analytics event, tagged with
                        // this class's simple name.
                        sendAnalyticalSimpleEvent("newsWebView", this@MoreOptionsViewModel.javaClass.simpleName)
                    }
                    "MORE_TAB_VACANCIES" -> {
                        val name = title?.data ?: context.getString(R.string.more_items_vacancies)
                        _initView.value = Triple("https://lanvifen.kz/vacancies", name, locale)
                    }
                    "MORE_TAB_OFFICES" -> {
                        val name = title?.data ?: context.getString(R.string.more_items_offices)
                        // The offices page opens the Almaty salons URL whatever the locale.
                        _initView.value = Triple("https://lanvifen.kz/salons/almaty", name, locale)
                        sendAnalyticalSimpleEvent("map", this@MoreOptionsViewModel.javaClass.simpleName)
                    }
                }
            }

        }
    }
}
