package com.liblauncher.freestyle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;

import unnamed.BuildFlags;
import unnamed.PayloadCallbackDispatcher;
import unnamed.SelectionCallback;

/**
 * Chooses the style of a free-style widget (extra "widget_info": its id and style), shown with the
 * given side padding (extra "padding").
 */
public class FreeStyleSelectStyleActivity extends AppCompatActivity {
    /** The styles offered. */
    public final java.util.ArrayList styles = new java.util.ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.styles));
        // A picked style goes back to the caller with its position.
        SelectionCallback picked = new PayloadCallbackDispatcher(this, 0);
        list.setOnItemClickListener((parent, view, position, id) -> picked.onStyleSelected(position, (FreeStyleItemBean) this.styles.get(position)));
        setContentView(list);
    }

    public static void start(Context context, Bundle widgetInfo, int padding) {
        BuildFlags.startActivitySafely(context, new Intent(context, FreeStyleSelectStyleActivity.class)
                .putExtra("widget_info", widgetInfo).putExtra("padding", padding));
    }
}
