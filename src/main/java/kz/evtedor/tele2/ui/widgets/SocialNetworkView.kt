package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import kz.evtedor.tele2.utils.extensions.loadImageWithUrlOrResource

/**
 * A row of the icons of the social networks a packet covers; each item is an icon URL or the name
 * of a drawable.
 */
class SocialNetworkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    /** Shows one icon per item, in order, in place of those shown before. */
    fun setItems(items: List<String>) {
        removeAllViews()
        val size = (ICON_SIZE_DP * resources.displayMetrics.density).toInt()
        val gap = (ICON_GAP_DP * resources.displayMetrics.density).toInt()
        items.forEachIndexed { index, item ->
            val icon = ImageView(context)
            addView(icon, LayoutParams(size, size).apply { if (index > 0) marginStart = gap })
            icon.loadImageWithUrlOrResource(item.takeIf { it.contains("://") }, item)
        }
    }

    private companion object {
        const val ICON_SIZE_DP = 24
        const val ICON_GAP_DP = 8
    }
}
