package com.jallevia.launcher.widget

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one calendar day cell, which is a bare TextView.
 */
class CalendarHolder(val view: TextView) : RecyclerView.ViewHolder(view)
