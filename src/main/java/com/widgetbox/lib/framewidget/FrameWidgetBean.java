package com.widgetbox.lib.framewidget;

import java.util.HashMap;

/**
 * A photo-frame widget's setup: the cropped picture of each photo slot, by slot index; Uri.EMPTY
 * marks a slot waiting for a picture.
 */
public final class FrameWidgetBean {
    private final HashMap frame_item_crop = new HashMap();

    public HashMap getFrame_item_crop() {
        return this.frame_item_crop;
    }
}
