/*
 * Shows a bottom sheet that lists bound phone numbers. The accounts and the caption of the current
 * number come in through the constructor. After the view is created, one inflated row per account
 * is added to the binding's parent container, and the row whose caption equals current is drawn in
 * bold. Tapping a row passes that account to boundAccountClickListener, which the caller sets
 * after construction, and then closes the sheet.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dialogs

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentAccountsListBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.BoundPhoneNumbersDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BindingCoreBottomSheetFragment

class AccountsListFragment(private val accounts : List<BoundPhoneNumbersDTO> = emptyList(),var current: String = "") : BindingCoreBottomSheetFragment<FragmentAccountsListBinding>(FragmentAccountsListBinding::inflate) {
    /**
     * May stay null; then tapping a row only closes the sheet.
     */
    var boundAccountClickListener: ((BoundPhoneNumbersDTO) -> Unit)? = null

    /**
     * The accounts and the listener are not saved, so an instance rebuilt from saved state closes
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
        setupView()
    }

    private fun setupView(){
        // An empty list leaves the container empty. Because forEach is inline, the elvis return
        // exits setupView and stops adding rows when the context is null.
        accounts.forEach { accountItem->
            context?.let{ ctx->
                getViewBinding().parent.addView(getBoundAccountItemView(ctx,accountItem))
            }?: return
        }
    }
    /**
     * The row is inflated without a parent, so the root attributes of its layout are ignored and
     * addView gives it the container's default layout params.
     */
    private fun getBoundAccountItemView(context: Context,item: BoundPhoneNumbersDTO) = LayoutInflater.from(context).inflate(R.layout.view_bound_account_item, null, false).also { view ->
        view.findViewById<TextView>(R.id.accountNumber).text = item.caption
        // The match is on the exact caption text; when current is the empty default, only an
        // account with an empty caption is bolded.
        if(item.caption == current){
            view.findViewById<TextView>(R.id.accountNumber).setTypeface(Typeface.DEFAULT_BOLD);
        }
        view.setOnClickListener {
            makeAction(item)
        }
    }

    private fun makeAction(action: BoundPhoneNumbersDTO) {
        boundAccountClickListener?.invoke(action)
        // The listener runs before dismiss, so it receives the account while the sheet is still
        // attached.
        dismiss()
    }
}
