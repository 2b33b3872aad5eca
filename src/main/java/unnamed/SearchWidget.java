package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.example.search.SearchActivity;
import com.jallevia.launcher.ItemInfo;
import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.model.x.launcher.R;

/**
 * The search bar widget (8081): a tap opens the search of the style picked for it
 * (SelectSearchStyleActivity, prefs "search_widget_pref" under the id of its desktop item): the
 * web search for "google_style", else the search screen (hot words, suggestions and apps). It takes
 * a new pick when the chooser asks ("action_create_search_widget_view").
 */
public class SearchWidget extends LauncherKKWidgetHostView {
    private final IntentHolder bar;
    private final BroadcastReceiver styleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            takeStyle(pickedStyle());
        }
    };

    public SearchWidget(Context context) {
        super(context, null);
        this.bar = new IntentHolder(context);
        this.bar.setText(R.string.search_widget_hint);
        addView(this.bar);
        takeStyle("");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        takeStyle(pickedStyle());
        ContextCompat.registerReceiver(getContext(), this.styleReceiver, new IntentFilter("action_create_search_widget_view"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(this.styleReceiver);
        super.onDetachedFromWindow();
    }

    /** The style picked for this widget's desktop item, "" before any pick. */
    private String pickedStyle() {
        return getContext().getSharedPreferences("search_widget_pref", Context.MODE_MULTI_PROCESS).getString(String.valueOf(((ItemInfo) getTag()).id), "");
    }

    /** A tap opens the search of style. */
    private void takeStyle(String style) {
        this.bar.intent = "google_style".equals(style) ? new Intent(Intent.ACTION_WEB_SEARCH) : new Intent(getContext(), SearchActivity.class);
        this.bar.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
