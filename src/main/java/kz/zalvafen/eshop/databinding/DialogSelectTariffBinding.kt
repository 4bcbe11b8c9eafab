/*
 * Inflates the tariff-selection dialog layout and resolves its close button, two lists, OK button
 * and an included loading layout while the binding is constructed. The included layout gets its
 * own binding, built around the view found by its include id, so its inner views are reached
 * through that nested object.
 */
package kz.zalvafen.eshop.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kz.zalvafen.eshop.R

/** The views of R.layout.dialog_select_tariff; the loading layout is an included loading_foreground. */
class DialogSelectTariffBinding private constructor(private val rootView: View) : ViewBinding {
    val dialogSelectTariffTopAppBarCloseButton: ImageView = rootView.findViewById(R.id.dialog_select_tariff_topAppBar_close_button)
    /**
     * Both lists are RecyclerView, so each relies on its own id; swapped ids would still compile
     * and run but attach adapters to the other list.
     */
    val dialogSelectTariffPeriods: RecyclerView = rootView.findViewById(R.id.dialog_select_tariff_periods)
    val dialogSelectTariffList: RecyclerView = rootView.findViewById(R.id.dialog_select_tariff_list)
    val dialogSelectTariffOkButton: AppCompatButton = rootView.findViewById(R.id.dialog_select_tariff_ok_button)
    val dialogSelectTariffLoading: LoadingForegroundBinding = LoadingForegroundBinding.bind(rootView.findViewById(R.id.dialog_select_tariff_loading))

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            DialogSelectTariffBinding(inflater.inflate(R.layout.dialog_select_tariff, parent, attachToParent))
    }
}
