package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Icon-and-label rows and fixed-height pages. */
@RunWith(RobolectricTestRunner.class)
public class ListRowAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aRecycledRowShowsTheItemsLabelAndIcon() {
        LinearLayout row = new LinearLayout(this.context);
        TextView text = new TextView(this.context);
        text.setId(R.id.text);
        ImageView icon = new ImageView(this.context);
        icon.setId(R.id.icon);
        icon.setImageDrawable(new ColorDrawable(0xFFFF0000));
        row.addView(text);
        row.addView(icon);
        ColorDrawable blue = new ColorDrawable(0xFF0000FF);
        ItemArrayAdapter adapter = new ItemArrayAdapter(this.context, 0,
                Arrays.asList(new IconTextItem("Wi-Fi", blue)));

        adapter.getView(0, row, new ListView(this.context));
        assertEquals("Wi-Fi", text.getText().toString());
        assertSame(blue, icon.getDrawable());
    }

    @Test
    public void everyPageGetsTheSetHeight() {
        RecyclerView list = new RecyclerView(this.context);
        list.setLayoutManager(new LinearLayoutManager(this.context));
        View[] pages = {new TextView(this.context), new TextView(this.context), new TextView(this.context)};
        list.setAdapter(new ItemHeightAdapter(new PageViewSet(Arrays.asList(pages), 120)));
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 1000);

        assertEquals(3, list.getChildCount());
        for (View page : pages) {
            assertEquals(120, page.getHeight());
            assertEquals(300, page.getWidth());
        }
    }
}
