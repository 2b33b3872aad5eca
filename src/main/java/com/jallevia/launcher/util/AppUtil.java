package com.jallevia.launcher.util;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

/**
 * The premium (prime) checks. They read only what the billing and reward paths write into the
 * default preferences: a purchase, a subscription, a bought feature pack or ad removal, or today's
 * rewarded-video pass. And the way to the app's store page.
 */
public final class AppUtil {
    private AppUtil() {
    }

    /** A lifetime purchase, a running subscription, or the rewarded-video pass of today. */
    public static boolean isPrimeUser(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("is_purchased", false) || prefs.getBoolean("is_subscribed", false)
                || prefs.getInt("is_reward_video_prime_user", 0)
                == Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    /** The prime features are open to a prime user and to one who bought the feature pack. */
    public static boolean isFeatureUnlock(Context context) {
        return isPrimeUser(context) || context != null && PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("is_unlock_feature", false);
    }

    /** Prime ads are not offered to a prime user nor to one who bought ad removal. */
    public static boolean isPrimeAdRemove(Context context) {
        return isPrimeUser(context) || context != null && PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("is_remove_ad", false);
    }

    /** Tells a prime user who opens a premium page that he already is one, once the page shows. */
    public static void showPremiumDialog(Activity activity, ViewGroup decor) {
        if (isPrimeUser(activity)) {
            decor.post(() -> new MaterialAlertDialogBuilder(activity).setMessage(R.string.prime_user)
                    .setPositiveButton(android.R.string.ok, null).show());
        }
    }

    /** Opens the store page of packageName: in the market app when one is installed, else on the web. */
    public static void gotoGooglePlay(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    /** Sets the drawable resId of res as the system wallpaper; a failure is only logged. */
    public static void setWallpaperByResId(Context context, Resources res, int resId) {
        try {
            WallpaperManager.getInstance(context).setBitmap(BitmapFactory.decodeResource(res, resId));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The launch intent of the first installed calendar app, or null when there is none. */
    public static Intent getCalenderIntent(PackageManager pm) {
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALENDAR);
        List<ResolveInfo> apps = pm.queryIntentActivities(query, 0);
        if (apps.isEmpty()) {
            return null;
        }
        ActivityInfo app = apps.get(0).activityInfo;
        return query.setClassName(app.packageName, app.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
