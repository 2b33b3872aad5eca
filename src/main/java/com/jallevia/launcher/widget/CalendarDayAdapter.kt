/*
 * Shows the view's calendarDayList as square text cells, reading size, text size, typeface, colour
 * and selection background from the ComposeWidgetView each time a cell binds. The item count and
 * each cell's text come straight from that list, so the view must change the list before it
 * notifies the adapter. Cells are inflated through data binding and wrapped in CalendarHolder.
 */
package com.jallevia.launcher.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.model.x.launcher.R
import com.jallevia.launcher.databinding.CustomWidgetTextViewChildBindingImpl
import androidx.databinding.DataBindingUtil as BindingFactory

class CalendarDayAdapter(
    private val composeWidgetView: ComposeWidgetView, private val context: Context,
) :
    RecyclerView.Adapter<CalendarHolder>() {

    override fun getItemCount(): Int {
        return composeWidgetView.calendarDayList.size
    }

    override fun onBindViewHolder(holder: CalendarHolder, position: Int) {
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Both sides take calendarItemSize, so each cell is a square of that many pixels; the
        // WRAP_CONTENT values above are overwritten.
        params.width = composeWidgetView.calendarItemSize
        params.height = composeWidgetView.calendarItemSize
        holder.view.setLayoutParams(params)
        holder.view.textSize = composeWidgetView.calendarItemTextSize
        holder.view.text = composeWidgetView.calendarDayList[position]
        // Typeface and colour are applied only when set, and this method never resets them, so a
        // recycled cell keeps whatever an earlier bind gave it.
        composeWidgetView.calendarDayTypeface?.let {
            holder.view.typeface = composeWidgetView.calendarDayTypeface
        }
        composeWidgetView.calendarDayTextColor?.let {
            holder.view.setTextColor(composeWidgetView.calendarDayTextColor!!)
        }

        // Select current day
        if (TextUtils.equals(
                "" + composeWidgetView.calendarDayOfMonth, composeWidgetView.calendarDayList[position]
            )
        ) {
            // A cell matches when its entry equals calendarDayOfMonth as a string: entry "7"
            // matches day 7, but a padded "07" would not.
            holder.view.isSelected = true
            holder.view.background = composeWidgetView.calendarDayBgDrawable
        } else {
            holder.view.isSelected = false
            // The background is cleared because a recycled holder may still carry the selected
            // drawable.
            holder.view.background = null
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, row_index: Int): CalendarHolder {
        // The cell is inflated with a null parent, so its size comes only from the layout params
        // set in onBindViewHolder.
        val binding =
            BindingFactory.inflate(
                LayoutInflater.from(context), R.layout.custom_widget_text_view_child, null, false
            ) as CustomWidgetTextViewChildBindingImpl
        return CalendarHolder(binding.root as TextView)
    }
}
