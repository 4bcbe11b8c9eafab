/*
 * Shows a bottom sheet listing more-navigation options in a RecyclerView backed by a
 * MultiTypeAdapter. When the view is created, OptionsViewBinders is registered for
 * UIMoreNavigationItems and the options list is loaded. A tap on a row sends that item's action
 * string to makeAction. makeAction logs an analytics event for three known actions, forwards the
 * action to optionsClickListener and then closes the sheet.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dialogs

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kz.evtedor.tele2.common.firebase.analytics.LogViaYandexMetricaAndFirebaseAnalytics
import kz.evtedor.tele2.databinding.FragmentMoreOptionsBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIMoreNavigationItems
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import kz.lanvifen.roundedbottomsheetdialog.RoundedBottomSheetDialogFragment

class MoreOptionsFragment(
    val options: List<UIMoreNavigationItems> = emptyList()
): RoundedBottomSheetDialogFragment<FragmentMoreOptionsBinding>(FragmentMoreOptionsBinding::inflate) {

    /**
     * One adapter per fragment instance; setupAdapter registers the binder and loads the items
     * each time the view is created.
     */
    private val multiTypeAdapter = MultiTypeAdapter()
    var optionsClickListener : ((String) -> Unit)? = null

    /**
     * The options and the listener are not saved, so an instance rebuilt from saved state closes
     * before its view is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
    }
    private fun setupAdapter() {
        // The binder hands over the whole tapped item, but only its action string goes on to
        // makeAction.
        multiTypeAdapter.register(
            UIMoreNavigationItems::class.java,
            OptionsViewBinders { makeAction(it.action) }
        )
        with(viewBinding.moreNavigationRv) {
            layoutManager = LinearLayoutManager(context)
            adapter = multiTypeAdapter
            // The adapter gets the items after it is attached and computes no diff, so
            // notifyDataSetChanged redraws the whole list.
            multiTypeAdapter.setItems(options)
            multiTypeAdapter.notifyDataSetChanged()
        }
    }
    private fun makeAction(action: String){
        // Any other action string logs nothing, yet it still reaches the listener and closes the
        // sheet.
        when(action){
            "showPackets"->{
                LogViaYandexMetricaAndFirebaseAnalytics("internet_package")
            }
            "adjustTariff"->{
                LogViaYandexMetricaAndFirebaseAnalytics("nastroika_tarifa")
            }
            "showTariffConditions"->{
                LogViaYandexMetricaAndFirebaseAnalytics("uslovia_tarifa")
            }
        }
        // If no listener is set, the tap only logs (for known actions) and closes the sheet.
        optionsClickListener?.invoke(action)
        dismiss()
    }
}
