package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.model.x.launcher.R;

/**
 * The theme download button: state 0 offers the download, 1 shows the progress in percent and
 * 2, the download done, offers to apply the theme.
 */
public class DownLoadButton extends Button {
    public int state;
    public int progress;

    public DownLoadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setState(0);
    }

    public void setState(int state) {
        this.state = state;
        setEnabled(state != 1);
        setText(state == 1 ? this.progress + "%" : getContext().getString(state == 2 ? R.string.apply : R.string.theme_download));
    }

    public void setDownLoadProgress(int progress) {
        this.progress = progress;
        if (this.state == 1) {
            setText(progress + "%");
        }
    }
}
