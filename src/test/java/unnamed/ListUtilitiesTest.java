/*
 * Collects small checks on list and utility helpers. span reads a grid list's span lookup to see
 * which positions fill a whole row. The view list test records every ObservableViewList callback
 * as a string and compares the whole sequence. The serial executor test hands tasks to a plain
 * list instead of a thread, so it can run them by hand and see that one is handed over at a time.
 * The scratch test checks one object per thread and that the constructor argument picks the object
 * type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.theme.store.view.WallpaperFeedView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** List and utility helpers: span lookups, item offsets, the observable view list, serial execution, scratch objects. */
@RunWith(RobolectricTestRunner.class)
public class ListUtilitiesTest {

    /**
     * The list must use a GridLayoutManager; any other layout manager fails the cast.
     */
    static int span(RecyclerView list, int position) {
        return ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(position);
    }

    @Test
    public void feedAndEditGridsGiveHeaderAndFooterRowsTheirSpans() {
        WallpaperFeedView feed = Robolectric.buildActivity(com.welrovan.theme.store.ThemeTabActivity.class).setup().get().themeTab;
        // With no wallpapers, position 0 takes both of the feed's two spans; after one item is
        // added it takes a single span.
        assertEquals(2, span(feed.recyclerView, 0));
        feed.wallpaperDataBeans.add("a");
        assertEquals(1, span(feed.recyclerView, 0));

        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        // Swaps in the shared rows adapter from ScreenListenersTest; position 0 then spans 4 and
        // position 5 spans 1.
        edit.adapter = ScreenListenersTest.rows();
        assertEquals(4, span(edit.recyclerView, 0));
        assertEquals(1, span(edit.recyclerView, 5));
    }

    @Test
    public void viewListReportsEveryChangeAndKeepsBottomMargins() {
        ObservableViewList list = new ObservableViewList();
        List<String> events = new ArrayList<>();
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList>() {
            @Override public void onChanged(ObservableList sender) { events.add("all"); }
            @Override public void onItemRangeChanged(ObservableList sender, int start, int count) { events.add("set " + start + "," + count); }
            @Override public void onItemRangeInserted(ObservableList sender, int start, int count) { events.add("add " + start + "," + count); }
            @Override public void onItemRangeMoved(ObservableList sender, int from, int to, int count) { events.add("move"); }
            @Override public void onItemRangeRemoved(ObservableList sender, int start, int count) { events.add("remove " + start + "," + count); }
        });
        View plain = new View(RuntimeEnvironment.getApplication());
        View spaced = new View(RuntimeEnvironment.getApplication());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(1, 1);
        params.bottomMargin = 7;
        spaced.setLayoutParams(params);
        list.add(plain);
        list.add(spaced);
        // Each view's bottom margin is recorded on add: 0 for a view without margin params, 7 for
        // the one set above.
        assertEquals(Integer.valueOf(0), list.bottomMargins.get(plain));
        assertEquals(Integer.valueOf(7), list.bottomMargins.get(spaced));
        // Removing an object that is not a view returns false and fires no callback.
        assertTrue(!list.remove("not a view"));
        list.remove(plain);
        // Removing a view also drops its recorded margin.
        assertEquals(null, list.bottomMargins.get(plain));
        list.set(0, plain);
        list.clear();
        // Each add, remove and set reports a one-item range; clearing the single remaining view
        // reports a remove rather than onChanged, and the failed remove reports nothing.
        assertEquals(List.of("add 0,1", "add 1,1", "remove 0,1", "set 0,1", "remove 0,1"), events);
    }

    @Test
    public void serialExecutorHandsOverOneTaskAtATimeInOrder() {
        List<Runnable> handedOver = new ArrayList<>();
        // The backing executor only collects runnables, so the test decides when each one runs.
        SerialExecutor serial = new SerialExecutor(handedOver::add);
        List<String> ran = new ArrayList<>();
        serial.execute(() -> ran.add("A"));
        serial.execute(() -> ran.add("B"));
        serial.execute(() -> {
            throw new IllegalStateException("C fails");
        });
        serial.execute(() -> ran.add("D"));
        // Four tasks are queued yet only one is handed over: the next is handed over only when the
        // running one finishes.
        assertEquals(1, handedOver.size());
        handedOver.get(0).run();
        assertEquals(2, handedOver.size());
        handedOver.get(1).run();
        try {
            // Task C throws out of run, yet D is still handed over, as the next line relies on.
            handedOver.get(2).run();
        } catch (IllegalStateException expected) {
            // a failing task still lets the next one go
        }
        handedOver.get(3).run();
        assertEquals(List.of("A", "B", "D"), ran);
        // Once the queue is drained no task is active.
        assertEquals(null, serial.active);
    }

    @Test
    public void scratchObjectsAreKeptPerThreadAndPrepared() throws Exception {
        // Argument 3 yields Path objects and 1 yields Canvas objects, as the casts below show.
        ScratchBuffers paths = new ScratchBuffers(3);
        Path path = (Path) paths.get();
        path.lineTo(5f, 5f);
        // Within one thread get returns the same path, and it comes back reset: the line added
        // above is gone.
        assertSame(path, paths.get());
        assertTrue(path.isEmpty());
        Object[] other = new Object[1];
        Thread thread = new Thread(() -> other[0] = paths.get());
        thread.start();
        thread.join();
        // Another thread gets its own instance.
        assertNotSame(path, other[0]);
        Canvas canvas = (Canvas) new ScratchBuffers(1).get();
        // The Canvas comes with a draw filter already set.
        assertTrue(canvas.getDrawFilter() != null);
    }
}
