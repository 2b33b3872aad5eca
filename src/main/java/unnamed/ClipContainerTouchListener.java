/*
 * Turns drags on a frame bar into position updates on a ClipContainer. Mode 0 moves the left frame
 * bar itself, clamping its translation and storing the new left and right edges on the container;
 * any other mode hands the proposed translation to translateFrameBar. In both modes a down event
 * records startX, and each later move is measured against it. Up or cancel sends the final
 * notification with true.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.videoclip.ClipContainer;

public final class ClipContainerTouchListener implements View.OnTouchListener {
    /**
     * Touch x from the last down event seen by this listener; move deltas are taken from it.
     */
    public float startX;
    public final int mode;
    public final ClipContainer container;

    public ClipContainerTouchListener(ClipContainer container, int mode) {
        this.mode = mode;
        this.container = container;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = mode;
        ClipContainer clipContainer = container;
        switch (i) {
            case 0:
                int action = event.getAction();
                // Action codes are the MotionEvent constants: 0 down, 1 up, 2 move and 3 cancel.
                // Any other action is ignored and returns at once.
                if (action != 0) {
                    if (action == 1) {
                        clipContainer.onLeftFrameMoved(true);
                    } else if (action != 2) {
                        if (action != 3) {
                            return false;
                        }
                        clipContainer.onLeftFrameMoved(true);
                    } else {
                        float x = event.getX() - this.startX;
                        // A zero delta changes nothing, so the update and the notification are
                        // skipped.
                        if (x == 0.0f) {
                            return false;
                        }
                        float mLeftFrameBarX = v.getTranslationX() + x;
                        if (mLeftFrameBarX < 0.0f) {
                            mLeftFrameBarX = 0.0f;
                        }
                        // Keeps the bar's right edge at or below maxX minus endMargin. For
                        // example, width 40, maxX 500 and endMargin 20 give a limit of 480, so a
                        // translation of 450 (right edge 490) becomes 440.
                        float width = v.getWidth() + mLeftFrameBarX;
                        float mWidth = clipContainer.maxX - clipContainer.endMargin;
                        if (width > mWidth) {
                            mLeftFrameBarX = mWidth - v.getWidth();
                        }
                        v.setTranslationX(mLeftFrameBarX);
                        // leftFrameX is the bar's layout left plus its translation; leftFrameRight
                        // adds the width and truncates to int.
                        clipContainer.leftFrameX = clipContainer.getLeftFrameBar().getLeft() + mLeftFrameBarX;
                        clipContainer.leftFrameRight = (int) (clipContainer.leftFrameX + v.getWidth());
                        clipContainer.onLeftFrameMoved(false);
                        clipContainer.invalidate();
                    }
                } else {
                    this.startX = event.getX();
                }
                // Always false, so the view's own onTouchEvent still runs after this listener.
                return false;
            default:
                int action2 = event.getAction();
                if (action2 != 0) {
                    if (action2 == 1) {
                        clipContainer.onFrameBarTranslated(true);
                    } else if (action2 != 2) {
                        if (action2 != 3) {
                            return false;
                        }
                        clipContainer.onFrameBarTranslated(true);
                    } else {
                        float x2 = event.getX() - this.startX;
                        if (x2 == 0.0f) {
                            return false;
                        }
                        clipContainer.translateFrameBar(v.getTranslationX() + x2, v);
                        clipContainer.onFrameBarTranslated(false);
                    }
                } else {
                    this.startX = event.getX();
                }
                return false;
        }
    }
}
