/*
 * Inflates the delivery-terms dialog layout and holds its close button and list, both found once
 * when inflate builds the binding.
 */
package kz.zalvafen.eshop.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kz.zalvafen.eshop.R

/** The views of R.layout.dialog_delivery_terms. */
class DialogDeliveryTermsBinding private constructor(private val rootView: View) : ViewBinding {
    val dialogDeliveryTermsTopAppBarCloseButton: ImageView = rootView.findViewById(R.id.dialog_delivery_terms_topAppBar_close_button)
    val dialogDeliveryTermsRecyclerview: RecyclerView = rootView.findViewById(R.id.dialog_delivery_terms_recyclerview)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With attachToParent true and a non-null parent, LayoutInflater returns the parent
         * itself, so rootView, getRoot and both lookups then start from that parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            DialogDeliveryTermsBinding(inflater.inflate(R.layout.dialog_delivery_terms, parent, attachToParent))
    }
}
