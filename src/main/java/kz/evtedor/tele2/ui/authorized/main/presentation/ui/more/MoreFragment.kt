package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.ViewMoreMenuBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.help.HelpActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.AutoPayActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.HelpARG
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.model.MoreTabDetailTypeARG
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.moreOptions.MoreOptionsActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.ui.SettingsActivity
import kz.evtedor.tele2.utils.extensions.showActivity
import kz.lanvifen.deprecated.core_application.presentation.model.UIActivityAnimation

/**
 * The More tab: the company pages (about, news, vacancies, offices), each opened in
 * MoreOptionsActivity by its MORE_TAB_TYPE, help and settings; the spending details, the saved cards
 * (autopay's activity on its cards page) and the change of the SIM card to an eSIM, by the shell's
 * actions home's options follow.
 */
class MoreFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewMoreMenuBinding.inflate(inflater, container, false).apply {
            aboutView.setOnClickListener { activity?.openCompanyPage("MORE_TAB_ABOUT") }
            newsView.setOnClickListener { activity?.openCompanyPage("MORE_TAB_NEWS") }
            vacanciesView.setOnClickListener { activity?.openCompanyPage("MORE_TAB_VACANCIES") }
            officesView.setOnClickListener { activity?.openCompanyPage("MORE_TAB_OFFICES") }
            detailView.setOnClickListener { findNavController().navigate(R.id.toDetailing) }
            cardsView.setOnClickListener { findNavController().navigate(R.id.toAutoPayActivity, bundleOf(AutoPayActivity.MY_CARDS to true)) }
            changeSimView.setOnClickListener { findNavController().navigate(R.id.toEshopChangeEsim) }
            settingsView.setOnClickListener { activity?.showActivity<Any>(SettingsActivity(), UIActivityAnimation.RIGHT) }
            helpView.setOnClickListener {
                activity?.showActivity(HelpActivity(), UIActivityAnimation.RIGHT,
                    hashMapOf("ARG_EXTRA_SHOW_BACK_BUTTON" to HelpARG(showBackButton = true, isFromAuthorizedZone = true)))
            }
        }.root
}

/** A company page (about, news, vacancies, offices) in MoreOptionsActivity, by its MORE_TAB_TYPE. */
internal fun Activity.openCompanyPage(type: String) {
    showActivity(MoreOptionsActivity(), UIActivityAnimation.RIGHT, hashMapOf("MORE_TAB_TYPE" to MoreTabDetailTypeARG(type)))
}
