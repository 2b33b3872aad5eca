/*
 * Turns each notification in the notification center's list into a one-line row built from the
 * stock simple_list_item_1 layout, whose view is a single TextView.
 */
package com.jallevia.notificationtoolbar;

import android.app.Notification;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/** The notification center's rows: each notification's title, or its app when it has none. */
public class NotificationListAdapter extends ArrayAdapter<StatusBarNotification> {
    public NotificationListAdapter(Context context, List<StatusBarNotification> notifications) {
        super(context, android.R.layout.simple_list_item_1, notifications);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1 is a bare TextView.
        TextView row = (TextView) super.getView(position, convertView, parent);
        StatusBarNotification sbn = getItem(position);
        // The title is read on every bind, so a recycled convertView always shows the notification
        // now at this position.
        CharSequence title = sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE);
        row.setText(title != null ? title : sbn.getPackageName());
        return row;
    }
}
