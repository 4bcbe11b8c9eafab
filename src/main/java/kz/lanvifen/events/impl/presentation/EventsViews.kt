package kz.lanvifen.events.impl.presentation

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/** The events screens' plain layout: one scrolling column of texts and buttons. */
internal class EventsColumn(context: Context) {

    val root = ScrollView(context)
    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        root.addView(column)
    }

    fun clear() = column.removeAllViews()

    /** Adds a text, unless there is none to show. */
    fun text(text: String?): TextView? =
        text?.takeIf { it.isNotBlank() }?.let { value -> TextView(column.context).also { it.text = value; column.addView(it) } }

    fun button(text: String, onClick: () -> Unit): Button =
        Button(column.context).also {
            it.text = text
            it.setOnClickListener { onClick() }
            column.addView(it)
        }

    fun view(view: View) = column.addView(view)
}
