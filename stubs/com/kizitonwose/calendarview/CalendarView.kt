// Stands in for CalendarView 1.x (com.kizitonwose.calendarview), a scrolling month calendar; no registry serves the 1.x line.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar

private const val MONTHS_AROUND = 12
private const val DAYS_IN_WEEK = 7

/**
 * Lays out the months from a year before the current one to a year after it, each as its title
 * over a week grid of its days (weeks start on the locale's first day), and opens at the current
 * month.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Unlike the library's CalendarView, which stays empty until setup() gets a month range and a
     * first day of the week and a day binder fills each cell, this stub fixes twelve months either
     * side of now and draws plain numbered cells itself.
     */
    init {
        layoutManager = LinearLayoutManager(context)
        adapter = MonthAdapter()
        scrollToPosition(MONTHS_AROUND)
    }

    private class MonthHolder(val title: TextView, val days: GridLayout, view: View) : ViewHolder(view)

    private class MonthAdapter : Adapter<MonthHolder>() {

        override fun getItemCount() = MONTHS_AROUND * 2 + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val title = TextView(parent.context).apply { gravity = Gravity.CENTER }
            val days = GridLayout(parent.context).apply { columnCount = DAYS_IN_WEEK }
            val month = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                addView(title)
                addView(days)
            }
            return MonthHolder(title, days, month)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, 1)
                add(Calendar.MONTH, position - MONTHS_AROUND)
            }
            holder.title.text = SimpleDateFormat("LLLL yyyy", java.util.Locale.getDefault()).format(month.time)
            holder.days.removeAllViews()
            val leading = (month.get(Calendar.DAY_OF_WEEK) - month.firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK
            repeat(leading) { holder.days.addView(dayView(holder.days, "")) }
            for (day in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                holder.days.addView(dayView(holder.days, day.toString()))
            }
        }

        private fun dayView(parent: ViewGroup, text: String) = TextView(parent.context).apply {
            this.text = text
            gravity = Gravity.CENTER
            layoutParams = GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f),
            )
        }
    }
}
