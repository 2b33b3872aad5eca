package com.jallevia.launcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

/**
 * The quick app search the search button opens over the desktop: a text field and, under it, the
 * apps whose name contains what is typed; a tap starts one. A long-press on the field clears it.
 */
public class QuickAppSearch extends LinearLayout implements TextWatcher {
    private final Launcher mLauncher;
    private final EditText mSearchInput;
    private final LinearLayout mResults;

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
        addView(this.mSearchInput, new LayoutParams(-1, -2));
        this.mResults = new LinearLayout(launcher);
        addView(this.mResults, new LayoutParams(-1, Utilities.pxFromDp(96, getResources().getDisplayMetrics())));
    }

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
        this.mResults.removeAllViews();
        final String query = s.toString().toLowerCase();
        if (query.isEmpty()) {
            return;
        }
        for (final AppInfo app : this.mLauncher.mAllApps) {
            if (String.valueOf(app.title).toLowerCase().contains(query)) {
                this.mResults.addView(this.mLauncher.createItemView(app), new LayoutParams(Utilities.pxFromDp(80, getResources().getDisplayMetrics()), -1));
            }
        }
    }
}
