package kz.zalvafen.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import coil.load
import kz.zalvafen.core.ui.databinding.LayoutBannerWrapperBinding

/**
 * A banner row: an icon loaded from a link, a title with an optional subtitle under it, and a
 * forward arrow. The subtitle stays hidden until one is set.
 */
class BannerWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutBannerWrapperBinding.inflate(LayoutInflater.from(context), this)

    fun setTitle(title: String) {
        binding.layoutBannerWrapperTitle.text = title
    }

    fun setSubtitle(subtitle: String) {
        binding.layoutBannerWrapperSubtitle.text = subtitle
        binding.layoutBannerWrapperSubtitle.isVisible = subtitle.isNotEmpty()
    }

    fun setIcon(url: String) {
        binding.layoutBannerWrapperIcon.load(url)
    }
}
