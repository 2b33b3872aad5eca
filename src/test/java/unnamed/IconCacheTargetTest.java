/*
 * Hands IconCacheTarget two drawables through Glide's onResourceReady callback and checks what
 * lands in the cache directory. A bitmap-backed drawable must be written as a decodable PNG whose
 * centre keeps the source colour, while a plain colour drawable must leave no file at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;

import com.jallevia.launcher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** A downloaded icon handed to the Glide target is saved as a launcher-styled PNG. */
@RunWith(RobolectricTestRunner.class)
public class IconCacheTargetTest {
    @Test
    public void downloadedIconIsSavedAsPngOnlyForBitmaps() {
        // A fully set-up Launcher activity is the context and supplies the cache directory.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        File file = new File(launcher.getCacheDir(), "icons/a.png");
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // The second argument is the transition, passed as null.
        new IconCacheTarget(launcher, file).onResourceReady(new BitmapDrawable(launcher.getResources(), bitmap), null);
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertNotNull(saved);
        // The centre pixel must still be pure red after the launcher styling is applied.
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        File other = new File(launcher.getCacheDir(), "icons/b.png");
        new IconCacheTarget(launcher, other).onResourceReady(new ColorDrawable(Color.BLUE), null);
        // A ColorDrawable has no bitmap behind it, and the target must write nothing for it.
        assertFalse(other.exists());
    }
}
