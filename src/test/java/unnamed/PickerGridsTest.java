/*
 * Drives two RecyclerView grids under Robolectric. The first is the image selector's folder list,
 * with its picture-count labels and a selection mark that moves to the tapped row. The second is
 * the theme search results, with the like heart, badge, count text, span size, favourite toggle
 * and the tap that opens a wallpaper. Both tests feed data straight into the activity's fields,
 * lay the list out at a fixed size and then read the bound holders back by adapter position.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.model.x.launcher.R;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.WallpaperSetActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickerGridsTest {

    /**
     * Measures and lays the view out at exactly 1000 by 2000 px so the RecyclerView binds holders;
     * before a layout pass no holder exists for any position.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 2000);
    }

    /**
     * Casts to whatever holder type the caller expects and gives null for a position that is not
     * laid out.
     */
    private static <T extends RecyclerView.ViewHolder> T holder(RecyclerView list, int position) {
        return (T) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void folderListCountsPicturesAndMovesTheMarkOnTap() throws InterruptedException {
        // The activity's own read of the (empty) gallery lands first, so it can't replace the folders below.
        ImageSelectorActivity activity = CallbackDispatcherTest.imageSelector(CallbackDispatcherTest.pictureDisc());
        // One Image object serves every folder; the counts come from list sizes, so Camera has 1,
        // Screenshots 3 (the same image three times) and Empty 0.
        Image image = new Image("/sdcard/DCIM/a.jpg", 1L, "a.jpg", 1L, null);
        FolderItem camera = new FolderItem("Camera");
        camera.images.add(image);
        FolderItem screenshots = new FolderItem("Screenshots");
        screenshots.images.addAll(Arrays.asList(image, image, image));
        // The three folders are expected to read "1 Picture", "3 Pictures" and "No picture",
        // covering singular, plural and empty.
        activity.onLoaded(new ArrayList<>(Arrays.asList(camera, screenshots, new FolderItem("Empty"))));
        // Runs the work onLoaded posted to the main looper before the list is laid out and read.
        shadowOf(Looper.getMainLooper()).idle();
        layout(activity.folderList);
        assertEquals("1 Picture", ((FolderViewHolder) holder(activity.folderList, 0)).folderSizeView.getText().toString());
        assertEquals("3 Pictures", ((FolderViewHolder) holder(activity.folderList, 1)).folderSizeView.getText().toString());
        assertEquals("No picture", ((FolderViewHolder) holder(activity.folderList, 2)).folderSizeView.getText().toString());
        // Before any tap the mark sits on the first folder.
        assertEquals(View.VISIBLE, ((FolderViewHolder) holder(activity.folderList, 0)).selectView.getVisibility());

        // Tapping the third folder has to move the mark, and the list is laid out again so the
        // rebound holders show the change.
        holder(activity.folderList, 2).itemView.performClick();
        layout(activity.folderList);
        assertEquals(View.GONE, ((FolderViewHolder) holder(activity.folderList, 0)).selectView.getVisibility());
        assertEquals(View.VISIBLE, ((FolderViewHolder) holder(activity.folderList, 2)).selectView.getVisibility());
    }

    @Test
    public void searchResultsShowLikedHeartsAndOpenTheWallpaper() {
        ThemeSearchMainActivity activity = Robolectric.buildActivity(ThemeSearchMainActivity.class).setup().get();
        // w1 is stored as liked before the results are bound, so its heart comes from the saved
        // state.
        WallpaperRepository.saveLikeState(activity, "w1", true);
        // w1 has a count of 12 and a true flag; w2 has a count of 3 and a false flag, the pair the
        // badge and heart checks below compare.
        activity.searchResults.add(new WallpaperItem("w1", "http://127.0.0.1:1/w1.jpg", 12, true));
        activity.searchResults.add(new WallpaperItem("w2", "http://127.0.0.1:1/w2.jpg", 3, false));
        activity.resultList.getAdapter().notifyDataSetChanged();
        layout(activity.resultList);
        FeedItemBinding liked = ((WallpaperViewHolder) holder(activity.resultList, 0)).binding;
        FeedItemBinding other = ((WallpaperViewHolder) holder(activity.resultList, 1)).binding;
        // getCreatedFromResId proves which drawable resource the heart was built from, not merely
        // that some image is set.
        assertEquals(R.drawable.ic_love_selected, shadowOf(liked.favoriteButton.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, liked.badgeView.getVisibility());
        assertEquals("3", other.countText.getText().toString());
        assertEquals(View.GONE, other.badgeView.getVisibility());
        // Position 2, one past the two results, is expected to span 2 columns in the grid.
        assertEquals(2, ((androidx.recyclerview.widget.GridLayoutManager) activity.resultList.getLayoutManager()).getSpanSizeLookup().getSpanSize(2));

        // Tapping w2's heart must both store it as a favourite and swap its icon at once, without
        // a rebind.
        other.favoriteButton.performClick();
        assertTrue(WallpaperRepository.isFavorite(activity, "w2"));
        assertEquals(R.drawable.ic_love_selected, shadowOf(other.favoriteButton.getDrawable()).getCreatedFromResId());

        // Tapping the picture starts WallpaperSetActivity with the item's image URL as the intent
        // data.
        other.imageView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperSetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/w2.jpg", started.getDataString());
    }
}
