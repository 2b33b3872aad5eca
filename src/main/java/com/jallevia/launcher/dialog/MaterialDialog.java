/*
 * Builds a dialog in code as a vertical column: a bold title, a padded frame holding one content
 * view, and a right-aligned row of two buttons hidden until set. setContentView is overridden to
 * fill that frame rather than replace the whole layout, so the constructor must install its root
 * through super.
 */
package com.jallevia.launcher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog of a title, any content view and up to two text buttons, which take plain
 * View.OnClickListeners (they do not close the dialog by themselves).
 */
public class MaterialDialog extends Dialog {
    private final TextView mTitle;
    private final FrameLayout mContent;
    private final Button mPositive;
    private final Button mNegative;

    public MaterialDialog(final Context context) {
        super(context);
        final LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 24dp in pixels, e.g. 48px on a density-2 screen, used for the sides and top, halved for
        // the bottom.
        final int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding / 2);
        this.mTitle = new TextView(context);
        this.mTitle.setTextSize(20);
        this.mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(this.mTitle);
        this.mContent = new FrameLayout(context);
        this.mContent.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(this.mContent);
        final LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        // Negative is added first so it sits left of positive when both show.
        this.mNegative = addButton(buttons);
        this.mPositive = addButton(buttons);
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Must call super: this class's setContentView would try to put root inside mContent,
        // which is root's own child.
        super.setContentView(root);
    }

    private static Button addButton(final LinearLayout buttons) {
        final Button button = new Button(buttons.getContext());
        // An unset button stays GONE and takes no room in the row.
        button.setVisibility(View.GONE);
        buttons.addView(button);
        return button;
    }

    @Override
    public void setTitle(final int titleId) {
        this.mTitle.setText(titleId);
    }

    @Override
    public void setContentView(final View view) {
        // Clearing first means a second call replaces the earlier content rather than stacking it.
        this.mContent.removeAllViews();
        this.mContent.addView(view);
    }

    public void setPositiveButton(final int textId, final View.OnClickListener listener) {
        setButton(this.mPositive, textId, listener);
    }

    public void setNegativeButton(final int textId, final View.OnClickListener listener) {
        setButton(this.mNegative, textId, listener);
    }

    private static void setButton(final Button button, final int textId, final View.OnClickListener listener) {
        button.setText(textId);
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
    }
}
