package com.jallevia.switchwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view a switch tile shows its state icon on.
 */
public class SwitchViewImageView extends ImageView {
    public SwitchViewImageView(Context context) {
        super(context);
    }

    public SwitchViewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
