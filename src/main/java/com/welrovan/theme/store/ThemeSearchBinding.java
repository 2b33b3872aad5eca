package com.welrovan.theme.store;

import android.view.View;
import android.widget.EditText;

/**
 * The views of the theme store's search screen: the field, the suggestions shown before a search,
 * and the results.
 */
public final class ThemeSearchBinding {
    public EditText searchInput;
    public View suggestLayout;
    public View resultLayout;
}
