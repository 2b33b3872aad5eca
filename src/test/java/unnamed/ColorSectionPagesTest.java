package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;


import com.android.customization.model.color.d;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The colour section shows its wallpaper and preset colours on two pages, each a grid of tiles. */
@RunWith(RobolectricTestRunner.class)
public class ColorSectionPagesTest {
    @Test
    public void eachPageShowsItsOptions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        d section = new d();
        section.i.addAll(Arrays.asList("red", "green", "blue"));
        section.j.add("grey");
        ColorSectionAdapter adapter = new ColorSectionAdapter(section);
        assertEquals(2, adapter.getItemCount());
        FrameLayout parent = new FrameLayout(activity);
        ColorPageHolder page = (ColorPageHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(page, 0);
        assertEquals(3, page.pages.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.indicator.getVisibility());
        adapter.onBindViewHolder(page, 1);
        assertEquals(1, page.pages.getAdapter().getItemCount());
    }
}
