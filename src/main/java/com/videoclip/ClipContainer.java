package com.videoclip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ScrollListener2;

/**
 * The video-clip timeline: a horizontal strip of clip thumbnails. A sideways scroll of the strip
 * marks the container as scrolling.
 */
public class ClipContainer extends FrameLayout {
    public final RecyclerView thumbnailList;
    public boolean scrolling;

    public ClipContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.thumbnailList = new RecyclerView(context);
        this.thumbnailList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.thumbnailList.addOnScrollListener(new ScrollListener2(this, 0));
        addView(this.thumbnailList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }
}
