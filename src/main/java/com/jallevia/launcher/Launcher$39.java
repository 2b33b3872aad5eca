/*
 * Handles clicks for several launcher controls, choosing the behaviour from the action code given
 * at construction. Action 0 tidies the current workspace page while the overview drag tip is
 * visible. It alternates between a shake-to-left-up call and a pass that pushes icons toward the
 * bottom-right, and a flag held by the launcher records which pass comes next. Action 1 shows a
 * tips dialog, 2 starts search and any other value starts voice input.
 */
package com.jallevia.launcher;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;
import com.jallevia.widget.ShortcutStyleWidgetView;

import java.util.ArrayList;

import unnamed.ButtonClickListener;
import unnamed.DialogThemeResolver;

final  class Launcher$39 implements View.OnClickListener{
	
	final Launcher this$0;
	
	/**
	 * Selects the branch in onClick; any value other than 0, 1 and 2 falls through to voice input.
	 */
	public final int action;

	public Launcher$39(Launcher launcher, int action){
		this.action = action;
		this.this$0 = launcher;
	}

	@Override
	public final void onClick(View v) {
		switch (this.action) {
		case 0:
			if ((this.this$0.mOverviewDragPageTip.getVisibility() == View.VISIBLE)) {
				// A set flag means the previous click packed items to the bottom-right, so this
				// click packs them back and clears the flag.
				if (Launcher.getTidyUpFlags(this.this$0)[0]) {
					this.this$0.mWorkspace.tidyByShakeLeftUp();
					Launcher.getTidyUpFlags(this.this$0)[0] = false;
				} else {
					CellLayout currentPage = (CellLayout) this.this$0.mWorkspace.getChildAt(this.this$0.mWorkspace.getCurrentPage());
					if ((currentPage != null) && ((currentPage.getChildAt(0) instanceof ShortcutAndWidgetContainer))) {
						// A page with no free 1x1 cell only shows an out-of-space toast, but the
						// flag is still set below.
						if (!currentPage.findCellForSpan(1, 1, null)) {
							Toast.makeText(this.this$0.mWorkspace.mLauncher, R.string.out_of_space, Toast.LENGTH_SHORT).show();
						} else {
							float delayStep = 30.0f;
							int delay = 0;
							ArrayList<View> allChildInReadingOrder = currentPage.getAllChildInReadingOrder();
							int size = allChildInReadingOrder.size();
							// Walks children from the end of reading order so that later items
							// claim the bottom-right cells first.
							int index = size - 1;
							while (index >= 0) {
								View view = allChildInReadingOrder.get(index);
								if (((view instanceof BubbleTextView)) || ((view instanceof FolderIcon)) || ((view instanceof ShortcutStyleWidgetView))) {
									int[] targetCell = new int[]{-1, -1};
									CellLayout.LayoutParams layoutParams = (CellLayout.LayoutParams) view.getLayoutParams();
									ItemInfo tag = (ItemInfo) view.getTag();
									int spanX = tag.spanX;
									int spanY = tag.spanY;
									boolean[][] occupied = currentPage.mOccupied;
									// This is the last start column that keeps the span inside the
									// grid; with 4 columns and spanX 2, the scan starts at column
									// 2.
									int columnLimit = currentPage.mCountX - (spanX - 1);
									boolean found = false;
									// Search from the bottom-right corner for the last free area that fits the item
									for (int y = currentPage.mCountY - (spanY - 1) - 1; y >= 0 && !found; y--) {
										int x = columnLimit - 1;
										columns:
										while (x >= 0) {
											for (int dx = 0; dx < spanX; dx++) {
												for (int dy = 0; dy < spanY; dy++) {
													if (occupied[x + dx][y + dy]) {
														x--;
														continue columns;
													}
												}
											}
											targetCell[0] = x;
											targetCell[1] = y;
											found = true;
											break;
										}
									}
									// If no free area was found, the target stays (-1,-1), which
									// gives a negative index and skips the item.
									int targetIndex = (currentPage.getCountX() * targetCell[1]) + targetCell[0];
									int currentIndex = (currentPage.getCountX() * layoutParams.cellY) + layoutParams.cellX;
									// Items only move forward in reading order, never back.
									if ((targetIndex >= 0) && (targetIndex > currentIndex)) {
										currentPage.animateChildToPosition(view, targetCell[0], targetCell[1], 150, delay, true, true);
										// Staggers the animations: delays run 0, 30, 57 and 81 ms
										// as the step shrinks by a tenth after each move.
										delay = (int) (((float) delay) + delayStep);
										delayStep = (float) (((double) delayStep) * 0.9d);
										tag.requiresDbUpdate = true;
									}
								}
								index--;
							}
							// Persists the positions of the items marked for update.
							this.this$0.mWorkspace.updateItemLocationsInDatabase(currentPage);
						}
					}
					Launcher.getTidyUpFlags(this.this$0)[0] = true;
				}
			}
			return;
		case 1:
			new MaterialAlertDialogBuilder(this.this$0, DialogThemeResolver.getThemeResId(this.this$0)).setTitle(R.string.overview_tips_title).setMessage(R.string.overview_tips_content).setPositiveButton(R.string.got_it, new ButtonClickListener(2)).show();
			return;
		case 2:
			this.this$0.onSearchRequested();
			return;
		default:
			this.this$0.startVoice();
			return;
	}
	}
}
