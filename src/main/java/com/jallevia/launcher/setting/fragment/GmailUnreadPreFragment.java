package com.jallevia.launcher.setting.fragment;

import android.preference.PreferenceFragment;
import android.text.TextUtils;

/**
 * The Gmail unread-badge settings: the accounts whose unread mail the badge counts, saved as
 * "gmail_unread_accounts" (names joined by ';') in the default preferences.
 */
public class GmailUnreadPreFragment extends PreferenceFragment {
    public static void applyAccounts(GmailUnreadPreFragment fragment, String[] accounts) {
        fragment.getPreferenceManager().getSharedPreferences().edit()
                .putString("gmail_unread_accounts", TextUtils.join(";", accounts)).apply();
    }
}
