package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import com.android.customization.model.color.ColorSectionController;
import com.android.wallpaper.picker.CustomizationPickerActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The picker's colour section shows its wallpaper and preset colours on two pages, each a grid of tiles. */
@RunWith(RobolectricTestRunner.class)
public class ColorSectionPagesTest {
    @Test
    public void eachPageShowsItsOptions() {
        CustomizationPickerActivity activity = Robolectric.buildActivity(CustomizationPickerActivity.class).setup().get();
        ColorSectionController section = activity.colorSection;
        ColorSectionAdapter adapter = (ColorSectionAdapter) section.m.getAdapter();
        assertSame(section.g, adapter);
        section.i.addAll(Arrays.asList("red", "green", "blue"));
        section.j.add(section.thumbnailColorTile);
        assertEquals(2, adapter.getItemCount());
        ColorPageHolder page = (ColorPageHolder) adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(page, 0);
        assertEquals(3, page.pages.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.indicator.getVisibility());
        adapter.onBindViewHolder(page, 1);
        assertEquals(1, page.pages.getAdapter().getItemCount());
    }
}
