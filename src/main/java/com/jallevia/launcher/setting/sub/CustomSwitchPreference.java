/*
 * setWidgetLayout stores an extra view and calls notifyChanged so the row is bound again;
 * onBindView then moves that view into the row's widget frame, ahead of the switch, and afterwards
 * tells the bind listener, if one is set.
 */
package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.preference.SwitchPreference;
import android.view.View;
import android.view.ViewGroup;

/**
 * A switch row that can show one more view, such as a preview image, beside its switch.
 */
public class CustomSwitchPreference extends SwitchPreference {
    private View mWidgetView;
    private CustomSwitchPreference$OnBindViewListener mOnBindViewListener;

    public CustomSwitchPreference(final Context context) {
        super(context);
    }

    public void setOnBindViewListener(final CustomSwitchPreference$OnBindViewListener listener) {
        this.mOnBindViewListener = listener;
    }

    public void setWidgetLayout(final View view) {
        this.mWidgetView = view;
        notifyChanged();
    }

    @Override
    protected void onBindView(final View view) {
        super.onBindView(view);
        final ViewGroup frame = view.findViewById(android.R.id.widget_frame);
        if (this.mWidgetView != null && frame != null) {
            // A view can have only one parent, and a rebound or recycled row may still hold it, so
            // it is detached first; without this, addView would throw IllegalStateException.
            if (this.mWidgetView.getParent() != null) {
                ((ViewGroup) this.mWidgetView.getParent()).removeView(this.mWidgetView);
            }
            frame.addView(this.mWidgetView, 0);
        }
        if (this.mOnBindViewListener != null) {
            this.mOnBindViewListener.ready();
        }
    }
}
