package com.example.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.PurchaseCallback;
import unnamed.ScrollListener2;
import unnamed.UiTaskRunnable;

/**
 * The search screen: a search field over a list of results. Scrolling the results down hides the
 * keyboard, and the cancel button closes the screen.
 */
public class SearchActivity extends Activity {
    public Button backButton;
    public EditText searchInput;
    public RecyclerView resultList;
    public Binding binding;
    public ArrayList<String> hotWords = new ArrayList<>();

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
        this.binding = new Binding(new LinearLayout(this));
        this.binding.searchEdit = this.searchInput;
        this.binding.historyLayout = new LinearLayout(this);
        this.binding.resultLayout = this.resultList;
        this.resultList.setVisibility(View.GONE);
        root.addView(this.binding.historyLayout, new LinearLayout.LayoutParams(-1, -2));
        root.addView(this.binding.hotWordLayout, new LinearLayout.LayoutParams(-1, -2));
        root.addView(this.resultList, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        root.post(new UiTaskRunnable(new PurchaseCallback(this, getApplicationContext()), 12));
    }

    /** One button per hot word; a tap puts the word into the search field. */
    public void showHotWords() {
        this.binding.hotWordLayout.removeAllViews();
        for (String word : this.hotWords) {
            TextView view = new TextView(this);
            view.setText(word);
            view.setPadding(16, 8, 16, 8);
            view.setOnClickListener(v -> this.searchInput.setText(word));
            this.binding.hotWordLayout.addView(view);
        }
    }

    /**
     * The views of the screen: the field, the history and hot words shown while nothing is
     * searched, and the results.
     */
    public static final class Binding {
        public final LinearLayout hotWordLayout;
        public EditText searchEdit;
        public View historyLayout;
        public View resultLayout;

        public Binding(LinearLayout hotWordLayout) {
            this.hotWordLayout = hotWordLayout;
        }
    }

    /** Hides the soft keyboard of the search field. */
    public static void hideSoftInput(SearchActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);
    }
}
