package com.example.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ScrollListener2;

/**
 * The search screen: a search field over a list of results. Scrolling the results down hides the
 * keyboard.
 */
public class SearchActivity extends Activity {
    public EditText searchInput;
    public RecyclerView resultList;
    public final ActivitySearchBinding binding = new ActivitySearchBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.searchInput = new EditText(this);
        this.searchInput.setSingleLine();
        this.resultList = new RecyclerView(this);
        this.resultList.setLayoutManager(new LinearLayoutManager(this));
        this.resultList.addOnScrollListener(new ScrollListener2(this, 3));
        this.binding.searchEdit = this.searchInput;
        this.binding.historyLayout = new LinearLayout(this);
        this.binding.hotWordsLayout = new LinearLayout(this);
        this.binding.resultLayout = this.resultList;
        this.resultList.setVisibility(View.GONE);
        root.addView(this.searchInput, new LinearLayout.LayoutParams(-1, -2));
        root.addView(this.binding.historyLayout, new LinearLayout.LayoutParams(-1, -2));
        root.addView(this.binding.hotWordsLayout, new LinearLayout.LayoutParams(-1, -2));
        root.addView(this.resultList, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
    }

    /** Hides the soft keyboard of the search field. */
    public static void hideSoftInput(SearchActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);
    }
}
