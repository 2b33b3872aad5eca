package com.jallevia.launcher;

import com.jallevia.widget.search.SelectSearchStyleActivity;

/**
 * The screen where the style of the desktop's search widget is picked (the quick menu's edit):
 * the search-style chooser.
 */
public class SearchStyleActivity extends SelectSearchStyleActivity {
}
