package com.example.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.search.model.HotWordInfo;
import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

import unnamed.ActionClickListener;
import unnamed.AppSearchItem;
import unnamed.ClickForwardingAdapter;
import unnamed.FileHelper;
import unnamed.HotWordAdapter;
import unnamed.MultiClickListener;
import unnamed.PurchaseCallback;
import unnamed.RecyclerScrollListener;
import unnamed.SearchResultAdapter;
import unnamed.SuggestionAdapter;
import unnamed.SuggestionItem;
import unnamed.SuggestionListener;
import unnamed.TypedClickListener;
import unnamed.UiTaskRunnable;

/**
 * The search screen: a search field over a list of the apps whose name holds the query, the hot
 * words (their links; HotWord.txt, fetched from the url of setting "hot_word_url" on a fresh
 * install) and the earlier queries while nothing is searched and, while searching, the hot
 * words that match. Scrolling the results down hides the keyboard, and the cancel button closes the
 * screen.
 */
public class SearchActivity extends Activity {
    public Button backButton;
    public EditText searchInput;
    public RecyclerView resultList;
    public RecyclerView suggestionList;
    public Binding binding;
    public ArrayList<HotWordInfo> hotWords = new ArrayList<>();
    /** The names of the cards the screen shows, in order; CardManager edits them. */
    public ArrayList<String> cardList = new ArrayList<>();
    /** The cards: the screen's sections, the history and the hot words, in the screen's order. */
    public static final int[] CARDS = {R.string.search_card_history, R.string.search_card_hot_words};
    /** Holds the sections whose card is shown; a hidden card's section is left out (showCards). */
    private LinearLayout sections;
    /** Opens the manager of the search cards (TypedClickListener kind 17). */
    public Button cardsButton;
    public final ArrayList<AppSearchItem> results = new ArrayList<>();
    public final ArrayList<SuggestionItem> suggestions = new ArrayList<>();
    /** The earlier queries, the latest first. */
    public final ArrayList<String> history = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            this.cardList = data.getStringArrayListExtra("list");
            // A card left hidden is kept hidden, by the name of its string, for the next opening.
            SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
            for (int card : CARDS) {
                editor.putBoolean(hiddenKey(card), !this.cardList.contains(getString(card)));
            }
            editor.apply();
            showCards();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.backButton = new Button(this);
        this.backButton.setText(R.string.cancel);
        this.backButton.setOnClickListener(new ActionClickListener(this, 3));
        root.addView(this.backButton, new LinearLayout.LayoutParams(-2, -2));
        this.cardsButton = new Button(this);
        this.cardsButton.setText(R.string.search_cards);
        this.cardsButton.setOnClickListener(new TypedClickListener(this, 17));
        root.addView(this.cardsButton, new LinearLayout.LayoutParams(-2, -2));
        this.searchInput = new EditText(this);
        this.searchInput.setSingleLine();
        this.resultList = new RecyclerView(this);
        this.resultList.setLayoutManager(new LinearLayoutManager(this));
        this.resultList.addOnScrollListener(new RecyclerScrollListener(this, 3));
        this.resultList.setAdapter(new SearchResultAdapter(this, this.results));
        this.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                search(text.toString().trim());
            }
        });
        root.addView(this.searchInput, new LinearLayout.LayoutParams(-1, -2));
        Button clear = new Button(this);
        clear.setText(R.string.clear);
        clear.setOnClickListener(new MultiClickListener(this, 21));
        root.addView(clear, new LinearLayout.LayoutParams(-2, -2));
        this.binding = new Binding(new LinearLayout(this));
        this.binding.searchEdit = this.searchInput;
        // The earlier searches; a tap searches one again (ClickForwardingAdapter).
        this.history.addAll(Arrays.asList(TextUtils.split(getPreferences(MODE_PRIVATE).getString("search_history", ""), "\n")));
        ClickForwardingAdapter historyAdapter = new ClickForwardingAdapter(this.history);
        historyAdapter.clickListener = v -> this.searchInput.setText((String) v.getTag());
        RecyclerView historyList = new RecyclerView(this);
        historyList.setLayoutManager(new LinearLayoutManager(this));
        historyList.setAdapter(historyAdapter);
        this.binding.historyLayout = historyList;
        this.binding.resultLayout = this.resultList;
        this.resultList.setVisibility(View.GONE);
        this.sections = new LinearLayout(this);
        this.sections.setOrientation(LinearLayout.VERTICAL);
        root.addView(this.sections, new LinearLayout.LayoutParams(-1, -2));
        for (int card : CARDS) {
            if (!getPreferences(MODE_PRIVATE).getBoolean(hiddenKey(card), false)) {
                this.cardList.add(getString(card));
            }
        }
        showCards();
        root.addView(this.resultList, new LinearLayout.LayoutParams(-1, 0, 1f));
        this.suggestionList = new RecyclerView(this);
        this.suggestionList.setLayoutManager(new LinearLayoutManager(this));
        this.suggestionList.setAdapter(new SuggestionAdapter(new SuggestionListener(this)));
        root.addView(this.suggestionList, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
        root.post(new UiTaskRunnable(new PurchaseCallback(this, getApplicationContext()), 12));
        FileHelper.fetch(this, "hot_word_url", new File(getFilesDir(), "HotWord.txt"), () -> {
            new UiTaskRunnable(new PurchaseCallback(this, getApplicationContext()), 12).run();
            return Unit.INSTANCE;
        });
    }

    /** The query the screen is left with goes first in the history. */
    @Override
    protected void onStop() {
        super.onStop();
        String query = this.searchInput.getText().toString().trim();
        if (query.length() > 0) {
            this.history.remove(query);
            this.history.add(0, query);
            getPreferences(MODE_PRIVATE).edit().putString("search_history", TextUtils.join("\n", this.history)).apply();
        }
    }

    /** The preference that keeps a card hidden, by the name of its string. */
    private String hiddenKey(int card) {
        return "hidden_" + getResources().getResourceEntryName(card);
    }

    /** Puts in the sections whose card is shown, in the screen's order, and leaves the others out. */
    private void showCards() {
        this.sections.removeAllViews();
        View[] views = {this.binding.historyLayout, this.binding.hotWordLayout};
        for (int i = 0; i < CARDS.length; i++) {
            if (this.cardList.contains(getString(CARDS[i]))) {
                this.sections.addView(views[i], new LinearLayout.LayoutParams(-1, -2));
            }
        }
    }

    /** The hot words in a list; a tap opens the word's link. */
    public void showHotWords() {
        this.binding.hotWordLayout.removeAllViews();
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new HotWordAdapter(new PurchaseCallback(this, this), this.hotWords));
        this.binding.hotWordLayout.addView(list, new LinearLayout.LayoutParams(-1, -2));
    }

    /**
     * Lists the launchable apps whose name holds the query and suggests the hot words that hold it;
     * an empty query hides the results.
     */
    public void search(String query) {
        this.results.clear();
        if (query.length() > 0) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            PackageManager pm = getPackageManager();
            for (ResolveInfo info : pm.queryIntentActivities(main, 0)) {
                String label = String.valueOf(info.loadLabel(pm));
                if (label.toLowerCase().contains(query.toLowerCase())) {
                    Intent intent = new Intent(main).setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    this.results.add(new AppSearchItem(label, intent));
                }
            }
        }
        this.resultList.setVisibility(this.results.isEmpty() ? View.GONE : View.VISIBLE);
        this.resultList.getAdapter().notifyDataSetChanged();
        // The hot words that hold the query are suggested, each opening its link.
        this.suggestions.clear();
        for (HotWordInfo word : this.hotWords) {
            if (query.length() > 0 && word.word.toLowerCase().contains(query.toLowerCase())) {
                this.suggestions.add(new SuggestionItem(word.word, "http:" + word.url));
            }
        }
        this.suggestionList.getAdapter().notifyDataSetChanged();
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
