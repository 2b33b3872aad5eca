package com.jallevia.launcher.setting.sub;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import unnamed.DialogClickListener;

/**
 * A list preference whose choices are shown by an adapter (rows that may carry icons); a tap on a
 * row picks that entry's value (DialogClickListener kind 5).
 */
public class IconListPreference extends ListPreference {
    public IconListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        BaseAdapter adapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_singlechoice, getEntries());
        builder.setAdapter(adapter, new DialogClickListener(5, this, adapter));
        builder.setPositiveButton(null, null);
    }

    /** Keeps the value of the row tapped, when the change listener allows it, and closes. */
    public static void onItemSelected(IconListPreference pref, BaseAdapter adapter, DialogInterface dialog, int which) {
        String value = pref.getEntryValues()[which].toString();
        if (pref.callChangeListener(value)) {
            pref.setValue(value);
        }
        dialog.dismiss();
    }
}
