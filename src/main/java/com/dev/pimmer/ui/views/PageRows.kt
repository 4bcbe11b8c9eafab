package com.dev.pimmer.ui.views

import android.content.Context
import android.graphics.Typeface
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/** A shop page's plain layout: a column of rows and buttons that scrolls. */
class PageRows(private val context: Context) {

    val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    val root = ScrollView(context).apply { addView(column) }

    fun clear() = column.removeAllViews()

    fun text(text: String, bold: Boolean = false, onClick: (() -> Unit)? = null): TextView = TextView(context).apply {
        this.text = text
        if (bold) setTypeface(typeface, Typeface.BOLD)
        onClick?.let { click -> setOnClickListener { click() } }
        column.addView(this)
    }

    fun button(text: String, onClick: () -> Unit): Button = Button(context).apply {
        this.text = text
        setOnClickListener { onClick() }
        column.addView(this)
    }
}

/** Rows side by side (a cart line and its buttons). */
fun PageRows.line(build: LinearLayout.() -> Unit): LinearLayout = LinearLayout(column.context).apply {
    orientation = LinearLayout.HORIZONTAL
    build()
    column.addView(this)
}
