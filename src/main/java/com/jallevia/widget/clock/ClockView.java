package com.jallevia.widget.clock;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.jallevia.launcher.LauncherKKWidgetHostView;

import java.util.Calendar;

import unnamed.ActionReceiver;
import unnamed.ClockTickTask;

/**
 * An analog clock face; its hands move on each tick, in the colour of the clock theme chosen in
 * its settings (ClockSettingActivity), which tell it by "action_clock_view_update".
 */
public class ClockView extends LauncherKKWidgetHostView {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ClockTickTask tickTask = new ClockTickTask(this);
    public long time = System.currentTimeMillis();
    /** The hands' paint. */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Ticks the hands each minute, when the time or zone is set and when the theme changes. */
    private final ActionReceiver tickReceiver = new ActionReceiver(this, 4);

    public ClockView(Context context) {
        this(context, null);
    }

    /** Also the clock widget (8090) itself. */
    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        loadTheme();
        this.paint.setStrokeWidth(4f);
    }

    /** Takes the hands' colour from the saved clock theme: Dark draws them black, else white. */
    public void loadTheme() {
        String theme = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("pref_widget_clock_theme_key", null);
        this.paint.setColor("Dark".equals(theme) ? Color.BLACK : Color.WHITE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction("action_clock_view_update");
        ContextCompat.registerReceiver(getContext(), this.tickReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(this.tickReceiver);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(this.time);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        drawHand(canvas, cx, cy, r * 0.5f, (now.get(Calendar.HOUR) + now.get(Calendar.MINUTE) / 60f) * 30f);
        drawHand(canvas, cx, cy, r * 0.8f, now.get(Calendar.MINUTE) * 6f);
    }

    private void drawHand(Canvas canvas, float cx, float cy, float length, float degrees) {
        double angle = Math.toRadians(degrees - 90);
        canvas.drawLine(cx, cy, cx + (float) (length * Math.cos(angle)), cy + (float) (length * Math.sin(angle)), this.paint);
    }
}
