package com.example.search;

import android.view.View;
import android.widget.EditText;

/**
 * The views of the search screen: the field, the history and hot-word lists shown while nothing is
 * searched, and the results.
 */
public final class ActivitySearchBinding {
    public EditText searchEdit;
    public View historyLayout;
    public View hotWordsLayout;
    public View resultLayout;
}
