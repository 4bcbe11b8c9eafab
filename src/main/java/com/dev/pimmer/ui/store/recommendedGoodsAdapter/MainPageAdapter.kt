package com.dev.pimmer.ui.store.recommendedGoodsAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The store main page's list as the pagination view knows it: a recommended product's cell of the
 * grid ([RecommendedGridViewHolder]) is drawn again when the view refreshes its visible rows.
 */
class MainPageAdapter {
    class RecommendedGridViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
