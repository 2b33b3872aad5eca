/*
 * Runs the overlay editor's decoration list against a real decoration file and checks how its
 * cells bind and what add, select and delete do to the editor's layers. The list shows one cell
 * per layer and then an add cell, so its item count is always one more than the number of layers.
 * Because each change requires the list to be laid out again, cell() measures the editor afresh
 * before every read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.bean.Decoration;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The overlay editor's decoration list: icons from the decoration files, an add cell, select and delete. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = DispatchRunnableJobsTest.KeptWallpaper.class)
public class OverlayDecorationListTest {

    @Test
    public void decorationsShowTheirFileGreyedWhenOffAndTheCellsAddSelectAndDelete() throws Exception {
        // The decoration file must exist before the editor binds, since the cell's icon is loaded
        // from it.
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getExternalFilesDir(null), "icon_studio/decoration/a");
        // The decoration folder may not exist yet, and FileOutputStream fails without its parent
        // folder.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        OverlayEditor editor = ScreenButtonsTest.iconEditor().overlayEditor;
        // Layer 0 becomes decoration "a", switched off; the cell shows it greyed, which is the
        // colour filter checked below.
        editor.layers.set(0, new Decoration("a", false));
        editor.getAdapter().notifyDataSetChanged();
        RecyclerView list = (RecyclerView) editor.getChildAt(0);

        LibDecorationDisplayItemBinding first = cell(editor, list, 0);
        // Position 1, after the only layer, is the add cell, which hides its icon and shows the
        // add button.
        LibDecorationDisplayItemBinding add = cell(editor, list, 1);
        assertNotNull(first.iconView.getDrawable());
        assertNotNull(first.iconView.getColorFilter());
        assertEquals(View.VISIBLE, first.deleteButton.getVisibility());
        assertEquals(View.VISIBLE, add.addButton.getVisibility());
        assertEquals(View.GONE, add.iconView.getVisibility());

        // Adding appends a layer; the current layer is still named "a" afterwards, and the new
        // cell at position 1 shows a delete button.
        add.addButton.performClick();
        assertEquals(2, editor.layers.size());
        assertEquals("a", editor.getCurrentLayer().getName());
        assertEquals(View.VISIBLE, cell(editor, list, 1).deleteButton.getVisibility());
        cell(editor, list, 0).iconView.performClick();
        assertEquals(0, editor.currentIndex);
        // Deleting leaves one layer, and the adapter counts that layer plus the add cell.
        cell(editor, list, 0).deleteButton.performClick();
        assertEquals(1, editor.layers.size());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static LibDecorationDisplayItemBinding cell(OverlayEditor editor, RecyclerView list, int position) {
        // The editor is measured and laid out on every call so the list rebinds after each change
        // before its holder is read.
        editor.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        editor.layout(0, 0, 1000, 1000);
        return ((DecorationViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }
}
