package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A row of quick actions shown over an item. A tapped action (its view id is the action id) goes
 * to the callback, then the popup closes on the next frame (UiTaskRunnable kind 7).
 */
public final class QuickActionPopup {
    public final PopupWindow popup;
    private final LinearLayout row;
    private final Rect anchorRect;
    private final View anchor;
    private final Object callback;

    public QuickActionPopup(Context context, Rect anchorRect, View anchor, Object callback) {
        this.row = new LinearLayout(context);
        this.popup = new PopupWindow(this.row, -2, -2, true);
        this.anchorRect = anchorRect;
        this.anchor = anchor;
        this.callback = callback;
    }

    public void addAction(int id, int icon, int label) {
        TextView view = new TextView(this.row.getContext());
        view.setId(id);
        view.setText(label);
        view.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        view.setOnClickListener(v -> {
            if (this.callback instanceof View.OnClickListener) {
                ((View.OnClickListener) this.callback).onClick(v);
            }
            v.post(new UiTaskRunnable(this, 7));
        });
        this.row.addView(view);
    }

    public void show() {
        this.popup.showAtLocation(this.anchor, Gravity.NO_GRAVITY, this.anchorRect.left, this.anchorRect.top);
    }
}
