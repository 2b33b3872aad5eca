package unnamed;

import android.content.Context;
import android.content.Intent;

import com.example.search.SearchActivity;
import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.model.x.launcher.R;

/**
 * The search bar widget (8081): a tap opens the search screen (hot words, suggestions and apps).
 */
public class SearchWidget extends LauncherKKWidgetHostView {
    public SearchWidget(Context context) {
        super(context, null);
        IntentHolder bar = new IntentHolder(context);
        bar.setText(R.string.search_widget_hint);
        bar.intent = new Intent(context, SearchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        addView(bar);
    }
}
