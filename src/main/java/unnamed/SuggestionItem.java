package unnamed;

/** A web search suggestion: its text and the page it opens. */
public class SuggestionItem {
    public final String title;
    public final String url;

    public SuggestionItem(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
