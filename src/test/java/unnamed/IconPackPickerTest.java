/*
 * Opens the icon pack picker for a package that is not installed and waits for it to give up.
 * Because the pack is read off the main thread, the test polls: it sleeps and drains the main
 * looper until the activity is finishing, then expects the load-failure toast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.model.x.launcher.R;
import com.welrovan.editlib.ChangeIconSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The icon pack picker reads the pack off the main thread and closes with a message when it can't. */
@RunWith(RobolectricTestRunner.class)
public class IconPackPickerTest {
    @Test
    public void aPackThatCannotBeReadClosesThePickerWithAMessage() throws Exception {
        ChangeIconSelectActivity picker = Robolectric.buildActivity(ChangeIconSelectActivity.class,
                new Intent().putExtra("package_name", "com.example.nopack")).setup().get();
        // At most 1500 rounds of 20 ms, about 30 seconds, before the assertion below fails; idling
        // the main looper lets work posted back from the background thread run.
        for (int i = 0; i < 1500 && !picker.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(picker.isFinishing());
        // The latest toast must match the icon_pack_load_fail string exactly.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.icon_pack_load_fail), ShadowToast.getTextOfLatestToast());
    }
}
