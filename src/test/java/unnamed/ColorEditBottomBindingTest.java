/*
 * Opens the icon editor, takes its first page as the colour-edit sheet, and checks the data
 * binding attached to that page's root. Each binding field must hold the exact view its layout id
 * names. The root must carry the layout's tag, and no binding work may be left pending.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.iconlib.edit.studio.MainActivity;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The icon studio's colour page is the colour-edit panel: its seek bars and switch are the layout's views. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = DispatchRunnableJobsTest.KeptWallpaper.class)
public class ColorEditBottomBindingTest {
    @Test
    public void colorEditPanelBindsItsSeekBarsAndSwitch() {
        // The class-level shadow replaces WallpaperManager while the editor opens.
        MainActivity activity = ScreenButtonsTest.iconEditor();
        ColorEditSheetFragment page = (ColorEditSheetFragment) activity.pages.getValue().get(0);
        View root = page.getView();
        ColorEditBottomBinding binding = DataBindingUtil.getBinding(root);
        // The field names do not match the ids they hold: sizeSeekbar is angle and alphaSeekbar is
        // offset_x. assertSame therefore pins each field to its id instead of trusting the name.
        assertSame(root.findViewById(R.id.angle), binding.sizeSeekbar);
        assertSame(root.findViewById(R.id.enable_switch), binding.toggleSwitch);
        assertSame(root.findViewById(R.id.offset_x), binding.alphaSeekbar);
        assertSame(root.findViewById(R.id.offset_y), binding.rotationSeekbar);
        assertSame(root.findViewById(R.id.scale), binding.scaleSeekbar);
        // The pick button is not a binding field. It is reached through the page instead, and its
        // parent must be the colors view.
        assertSame(root.findViewById(R.id.colors), page.pickButton.getParent());
        assertEquals("color_edit_bottom", root.getTag());
        assertFalse(binding.hasPendingBindings());
    }
}
