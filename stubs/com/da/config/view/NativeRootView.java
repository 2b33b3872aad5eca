// Stand-in for the ad library's native ad container (not served anywhere): it never holds an ad;
// it only has the close button that hides it (ClickHandler kind 12).
package com.da.config.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import unnamed.ClickHandler;


/** The container of a native ad, with its close button. */
public class NativeRootView extends FrameLayout {
    public final ImageView closeButton;

    public NativeRootView(Context context) {
        super(context);
        this.closeButton = new ImageView(context);
        this.closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        this.closeButton.setOnClickListener(new ClickHandler(this, 12));
        addView(this.closeButton);
    }
}
