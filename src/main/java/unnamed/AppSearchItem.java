package unnamed;

import android.content.Intent;

/** One app found by the search: its name and the intent that starts it. */
public class AppSearchItem {
    public final String title;
    public final Intent intent;

    public AppSearchItem(String title, Intent intent) {
        this.title = title;
        this.intent = intent;
    }
}
