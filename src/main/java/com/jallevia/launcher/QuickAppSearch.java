/*
 * Builds a vertical panel with a single-line text field above a horizontal results row 96 dp tall.
 * Each edit runs afterTextChanged. That scans the launcher's mAllApps for titles containing the
 * typed text, ignoring case, and sets a fresh LauncherAppAdapter over the matches.
 */
package com.jallevia.launcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.LaunchableApp;
import unnamed.LauncherAppAdapter;

/**
 * The quick app search the search button opens over the desktop: a text field and, under it, the
 * apps whose name contains what is typed (LauncherAppAdapter); a tap starts one, a long-press
 * offers its quick actions, among them showing it in the drawer. A long-press on the field clears it.
 */
public class QuickAppSearch extends LinearLayout implements TextWatcher {
    private final Launcher mLauncher;
    private final EditText mSearchInput;
    private final RecyclerView mResults;

    public QuickAppSearch(final Launcher launcher) {
        super(launcher);
        this.mLauncher = launcher;
        setOrientation(VERTICAL);
        setBackgroundColor(0xF0202020);
        this.mSearchInput = new EditText(launcher);
        this.mSearchInput.setHint(R.string.search);
        this.mSearchInput.setSingleLine();
        this.mSearchInput.setTextColor(0xFFFFFFFF);
        this.mSearchInput.addTextChangedListener(this);
        this.mSearchInput.setOnLongClickListener(new Launcher$45(this, 2));
        addView(this.mSearchInput, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.mResults = new RecyclerView(launcher);
        // Results scroll sideways in a single row.
        this.mResults.setLayoutManager(new LinearLayoutManager(launcher, LinearLayoutManager.HORIZONTAL, false));
        addView(this.mResults, new LayoutParams(LayoutParams.MATCH_PARENT, Utilities.pxFromDp(96, getResources().getDisplayMetrics())));
    }

    /**
     * Static accessor that lets other classes reach the private field. It returns the field typed
     * as a TextView.
     */
    public static TextView getSearchInput(final QuickAppSearch search) {
        return search.mSearchInput;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        final ArrayList<LaunchableApp> found = new ArrayList<>();
        // Lowercasing both the query and each title makes the match case-insensitive, so typing
        // "MAP" finds "Maps".
        final String query = s.toString().toLowerCase();
        for (final AppInfo app : this.mLauncher.mAllApps) {
            // An empty query matches nothing, so clearing the field empties the list instead of
            // showing every app. String.valueOf turns a null title into the text "null" rather
            // than throwing.
            if (!query.isEmpty() && String.valueOf(app.title).toLowerCase().contains(query)) {
                found.add(new LaunchableApp(app.title, Launcher.getIcon(this.mLauncher, app.componentName), app.intent));
            }
        }
        // A new adapter replaces the whole list on every edit. With no matches it is built over an
        // empty list.
        this.mResults.setAdapter(new LauncherAppAdapter(this.mLauncher, found, true));
    }
}
