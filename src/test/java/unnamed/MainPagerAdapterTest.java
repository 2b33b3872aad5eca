package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.iconlib.edit.studio.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The icon studio editor's pages. */
@RunWith(RobolectricTestRunner.class)
public class MainPagerAdapterTest {

    @Test
    public void editorPagesToTheOutlinePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.pager;
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        StrokeSheetFragment outline = (StrokeSheetFragment) activity.pages.getValue().get(2);
        assertTrue(outline.isAdded());
        assertEquals("Stroke", outline.enableSwitch.getText().toString());
    }
}
