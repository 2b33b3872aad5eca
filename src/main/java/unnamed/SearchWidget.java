package unnamed;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.model.x.launcher.R;

/**
 * The search bar widget (8081): a tap opens a web search.
 */
public class SearchWidget extends LauncherKKWidgetHostView {
    public SearchWidget(Context context) {
        super(context, null);
        TextView bar = new TextView(context);
        bar.setText(R.string.search_widget_hint);
        bar.setOnClickListener(v -> BuildFlags.startActivitySafely(context,
                new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        addView(bar);
    }
}
