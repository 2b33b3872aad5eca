package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * An icon with its label under it, for an item on the desktop, in the hotseat, a folder or the
 * drawer; a red badge with a count shows over the icon's corner.
 */
public class BubbleTextView extends TextView {
    private final int mIconSize;
    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBadgeCount;

    public BubbleTextView(final Context context) {
        super(context);
        this.mIconSize = Utilities.pxFromDp(48, getResources().getDisplayMetrics());
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setPadding(0, Utilities.pxFromDp(6, getResources().getDisplayMetrics()), 0, 0);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setShadowLayer(4, 0, 1, 0xCC000000);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        this.mBadgePaint.setTextAlign(Paint.Align.CENTER);
        this.mBadgePaint.setTextSize(getTextSize());
    }

    /** Shows info's title under icon, or the icon the user gave the item, and keeps info as the view's tag. */
    public void applyFromItemInfo(final ItemInfo info, final Drawable icon) {
        setTag(info);
        setText(info.title);
        final Bitmap own = EditItemInfo.savedIcon(getContext(), info.id);
        setIcon(own != null ? new BitmapDrawable(getResources(), own) : icon);
    }

    public void setIcon(final Drawable icon) {
        icon.setBounds(0, 0, this.mIconSize, this.mIconSize);
        setCompoundDrawables(null, icon, null, null);
    }

    public int getBadgeCount() {
        return this.mBadgeCount;
    }

    public void setBadgeCount(final int count) {
        this.mBadgeCount = count;
        invalidate();
    }

    /** Shows the count the launcher keeps for the package of this view's item. */
    public void applyBadgeState() {
        setBadgeCount(((Launcher) getContext()).getBadgeCount((ItemInfo) getTag()));
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (this.mBadgeCount > 0) {
            final float radius = this.mIconSize / 5f;
            final float cx = getScrollX() + (getWidth() + this.mIconSize) / 2f - radius / 2;
            final float cy = getPaddingTop() + radius / 2;
            this.mBadgePaint.setColor(0xFFE53935);
            canvas.drawCircle(cx, cy, radius, this.mBadgePaint);
            this.mBadgePaint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(this.mBadgeCount), cx, cy - (this.mBadgePaint.ascent() + this.mBadgePaint.descent()) / 2, this.mBadgePaint);
        }
    }
}
