/*
 * setAppWidget rebuilds everything for one widget id into a vertical column: clock, battery text
 * and bar, calendar grid, then the photo. configCalendar fills the public calendar fields that
 * CalendarDayAdapter gets along with this view, so it runs first. The battery views start hidden
 * until configBatteryList, and the receiver is held only while the view is attached.
 */
package com.jallevia.launcher.widget;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.IconCache;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.gmail.GmailContract$Labels;
import com.jallevia.widget.FreeStyleWrapView;
import com.jallevia.widget.OSBasicWidget;
import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Pair;

import unnamed.MultiClickListener;
import unnamed.TypedClickListener;
import unnamed.WidgetRegistry;

/**
 * The compose widget (8032): several small widgets in one: the battery level (BatteryReceiver),
 * this month's days with today marked (CalendarDayAdapter), a photo the user picks from the gallery
 * (configGallery) and, on some looks, a free-style widget.
 */
public class ComposeWidgetView extends OSBasicWidget {
    private FreeStyleWrapView mFreeStyleWidgetView;
    public TextView batteryTextView;
    public ImageView batteryClipView;
    private final BatteryReceiver batteryReceiver = new BatteryReceiver(this);
    public final List<String> calendarDayList = new ArrayList<>();
    public int calendarItemSize;
    public float calendarItemTextSize = 10f;
    public Typeface calendarDayTypeface;
    public Integer calendarDayTextColor;
    public int calendarDayOfMonth;
    public Drawable calendarDayBgDrawable;
    public RecyclerView calendarView;
    /** The time; a tap opens the clock app (MultiClickListener kind 3). */
    public TextClock clockView;
    public ImageView galleryView;
    /** Puts the picture the user picks into galleryView. */
    public GalleryImagePickedListener configGallery;
    public int appWidgetId;

    public ComposeWidgetView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /** The free-style part of the widget, or null. */
    public FreeStyleWrapView getFreeStyleWidgetView() {
        return this.mFreeStyleWidgetView;
    }

    /** Builds the widget's sections for the placed widget appWidgetId. */
    public void setAppWidget(int appWidgetId) {
        this.appWidgetId = appWidgetId;
        // Clearing first lets a repeated call rebuild the widget instead of stacking a second
        // column.
        removeAllViews();
        Context context = getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        this.clockView = new TextClock(context);
        this.clockView.setOnClickListener(new MultiClickListener(this, 3));
        content.addView(this.clockView);
        this.batteryTextView = new TextView(context);
        this.batteryClipView = new ImageView(context);
        // A ClipDrawable draws the share of its green fill given by its level, from 0 (nothing,
        // the start) to 10000 (full width); a level of 5000 would show half the bar.
        this.batteryClipView.setImageDrawable(new ClipDrawable(new ColorDrawable(Color.GREEN), Gravity.START, ClipDrawable.HORIZONTAL));
        this.batteryTextView.setVisibility(View.GONE);
        this.batteryClipView.setVisibility(View.GONE);
        content.addView(this.batteryTextView);
        content.addView(this.batteryClipView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 8));
        // Runs before the grid's adapter is created, so the day list, item size and today's
        // background are already set when it binds.
        configCalendar();
        // A material look ("internal_md_widget_…") takes the colours of the theme the guide chose.
        final String type = GmailContract$Labels.getWidgetType(context, appWidgetId);
        final Pair colors = IconCache.readCustomColors(context);
        // All three checks must pass; when the type is unknown or no custom colours were saved,
        // the default colours stay and calendarDayTextColor stays null.
        if (type != null && type.startsWith("internal_md_widget_") && colors != null) {
            content.setBackgroundColor(ColorRoleHelper.INSTANCE.getColorByRole(colors, "surface"));
            this.calendarDayTextColor = ColorRoleHelper.INSTANCE.getColorByRole(colors, "on_surface");
            this.clockView.setTextColor(this.calendarDayTextColor);
        }
        this.calendarView = new RecyclerView(context);
        // Seven columns make one row per week, matching the Sunday-first blank cells of
        // calendarDayList.
        this.calendarView.setLayoutManager(new GridLayoutManager(context, 7));
        this.calendarView.setAdapter(new CalendarDayAdapter(this, context));
        this.calendarView.setOnClickListener(new TypedClickListener(this, 3));
        content.addView(this.calendarView);
        this.galleryView = new ImageView(context);
        content.addView(this.galleryView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The picture picked before (PickedImageTask's files/compose_gallery_<id>.png), if any.
        this.galleryView.setImageDrawable(Drawable.createFromPath(new File(context.getFilesDir(), "compose_gallery_" + appWidgetId + ".png").getPath()));
        // The mask is a 256 by 256 bitmap, opaque inside a rounded rectangle with 32-pixel corner
        // radii and transparent at the corners.
        Bitmap mask = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        new Canvas(mask).drawRoundRect(0, 0, 256, 256, 32, 32, paint);
        // The base name matches the file loaded above, so both refer to this widget id's picture.
        this.configGallery = new GalleryImagePickedListener(this, this.galleryView, mask, "compose_gallery_" + appWidgetId, 0);
        // A tap picks the picture: the launcher hands it to the widget waiting in WidgetRegistry.
        this.galleryView.setOnClickListener(v -> {
            // The casts need the view to live in the Launcher activity; any other context throws
            // ClassCastException.
            WidgetRegistry.io.put((Launcher) getContext(), this);
            ((Launcher) getContext()).pickComposeImage.launch("image/*");
        });
        addView(content);
    }

    /** This month's days, each week a row from Sunday, with blank cells before the first. */
    private void configCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Read before the calendar moves to the 1st, so it keeps today's date for marking.
        this.calendarDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        this.calendarItemSize = getResources().getDimensionPixelSize(R.dimen.compose_widget_calendar_item_size);
        this.calendarDayBgDrawable = ContextCompat.getDrawable(getContext(), R.drawable.compose_widget_today_bg);
        // Cleared so a second build does not append the month twice.
        this.calendarDayList.clear();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Worked example: if the 1st falls on a Wednesday, DAY_OF_WEEK is 4 and SUNDAY is 1, so
        // three blanks go in for Sunday to Tuesday.
        for (int i = Calendar.SUNDAY; i < calendar.get(Calendar.DAY_OF_WEEK); i++) {
            this.calendarDayList.add("");
        }
        // getActualMaximum gives this month's length, such as 29 for February of a leap year.
        for (int day = 1; day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            this.calendarDayList.add(String.valueOf(day));
        }
    }

    /** Shows the battery section once a level has come. */
    public void configBatteryList() {
        // Before setAppWidget has built the views these fields are null, so a level that comes
        // first leaves the section hidden.
        if (this.batteryTextView == null) {
            return;
        }
        this.batteryTextView.setVisibility(View.VISIBLE);
        this.batteryClipView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // ACTION_BATTERY_CHANGED is sticky, so the last level is delivered right after
        // registering; each attach registers once and each detach unregisters, keeping the pair
        // balanced.
        ContextCompat.registerReceiver(getContext(), this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // relies on the matching registration in onAttachedToWindow.
        getContext().unregisterReceiver(this.batteryReceiver);
    }
}
