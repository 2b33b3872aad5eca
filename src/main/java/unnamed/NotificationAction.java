/*
 * Builds a notification action button from an icon resource id, a title and a PendingIntent,
 * passing them to the NotificationCompat.Action constructor and also keeping its own public
 * copies. The constructor wraps a nonzero resource id in an IconCompat, works out that icon's
 * type, keeps the resource id only for type 2, caps the title length and attaches an empty extras
 * bundle.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

/** A notification action button: the real NotificationCompat.Action, whose fields it also keeps. */
public final class NotificationAction extends NotificationCompat.Action {

    public NotificationAction(int iconRes, String title, PendingIntent actionIntent) {
        super(iconRes, title, actionIntent);
        IconCompat compat;
        // A resource id of 0 means no icon: icon stays null and iconResId keeps its default 0.
        if (iconRes == 0) {
            compat = null;
        } else {
            compat = IconCompat.createWithResource(null, "", iconRes);
        }
        Bundle bundle = new Bundle();
        enabled = true;
        this.icon = compat;
        if (compat != null) {
            // Resolve the icon type from the platform icon when it is not stored yet
            int type = compat.mType;
            // -1 means the IconCompat has no stored type; below API 23 it stays -1, so iconResId
            // is not set.
            if (type == -1) {
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 23) {
                    Object platformIcon = compat.toIcon();
                    if (sdk >= 28) {
                        type = ((android.graphics.drawable.Icon) platformIcon).getType();
                    } else {
                        // Between API 23 and 27 getType is called by reflection; any reflective
                        // failure is logged and leaves the type at -1.
                        try {
                            type = (Integer) platformIcon.getClass().getMethod("getType", null).invoke(platformIcon, null);
                        } catch (IllegalAccessException e) {
                            Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                            type = -1;
                        } catch (InvocationTargetException e) {
                            Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                            type = -1;
                        } catch (NoSuchMethodException e) {
                            Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                            type = -1;
                        }
                    }
                }
            }
            if (type == 2) {
                this.iconResId = compat.getResId();
            }
        }
        // Titles over 5120 characters are cut to their first 5120, so a 6000-character title keeps
        // characters 0 to 5119; a null title passes through unchanged.
        this.title = title != null && title.length() > 5120 ? title.subSequence(0, 5120) : title;
        this.actionIntent = actionIntent;
        this.extras = bundle;
        allowGeneratedReplies = true;
        enabled = true;
    }

    public IconCompat icon;


    public int iconResId;
    public boolean enabled;
    public final PendingIntent actionIntent;

    /** the actual title of a button */
    public final CharSequence title;

    public final Bundle extras;

    public final boolean allowGeneratedReplies;

}
