package com.jallevia.launcher.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jallevia.launcher.DropTarget$DragObject;
import com.jallevia.launcher.Utilities;
import com.jallevia.launcher.blur.LauncherRootBlurView;

/**
 * The quick-action menu of a desktop item: a list of actions (icon and label) in a popup under the
 * item's frame, or over it when there is no room below, with the launcher dimmed behind it. A tap
 * on an action closes the menu and hands the action's id to the listener.
 */
public class QuickAction {
    private final Context mContext;
    private final DropTarget$DragObject mDragObject;
    private final Rect mAnchorRect;
    private final View mAnchor;
    private final QuickAction$onActionListener mListener;
    private final LinearLayout mItems;
    private final PopupWindow mWindow;
    private LauncherRootBlurView mBlurView;
    private ColorFilter mColorFilter;

    public QuickAction(final Context context, final DropTarget$DragObject dragObject, final Rect anchorRect, final View anchor, final QuickAction$onActionListener listener) {
        this.mContext = context;
        this.mDragObject = dragObject;
        this.mAnchorRect = new Rect(anchorRect);
        this.mAnchor = anchor;
        this.mListener = listener;
        this.mItems = new LinearLayout(context);
        this.mItems.setOrientation(LinearLayout.VERTICAL);
        this.mWindow = new PopupWindow(this.mItems, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.mWindow.setOutsideTouchable(true);
        this.mWindow.setOnDismissListener(() -> {
            if (this.mBlurView != null && this.mBlurView.owner == this && this.mBlurView.getParent() != null) {
                ((ViewGroup) this.mBlurView.getParent()).removeView(this.mBlurView);
            }
        });
        updateBackgroundColor(false);
    }

    /** Shows the launcher dimmed by blurView while the menu is open (a menu replacing another keeps its veil). */
    public void addBlurView(final LauncherRootBlurView blurView) {
        this.mBlurView = blurView;
        if (blurView != null) {
            blurView.owner = this;
        }
    }

    public LauncherRootBlurView getBlurView() {
        return this.mBlurView;
    }

    /** Over the launcher's veil the menu is see-through a little; without one it is opaque. */
    public void updateBackgroundColor(final boolean translucent) {
        final GradientDrawable background = new GradientDrawable();
        background.setColor(translucent ? 0xE6FFFFFF : 0xFFFFFFFF);
        background.setCornerRadius(dp(12));
        this.mItems.setBackground(background);
    }

    /** Tints the icons of the actions added from now on. */
    public void setColorFilter(final ColorFilter colorFilter) {
        this.mColorFilter = colorFilter;
    }

    public ColorFilter getColorFilter() {
        return this.mColorFilter;
    }

    /** Adds action actionId with its icon and label; a selected one stands out as the current choice. */
    public void addItem(final int actionId, final int iconRes, final int labelRes, final boolean selected) {
        final TextView item = new TextView(this.mContext);
        final Drawable icon = this.mContext.getDrawable(iconRes).mutate();
        icon.setColorFilter(this.mColorFilter);
        icon.setBounds(0, 0, dp(24), dp(24));
        item.setCompoundDrawablesRelative(icon, null, null, null);
        item.setCompoundDrawablePadding(dp(12));
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setText(labelRes);
        item.setTextColor(0xFF202020);
        item.setPadding(dp(16), dp(10), dp(24), dp(10));
        item.setSelected(selected);
        if (selected) {
            item.setBackgroundColor(0x3333B5E5);
        }
        item.setOnClickListener(v -> {
            this.mListener.onActionClick(actionId, this.mAnchor, this.mDragObject);
            dismiss();
        });
        this.mItems.addView(item);
    }

    /** Dims the launcher and shows the menu under the anchor's frame, or over it near the bottom of the screen. */
    public void show() {
        final View root = ((Activity) this.mContext).getWindow().getDecorView();
        final ViewGroup content = root.findViewById(android.R.id.content);
        if (this.mBlurView != null && this.mBlurView.getParent() == null) {
            content.addView(this.mBlurView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        this.mItems.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int height = this.mItems.getMeasuredHeight();
        final int y = this.mAnchorRect.bottom + height <= root.getHeight() ? this.mAnchorRect.bottom : Math.max(0, this.mAnchorRect.top - height);
        this.mWindow.showAtLocation(root, Gravity.TOP | Gravity.START, this.mAnchorRect.left, y);
    }

    public void dismiss() {
        this.mWindow.dismiss();
    }

    private int dp(final int dp) {
        return Utilities.pxFromDp(dp, this.mContext.getResources().getDisplayMetrics());
    }
}
