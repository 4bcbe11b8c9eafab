/*
 * The binding is inflated before init runs, so init can fill the icon and title from the XML
 * attributes, and the subtitle always starts hidden. Callers can later replace the icon by
 * resource or by URL and set a subtitle to reveal it.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.ViewCustomServiceListItemBinding
import kz.lanvifen.deprecated.core_application.utils.extensions.loadImage

/**
 * A row of the services list: an icon, a title and an optional subtitle. serviceListItemIcon and
 * serviceListItemTitle set the first two from XML.
 */
class ServiceListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCustomServiceListItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ServiceListItemView, defStyleAttr, 0)
        // A missing icon attribute yields 0, which setIcon turns into no drawable rather than a
        // resource lookup.
        setIcon(a.getResourceId(R.styleable.ServiceListItemView_serviceListItemIcon, 0))
        setTitle(a.getString(R.styleable.ServiceListItemView_serviceListItemTitle))
        a.recycle()
        // Called with null so the subtitle line stays gone until a caller sets text.
        setSubtitle(null)
    }

    /** 0 clears the icon. */
    fun setIcon(@DrawableRes iconRes: Int) {
        val icon = binding.viewCustomServiceListItemImageView
        if (iconRes == 0) icon.setImageDrawable(null) else icon.setImageResource(iconRes)
    }

    fun setIconUrl(url: String) {
        // Unlike setIcon, this has no empty check: the URL goes straight to loadImage.
        binding.viewCustomServiceListItemImageView.loadImage(url)
    }

    fun setTitle(text: String?) {
        binding.viewCustomServiceListItemTitle.text = text
    }

    /** An empty subtitle hides its line. */
    fun setSubtitle(text: String?) {
        binding.viewCustomServiceListItemSubtitle.text = text
        binding.viewCustomServiceListItemSubtitle.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
