/*
 * Pushes each battery broadcast's charge level into the widget view's percentage text and clip
 * drawable, then has the view rebuild its battery list.
 */
package com.jallevia.launcher.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ClipDrawable
import android.os.BatteryManager

class BatteryReceiver(private val view: ComposeWidgetView) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 100)
        view.batteryTextView?.text = "${level}%"
        // The level is treated as a percent, so 42 sets the clip to 4200 of its 10000 range; a
        // missing extra counts as 100.
        if (view.batteryClipView?.drawable is ClipDrawable) {
            (view.batteryClipView?.drawable as ClipDrawable).setLevel(100 * level)
        }
        view.configBatteryList()
    }
}
