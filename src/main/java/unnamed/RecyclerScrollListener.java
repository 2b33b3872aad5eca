/*
 * Routes one RecyclerView's scroll callbacks to the owner object chosen by mode. Only mode 2 acts
 * on scroll state changes. On each scroll, mode 0 flags horizontal movement, mode 1 recomputes
 * scrollbar need and thumb geometry on the fast scroller from the current offsets and ranges, mode
 * 2 calls the image selector's handler, and the default hides the keyboard on downward scrolls.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.SearchActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.videoclip.ClipContainer;

/**
 * The scroll listener of four different lists, told apart by mode.
 * mode picks what obj must be: 0 a ClipContainer, 1 a RecyclerFastScroller, 2 an
 * ImageSelectorActivity, anything else a SearchActivity.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    public RecyclerScrollListener(Object parent, int mode) {
        super();
        this.mode = mode;
        this.obj = parent;
    }

    public final int mode;
    public final Object obj;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int mode = this.mode;

        // Every mode except 2 ignores state changes.
        switch(mode) {
            case 2:
                {
                    ImageSelectorActivity.handleListScroll((ImageSelectorActivity)this.obj);
                    return;
                }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int mode = this.mode;
        final Object obj = this.obj;

        switch(mode) {
            case 0:
                {
                    // Only horizontal movement sets the flag, and nothing here sets it back to
                    // false.
                    if (dx != 0) {
                        ((ClipContainer)obj).setScrolling(true);
                    }

                    return;
                }
            case 1:
                {
                    RecyclerFastScroller scroller = (RecyclerFastScroller)obj;
                    int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                    int verticalOffset = recyclerView.computeVerticalScrollOffset();
                    int minimumRange = scroller.minimumRange;
                    int verticalRange = scroller.recyclerView.computeVerticalScrollRange();
                    int viewHeight = scroller.viewHeight;
                    // A bar is needed only when the content is longer than the view and the view
                    // is at least minimumRange; a range of 3000 with height 1000 and minimum 48
                    // needs one.
                    scroller.needVerticalScrollbar = verticalRange - viewHeight > 0 && viewHeight >= minimumRange;
                    int horizontalRange = scroller.recyclerView.computeHorizontalScrollRange();
                    int viewWidth = scroller.viewWidth;
                    boolean needHorizontal = false;
                    if (horizontalRange - viewWidth > 0 && viewWidth >= minimumRange) {
                        needHorizontal = true;
                    }

                    scroller.needHorizontalScrollbar = needHorizontal;
                    boolean needVertical = scroller.needVerticalScrollbar;
                    if (!needVertical && !needHorizontal) {
                        // With no bar needed, the state drops to 0; setState runs only when the
                        // state is not already 0.
                        if (scroller.state != 0) {
                            scroller.setState(0);
                        }
                    } else {
                        if (needVertical) {
                            float height = viewHeight;
                            // The thumb center maps the middle of the visible window into view
                            // space. With height 1000, offset 500 and range 3000, that is (500 +
                            // 500) * 1000 / 3000 = 333, and the thumb height is min(1000, 1000000
                            // / 3000) = 333 by integer division.
                            scroller.verticalThumbCenterY = (int)((height / 2.0F + verticalOffset) * height / verticalRange);
                            scroller.verticalThumbHeight = Math.min(viewHeight, viewHeight * viewHeight / verticalRange);
                        }

                        if (scroller.needHorizontalScrollbar) {
                            float width = viewWidth;
                            scroller.horizontalThumbCenterX = (int)((width / 2.0F + horizontalOffset) * width / horizontalRange);
                            scroller.horizontalThumbWidth = Math.min(viewWidth, viewWidth * viewWidth / horizontalRange);
                        }

                        int state = scroller.state;
                        // Only state 0 or 1 moves to 1; any other state is left as it is while
                        // scrolling.
                        if (state == 0 || state == 1) {
                            scroller.setState(1);
                        }
                    }

                    return;
                }

            case 2:
                {
                    ImageSelectorActivity.handleListScroll((ImageSelectorActivity)obj);
                    return;
                }
            default:
                {
                    SearchActivity activity = (SearchActivity)obj;

                    // The keyboard is hidden only for downward scrolls that are mostly vertical:
                    // dy = 10 with dx = 3 hides it, while dx = 7 returns early.
                    if (dy > 0) {
                        if (Math.abs(dx) >= 5) {
                            return;
                        }
                        SearchActivity.hideSoftInput(activity);
                        activity.searchInput.clearFocus();
                    }

                    return;
                }
        }
    }
}
