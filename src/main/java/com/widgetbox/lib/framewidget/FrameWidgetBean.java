package com.widgetbox.lib.framewidget;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A photo-frame widget's setup: its name, the zip it was downloaded from, the mask image of each photo slot,
 * its sizes, its back image, and the cropped picture of each photo slot, by slot index; Uri.EMPTY
 * marks a slot waiting for a picture.
 */
public final class FrameWidgetBean {
    private final HashMap frame_item_crop = new HashMap();
    public String download_url = "";
    public final ArrayList<Integer> frame_mask = new ArrayList<>();
    public final ArrayList<String> size = new ArrayList<>();
    public String frame_back = "";
    public String frame_name = "";

    /** The name of the photo-frame widget's one frame, a plain one shipped in the app's assets. */
    public static final String PLAIN_FRAME = "plain";

    /**
     * The widget's one frame: one photo slot cut by mask 0, under the back image "back". Nothing downloads
     * it; its url's file name names the folder its images are copied to (FileUtil.copyFrame).
     */
    public static FrameWidgetBean plainFrame() {
        FrameWidgetBean bean = new FrameWidgetBean();
        bean.frame_name = PLAIN_FRAME;
        bean.download_url = "frame_widget/" + PLAIN_FRAME + ".zip";
        bean.frame_mask.add(0);
        bean.frame_back = "back";
        return bean;
    }

    public String getFrame_name() {
        return this.frame_name;
    }

    public HashMap getFrame_item_crop() {
        return this.frame_item_crop;
    }

    public String getDownload_url() {
        return this.download_url;
    }

    public ArrayList<Integer> getFrame_mask() {
        return this.frame_mask;
    }

    public ArrayList<String> getSize() {
        return this.size;
    }

    public String getFrame_back() {
        return this.frame_back;
    }
}
