package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.multiUser.viewBinders

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.AdapterMultiUserActionBinding
import kz.evtedor.tele2.databinding.ViewBoundAccountItemBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.multiUser.model.UIMultiUserAction
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder
import kz.lanvifen.user.api.domain.model.MultiUserData

/**
 * How far the home header has scrolled (0 at the top, 1 scrolled away); the header sets it before
 * it redraws the list, and the rows take their text colour from it.
 */
var headerScrollProgress: Float = 0f

private var isMainScreen: Boolean = false

/**
 * On the home screen the rows fade from white (top) to the text colour as the header scrolls;
 * elsewhere they keep the text colour.
 */
fun setMain(main: Boolean) {
    isMainScreen = main
}

private fun rowTextColor(holder: RecyclerView.ViewHolder): Int {
    val context = holder.itemView.context
    val text = ContextCompat.getColor(context, R.color.colorText)
    return if (isMainScreen) {
        ColorUtils.blendARGB(ContextCompat.getColor(context, R.color.colorWhite), text, headerScrollProgress)
    } else text
}

/**
 * A number of the account: its name and number; the number in use is bold.
 */
class MultiUserDefaultViewBinder(
    private val onItemClick: (MultiUserData) -> Unit
) : ItemViewBinder<MultiUserData, MultiUserDefaultViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(ViewBoundAccountItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: MultiUserData) {
        with(holder.binding.accountNumber) {
            text = if (item.name.isBlank()) item.msisdn else "${item.name} ${item.msisdn}"
            setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
            setTextColor(rowTextColor(holder))
        }
        holder.itemView.safeClickListener { onItemClick(item) }
    }

    class ViewHolder(val binding: ViewBoundAccountItemBinding) : RecyclerView.ViewHolder(binding.root)
}

/**
 * An action under the numbers (add a number, manage numbers).
 */
class MultiUserActionViewBinder(
    private val onActionClick: (UIMultiUserAction) -> Unit
) : ItemViewBinder<UIMultiUserAction, MultiUserActionViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(AdapterMultiUserActionBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: UIMultiUserAction) {
        with(holder.binding) {
            actionImageView.setImageResource(item.icon)
            actionTextView.setText(item.title)
            actionTextView.setTextColor(rowTextColor(holder))
            actionDividerView.isVisible = holder.bindingAdapterPosition > 0
            root.safeClickListener { onActionClick(item) }
        }
    }

    class ViewHolder(val binding: AdapterMultiUserActionBinding) : RecyclerView.ViewHolder(binding.root)
}
