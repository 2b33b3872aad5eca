package unnamed;

import com.example.search.SearchActivity;

/** Ties the suggestion list to the search screen whose suggestions it shows. */
public class SuggestionListener {
    public final SearchActivity activity;

    public SuggestionListener(SearchActivity activity) {
        this.activity = activity;
    }
}
