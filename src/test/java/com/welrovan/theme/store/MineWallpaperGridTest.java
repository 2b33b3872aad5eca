/*
 * Tests the Mine hub's wallpaper page. A helper stores one empty wallpaper file and opens the hub
 * on page 1. The tests then check that the two fixed entries come before the stored one, the pick
 * and crop intents the entries start, deletion by long press through a result dialog, and the item
 * offsets of the grid's spacing decoration beside those of the search screen's decoration.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.ResultDialog;
import unnamed.SpacingItemDecoration;
import unnamed.WallpaperRepository;

/** The Mine hub's wallpaper grid: the album and other entries, then the wallpapers on the device. */
@RunWith(RobolectricTestRunner.class)
public class MineWallpaperGridTest {

    private static View layOut(View view) {
        // Exact 1080 × 1920 specs make a RecyclerView bind its rows, so with no scrolling
        // getChildAt(i) is the cell at adapter position i.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The Mine hub's wallpaper page, with one stored wallpaper. */
    private static MineWallpaperView grid() throws Exception {
        // Initialises the repository before its wallpaperDir is used below.
        WallpaperRepository.initialize();
        // An empty file is enough for the page to list it; its path is what the crop intent's URI
        // is checked against.
        new FileOutputStream(new File(WallpaperRepository.wallpaperDir, "sea.jpg")).close();
        MineTabActivity hub = Robolectric.buildActivity(MineTabActivity.class).setup().get();
        hub.viewPager.setCurrentItem(1, false);
        layOut(hub.getWindow().getDecorView());
        return hub.wallpaperView;
    }

    @Test
    public void gridOffersAlbumAndOtherThenOpensAStoredWallpaperInTheCropper() throws Exception {
        MineWallpaperView view = grid();
        Activity activity = view.activity;
        RecyclerView list = view.recyclerView;
        // Two fixed entries, album and other, come first, followed by sea.jpg.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.play_photo_album), ((TextView) list.getChildAt(0).findViewById(R.id.mine_wallpaper_local_tv)).getText().toString());
        assertEquals(activity.getString(R.string.play_photo_other), ((TextView) list.getChildAt(1).findViewById(R.id.mine_wallpaper_local_tv)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.overlay).getVisibility());

        list.getChildAt(0).performClick();
        // The album entry starts a picker for a result, while the stored wallpaper opens the
        // cropper on its file URI.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        list.getChildAt(2).performClick();
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperCropperActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(WallpaperRepository.wallpaperDir, "sea.jpg")), crop.getData());

        // A picked photo is passed on: the next started activity carries the photo's URI as its
        // data.
        view.handleActivityResult(MineWallpaperView.REQUEST_PICK_PHOTO, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://photos/1")));
        assertEquals(Uri.parse("content://photos/1"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void longPressDeletesAStoredWallpaperButNotTheFixedEntries() throws Exception {
        RecyclerView list = grid().recyclerView;
        // A fixed entry does not consume a long press, so it offers no delete; the stored
        // wallpaper does and opens a ResultDialog.
        assertFalse(list.getChildAt(0).performLongClick());
        assertTrue(list.getChildAt(2).performLongClick());
        ResultDialog dialog = (ResultDialog) ShadowDialog.getLatestDialog();
        dialog.okButton.performClick();
        // Tapping OK marks the dialog handled and dismisses it; the delete and the reload run once
        // the looper idles.
        assertTrue(dialog.handled);
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(WallpaperRepository.wallpaperDir, "sea.jpg").exists());
        // The page hears of the delete and reads the stored wallpapers again.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void gridsSpaceTheirCellsEvenly() throws Exception {
        MineWallpaperView view = grid();
        Activity activity = view.activity;
        RecyclerView list = view.recyclerView;
        // The halves use integer division, so an odd p such as 31 gives 15.
        int p = activity.getResources().getDimensionPixelSize(R.dimen.theme_item_list_padding_start_end);
        // The same Rect is reused, so each assertion also needs the decoration to set all four
        // sides rather than leave old values behind.
        Rect out = new Rect();
        ((SpacingItemDecoration) list.getItemDecorationAt(0)).getItemOffsets(out, list.getChildAt(2), list, new RecyclerView.State());
        // With p = 30, the stored wallpaper at position 2 expects (30, 15, 15, 15): a full p on
        // its left and half on the other three sides.
        assertEquals(new Rect(p, p / 2, p / 2, p / 2), out);
        ((SpacingItemDecoration) list.getItemDecorationAt(0)).getItemOffsets(out, list.getChildAt(1), list, new RecyclerView.State());
        // With p = 30, "other" at position 1 expects (15, 0, 30, 15): half on the left, nothing on
        // top and a full p on the right.
        assertEquals(new Rect(p / 2, 0, p, p / 2), out);

        ThemeSearchMainActivity search = Robolectric.buildActivity(ThemeSearchMainActivity.class).setup().get();
        search.searchResults.add("a");
        RecyclerView results = search.resultList;
        // The search list borrows the wallpaper grid's three-item adapter, so its own decoration
        // has laid-out cells to work on.
        results.setAdapter(list.getAdapter());
        layOut(results);
        SpacingItemDecoration spacing = (SpacingItemDecoration) results.getItemDecorationAt(0);
        spacing.getItemOffsets(out, results.getChildAt(0), results, new RecyclerView.State());
        // The first cell gets the search screen's itemSpacing on its left and half of it on the
        // other sides, while the second cell gets no offset at all.
        assertEquals(new Rect(search.itemSpacing, search.itemSpacing / 2, search.itemSpacing / 2, search.itemSpacing / 2), out);
        spacing.getItemOffsets(out, results.getChildAt(1), results, new RecyclerView.State());
        assertEquals(new Rect(), out);
    }
}
