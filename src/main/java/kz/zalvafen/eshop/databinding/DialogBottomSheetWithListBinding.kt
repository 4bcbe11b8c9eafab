/*
 * Inflates the bottom-sheet list layout and resolves its title, list and cancel button once, in
 * the constructor, so callers read plain fields afterwards. The private constructor leaves inflate
 * as the only way to get an instance, which ties every binding to one fresh inflation.
 */
package kz.zalvafen.eshop.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kz.zalvafen.eshop.R

/** The views of R.layout.dialog_bottom_sheet_with_list: a title, a list and a cancel button. */
class DialogBottomSheetWithListBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Each property is non-null, so a lookup that finds no view makes construction fail here.
     */
    val dialogBottomSheetWithListTitle: TextView = rootView.findViewById(R.id.dialog_bottom_sheet_with_list_title)
    val dialogBottomSheetWithListItems: RecyclerView = rootView.findViewById(R.id.dialog_bottom_sheet_with_list_items)
    val dialogBottomSheetWithListCancelButton: AppCompatButton = rootView.findViewById(R.id.dialog_bottom_sheet_with_list_cancel_button)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            DialogBottomSheetWithListBinding(inflater.inflate(R.layout.dialog_bottom_sheet_with_list, parent, attachToParent))
    }
}
