/*
 * Binds one UserStoryDataModel to a single TextView row. The layout's root is the holder's only
 * view: it shows the title, and a tap passes the bound item to the onClick supplied by whoever
 * builds this binder.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.domain.models.stories.UserStoryDataModel
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

/**
 * A story in the stories row of the home screen: its title; a tap opens it.
 */
class StoryPreviewViewBinder(
    private val onClick: (UserStoryDataModel) -> Unit
) : ItemViewBinder<UserStoryDataModel, StoryPreviewViewBinder.ViewHolder>() {

    /**
     * The cast requires adapter_main_story's root to be a TextView; any other root throws a
     * ClassCastException. The attach flag is false because the list adds the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(inflater.inflate(R.layout.adapter_main_story, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, item: UserStoryDataModel) {
        holder.title.text = item.title
        // The click handler is set again on every bind, so a recycled row reports the item last
        // bound to it.
        holder.title.safeClickListener { onClick(item) }
    }

    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
