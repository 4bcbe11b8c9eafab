package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kz.evtedor.tele2.databinding.ViewAdditionalOptionsItemBinding
import kz.lanvifen.deprecated.core_application.utils.extensions.loadImage

/**
 * An additional option of a tariff: its icon, name and a line about it.
 */
class AdditionalOptionsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAdditionalOptionsItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(text: String?) {
        binding.viewAdditionalOptionsItemTitle.text = text
    }

    /** An empty subtitle hides its line. */
    fun setSubtitle(text: String?) {
        binding.viewAdditionalOptionsItemSubtitle.text = text
        binding.viewAdditionalOptionsItemSubtitle.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** An empty address leaves the icon as it is. */
    fun setIconUrl(url: String?) {
        if (!url.isNullOrEmpty()) binding.viewAdditionalOptionsItemIconIv.loadImage(url)
    }
}
