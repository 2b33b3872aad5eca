package com.videoclip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClipContainerTouchListener;
import unnamed.RecyclerScrollListener;

/**
 * The trim strip of the video clip editor: a left and a right frame bar that the user drags to
 * pick the clip's start and end, over a horizontal strip of the clip's thumbnails. The bars stay
 * inside [0, maxX - endMargin]; a sideways scroll of the strip marks the container as scrolling.
 * The strip shows the clip's thumbnails, one a second of the video.
 */
public class ClipContainer extends FrameLayout {
    public float maxX;
    public float endMargin;
    public float leftFrameX;
    public int leftFrameRight;
    public boolean dragging;
    public boolean scrolling;
    public final RecyclerView thumbnailList;
    public final ArrayList<Bitmap> thumbnails = new ArrayList<>();
    private final View leftFrameBar;
    private final View rightFrameBar;

    public ClipContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.thumbnailList = new RecyclerView(context);
        this.thumbnailList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.thumbnailList.addOnScrollListener(new RecyclerScrollListener(this, 0));
        this.thumbnailList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView frame = new ImageView(parent.getContext());
                frame.setScaleType(ImageView.ScaleType.CENTER_CROP);
                frame.setLayoutParams(new RecyclerView.LayoutParams(parent.getHeight(), LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(frame) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageBitmap(ClipContainer.this.thumbnails.get(position));
            }

            @Override
            public int getItemCount() {
                return ClipContainer.this.thumbnails.size();
            }
        });
        addView(this.thumbnailList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int width = (int) (12 * getResources().getDisplayMetrics().density);
        this.leftFrameBar = addBar(context, width);
        this.rightFrameBar = addBar(context, width);
        this.leftFrameBar.setOnTouchListener(new ClipContainerTouchListener(this, 0));
        this.rightFrameBar.setOnTouchListener(new ClipContainerTouchListener(this, 1));
    }

    private View addBar(Context context, int width) {
        View bar = new View(context);
        bar.setBackgroundColor(Color.WHITE);
        bar.setClickable(true);
        addView(bar, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        return bar;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.maxX = w;
        this.endMargin = getPaddingRight();
        this.leftFrameRight = (int) (this.leftFrameX + this.leftFrameBar.getLayoutParams().width);
        this.rightFrameBar.setTranslationX(this.maxX - this.endMargin - this.rightFrameBar.getLayoutParams().width);
    }

    public View getLeftFrameBar() {
        return this.leftFrameBar;
    }

    public View getRightFrameBar() {
        return this.rightFrameBar;
    }

    /** The left bar moved; finished is true once the finger is lifted. */
    public void onLeftFrameMoved(boolean finished) {
        this.dragging = !finished;
    }

    /** Moves the right bar to x, kept between the left bar and the end. */
    public void translateFrameBar(float x, View bar) {
        float max = this.maxX - this.endMargin - bar.getWidth();
        bar.setTranslationX(Math.max(this.leftFrameRight, Math.min(x, max)));
    }

    /** Shows frames as the clip's thumbnails. */
    public void setThumbnails(List<Bitmap> frames) {
        this.thumbnails.clear();
        this.thumbnails.addAll(frames);
        this.thumbnailList.getAdapter().notifyDataSetChanged();
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    /** The right bar moved; finished is true once the finger is lifted. */
    public void onFrameBarTranslated(boolean finished) {
        this.dragging = !finished;
        invalidate();
    }
}
