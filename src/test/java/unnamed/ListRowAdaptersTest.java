package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fixed-height pages. */
@RunWith(RobolectricTestRunner.class)
public class ListRowAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();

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
