/*
 * Binds UILanguageItem rows in a list. onCreateViewHolder inflates the row binding. The holder
 * registers one click listener at creation that reports whichever item it currently shows. bind
 * stores the item and styles the row from isActive.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.language.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.AdapterSettingsLanguageBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.language.model.UILanguageItem
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class LanguageDefaultViewBinder(
    private val clickItem: (UILanguageItem) -> Unit,
) : ItemViewBinder<UILanguageItem, LanguageDefaultViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: UILanguageItem) = holder.bind(item)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val viewBinding = AdapterSettingsLanguageBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    inner class ViewHolder(private val viewBinding: AdapterSettingsLanguageBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Set on each bind, so a recycled holder reports the item it now displays; a click before
         * the first bind would throw UninitializedPropertyAccessException.
         */
        lateinit var languageItem: UILanguageItem

        init {
            // Registered once per holder instead of per bind; languageItem is read at click time.
            itemView.setOnClickListener {
                clickItem(languageItem)
            }
        }

        /**
         * Active item: semibold font, light gray background, icon visible; inactive: regular font,
         * transparent background, icon invisible. Both branches set every property, so recycled
         * rows keep no old styling.
         */
        fun bind(item: UILanguageItem) = with(viewBinding) {
            languageItem = item
            titleTv.text = root.context.getString(languageItem.titleTextId)
            titleTv.typeface = ResourcesCompat.getFont(
                root.context,
                if (languageItem.isActive) R.font.open_sans_semibold
                else R.font.open_sans_regular
            )
            itemView.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    if (languageItem.isActive) R.color.colorLightGray
                    else R.color.colorTransparent
                )
            )
            // isInvisible keeps the icon's layout space, so titles stay aligned between active and
            // inactive rows.
            iconImageView.isInvisible = !languageItem.isActive

        }

    }
}
