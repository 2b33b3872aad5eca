package com.liveeffectlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A download button that shows the download's progress in percent.
 */
public class DownloadProgressButton extends Button {
    public int progress;

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        setText(progress + "%");
    }
}
