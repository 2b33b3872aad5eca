/*
 * Hosts an app widget as a single focusable unit for key navigation and can hand focus down to its
 * children on demand. The childrenFocused flag drives this. While it is false, descendants are
 * blocked from focus. A tracked Enter key-up sets it and moves focus or a click into the children,
 * and an Escape key-up or the host regaining focus clears it. Touch events go to the shared
 * long-press helper, and the host's selected state shows whether focus sits inside its children.
 */
package unnamed;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public abstract class FocusableWidgetHostView extends AppWidgetHostView implements View.OnLongClickListener {

	/**
	 * True while key focus may enter the widget's children; getDescendantFocusability reads it.
	 */
	public boolean childrenFocused;
	public final CheckLongPressHelper checkLongPressHelper;
	public LayoutInflater inflater;

	public FocusableWidgetHostView(Context context) {
		super(context);
		this.checkLongPressHelper = new CheckLongPressHelper(this, this);
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public final void clearChildFocus(View view) {
		super.clearChildFocus(view);
		setSelected(false);
	}

	@Override
	public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
		// escape key released: hand focus back from the children to this view
		if (this.childrenFocused && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ESCAPE && keyEvent.getAction() == KeyEvent.ACTION_UP) {
			this.childrenFocused = false;
			requestFocus();
			return true;
		}
		return super.dispatchKeyEvent(keyEvent);
	}

	@Override
	public int getDescendantFocusability() {
		// Blocking descendants keeps focus on the host until Enter lets it in.
		return this.childrenFocused ? FOCUS_BEFORE_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS;
	}

	public final CheckLongPressHelper getMCheckLongPressHelper() {
		return this.checkLongPressHelper;
	}

	public final boolean getMChildrenFocused() {
		return this.childrenFocused;
	}

	public final LayoutInflater getMInflater() {
		return this.inflater;
	}

	public abstract String getTitle();

	@Override
	public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		// The host gaining focus itself always ends child focus mode.
		if (gainFocus) {
			this.childrenFocused = false;
			setSelected(false);
		}
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
		// A new touch cancels any long-press callback still queued from an earlier gesture.
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			Runnable longPressCallback = this.checkLongPressHelper.pendingLongPress;
			if (longPressCallback != null) {
				this.checkLongPressHelper.view.removeCallbacks(longPressCallback);
				this.checkLongPressHelper.pendingLongPress = null;
			}
		}
		CheckLongPressHelper actionHolder = this.checkLongPressHelper;
		int i = 0;
		ViewParent parent;
		// walks up to five ancestors; the result is not used
		for (View view = this; i < 5 && view.getParent() != null; view = (View) parent, i++) {
			view.getParent();
			parent = view.getParent();
		}
		actionHolder.handleTouchEvent(motionEvent);
		// Returning false lets the children keep receiving the gesture while the helper only
		// observes it.
		return false;
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// Enter at host level starts tracking so onKeyUp sees isTracking().
		if (!this.childrenFocused && keyCode == KeyEvent.KEYCODE_ENTER) {
			keyEvent.startTracking();
			return true;
		}
		return super.onKeyDown(keyCode, keyEvent);
	}

	@Override
	public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
		// isTracking is true only when onKeyDown started tracking this same Enter press on the
		// host.
		if (keyEvent.isTracking() && !this.childrenFocused && keyCode == KeyEvent.KEYCODE_ENTER) {
			this.childrenFocused = true;
			ArrayList focusables = getFocusables(FOCUS_FORWARD);
			// The host is among its own focusables, so it is removed before the children are
			// counted.
			focusables.remove(this);
			int size = focusables.size();
			if (size != 0) {
				// Example: with two or more child focusables, focus moves to the first one.
				if (size != 1) {
					Object focusableView = focusables.get(0);
					((View) focusableView).requestFocus();
					return true;
				}
				// With exactly one focusable, a non-null tag clicks it directly; a null tag falls
				// through to super with the flag still true.
				Object tag = getTag();
				if (tag != null) {
					Object firstFocusable = focusables.get(0);
					((View) firstFocusable).performClick();
					this.childrenFocused = true;
					return true;
				}
			} else {
				// There are no children to focus, so the host stays the focus target.
				this.childrenFocused = false;
			}
		}
		return super.onKeyUp(keyCode, keyEvent);
	}

	@Override
	public final boolean onLongClick(View view) {
		return performLongClick();
	}

	@Override
	public final boolean onTouchEvent(MotionEvent motionEvent) {
		this.checkLongPressHelper.handleTouchEvent(motionEvent);
		// Always consumes the event so the helper sees the whole gesture.
		return true;
	}

	@Override
	public final void requestChildFocus(View child, View focused) {
		super.requestChildFocus(child, focused);
		// The host looks selected only while focus is inside its children, and the focused child
		// is unselected.
		setSelected(this.childrenFocused);
		focused.setSelected(false);
	}

	public final void setMChildrenFocused(boolean z) {
		this.childrenFocused = z;
	}

	public final void setMInflater(LayoutInflater layoutInflater) {
		this.inflater = layoutInflater;
	}
}
