package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A shown icon preview grid themes the icons that have a picture. */
@RunWith(RobolectricTestRunner.class)
public class IconPreviewThemeTest {
    @Test
    public void shownGridThemesItsIconsWithPictures() {
        FragmentOwner owner = new FragmentOwner();
        ThemeIconItem pictured = new ThemeIconItem();
        pictured.bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ThemeIconItem bare = new ThemeIconItem();
        owner.items.add(pictured);
        owner.items.add(bare);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, owner).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(pictured.themedIcon);
        assertNull(bare.themedIcon);
    }
}
