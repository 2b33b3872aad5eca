package com.jallevia.launcher.setting.fragment;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.text.TextUtils;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.DialogClickListener;

/**
 * The Gmail unread-badge settings: the accounts whose unread mail the badge counts, saved as
 * "gmail_unread_accounts" (names joined by ';') in the default preferences. Its one row picks
 * them from the device's Google accounts; while none was saved, every account counts.
 */
public class GmailUnreadPreFragment extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getActivity());
        Preference accounts = new Preference(getActivity());
        accounts.setKey("gmail_unread_accounts");
        accounts.setTitle(R.string.pref_gmail_unread_accounts);
        accounts.setOnPreferenceClickListener(p -> {
            showAccounts();
            return true;
        });
        screen.addPreference(accounts);
        setPreferenceScreen(screen);
    }

    /** The Google accounts, ticked while counted; OK saves the ticked ones (DialogClickListener kind 4). */
    private void showAccounts() {
        Account[] all = AccountManager.get(getActivity()).getAccountsByType("com.google");
        String saved = getPreferenceManager().getSharedPreferences().getString("gmail_unread_accounts", null);
        String[] names = new String[all.length];
        String[] chosen = new String[all.length];
        boolean[] checked = new boolean[all.length];
        for (int i = 0; i < all.length; i++) {
            names[i] = all[i].name;
            checked[i] = saved == null || Arrays.asList(saved.split(";")).contains(names[i]);
            chosen[i] = checked[i] ? names[i] : "";
        }
        new AlertDialog.Builder(getActivity()).setTitle(R.string.pref_gmail_unread_accounts)
                .setMultiChoiceItems(names, checked, (dialog, which, on) -> chosen[which] = on ? names[which] : "")
                .setPositiveButton(android.R.string.ok, new DialogClickListener(4, this, chosen)).show();
    }

    /** Keeps the named accounts (blank names are the unticked ones). */
    public static void applyAccounts(GmailUnreadPreFragment fragment, String[] accounts) {
        ArrayList<String> kept = new ArrayList<>();
        for (String account : accounts) {
            if (!TextUtils.isEmpty(account)) {
                kept.add(account);
            }
        }
        fragment.getPreferenceManager().getSharedPreferences().edit()
                .putString("gmail_unread_accounts", TextUtils.join(";", kept)).apply();
    }
}
