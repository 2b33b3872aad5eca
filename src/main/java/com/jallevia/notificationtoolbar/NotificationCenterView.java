package com.jallevia.notificationtoolbar;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.BitmapDrawable;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.ClickHandler;
import unnamed.DispatchRunnable;
import unnamed.NotificationAdapter;
import unnamed.UiTaskRunnable;

/**
 * The notification center overlay. Its background is the middle of the current wallpaper, cut to
 * its size whenever the size changes (UiTaskRunnable kind 1). Closing it fades it out. It lists the
 * showing notifications, newest first: a posted one goes to the top (DispatchRunnable kind 14), and
 * while it is hidden the list is read again in the background.
 */
public class NotificationCenterView extends FrameLayout {
    public BitmapDrawable blurWallpaper;
    public WindowManager windowManager;
    public final ArrayList<StatusBarNotification> notifications = new ArrayList<>();
    public final ArrayAdapter<StatusBarNotification> adapter;
    /** The listed notifications by app; the selected app's row clears its group (ClickHandler kind 16). */
    public final NotificationAdapter groupAdapter = new NotificationAdapter();
    /** The notification center that posted notifications go to, once made. */
    public static NotificationCenterView sInstance;

    public NotificationCenterView(Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.adapter = new NotificationListAdapter(context, this.notifications);
        ListView list = new ListView(context);
        list.setAdapter(this.adapter);
        addView(list);
        final RecyclerView groups = new RecyclerView(context);
        groups.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        groups.setAdapter(this.groupAdapter);
        addView(groups, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        this.adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                groupAdapter.setNotifications(notifications);
            }
        });
        // Its corner buttons read the list again (ClickHandler kind 17) and open the notification
        // access settings (kind 18).
        final ImageView reload = new ImageView(context);
        reload.setImageResource(android.R.drawable.ic_popup_sync);
        reload.setOnClickListener(new ClickHandler(this, 17));
        addView(reload, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        final ImageView settings = new ImageView(context);
        settings.setImageResource(android.R.drawable.ic_menu_manage);
        settings.setOnClickListener(new ClickHandler(this, 18));
        addView(settings, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        sInstance = this;
    }

    /** Why a notification is not listed: 1 it cannot be cleared, 2 it is this app's; 0 it is listed. */
    public static int blockReason(Context context, StatusBarNotification sbn) {
        if (!sbn.isClearable()) {
            return 1;
        }
        return context.getPackageName().equals(sbn.getPackageName()) ? 2 : 0;
    }

    /** A notification was posted: it is listed first, replacing an older copy. */
    public void onNotificationPosted(StatusBarNotification sbn) {
        new DispatchRunnable(14, this, sbn).run();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(new UiTaskRunnable(this, 1));
    }

    /** Shows the notification center, or closes it with a fade. */
    public void setExpanded(boolean expanded) {
        if (expanded) {
            setAlpha(1f);
        } else {
            close(true);
        }
    }

    /** Closes the notification center: faded out when animate, else at once; then hidden, so it takes no touches. */
    public void close(boolean animate) {
        if (animate) {
            animate().alpha(0f).setDuration(200).withEndAction(() -> setVisibility(GONE)).start();
        } else {
            setAlpha(0f);
            setVisibility(GONE);
        }
    }
}
