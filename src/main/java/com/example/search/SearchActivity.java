package com.example.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import unnamed.ActionClickListener;
import unnamed.ScrollListener2;

/**
 * The search screen: a search field over a list of results. Scrolling the results down hides the
 * keyboard, and the cancel button closes the screen.
 */
public class SearchActivity extends Activity {
    public Button backButton;
    public EditText searchInput;
    public RecyclerView resultList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.backButton = new Button(this);
        this.backButton.setText(R.string.cancel);
        this.backButton.setOnClickListener(new ActionClickListener(this, 3));
        root.addView(this.backButton, new LinearLayout.LayoutParams(-2, -2));
        this.searchInput = new EditText(this);
        this.searchInput.setSingleLine();
        this.resultList = new RecyclerView(this);
        this.resultList.setLayoutManager(new LinearLayoutManager(this));
        this.resultList.addOnScrollListener(new ScrollListener2(this, 3));
        root.addView(this.searchInput, new LinearLayout.LayoutParams(-1, -2));
        root.addView(this.resultList, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
    }

    /** Hides the soft keyboard of the search field. */
    public static void hideSoftInput(SearchActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);
    }
}
