/*
 * Checks that the app's Parcelable types keep their fields across a Parcel write and read. Most
 * values go through throughIntent, which stores the value as an Intent extra, writes the Intent to
 * a Parcel, reads it back, and returns the extra as the type asked for. Hot words are checked with
 * the typed-array calls instead, which must give back an array of their own class.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.LayoutGravity;
import com.android.customization.picker.data.config.WidgetConfig;
import com.example.search.model.HotWordInfo;
import com.gallery.imageselector.CropBitmapItem;
import com.gallery.imageselector.entry.Image;
import com.liblauncher.compat.ComponentKey;
import com.liblauncher.freestyle.util.FreeStyleAppInfo;
import com.liveeffectlib.rgbLight.BreathLightItem;
import com.liveeffectlib.rgbLight.RGBLightItem;
import com.liveeffectlib.wallpaper.WallpaperItem;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each assertion reads a field after the round trip, so a field left out of writeToParcel or the
 * CREATOR shows up as a default value.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {

    /** Sends the value as an Intent extra through a Parcel, as Android does between screens. */
    private static <T extends Parcelable> T throughIntent(T value) {
        Parcel parcel = Parcel.obtain();
        // The whole Intent is written, so the extras Bundle is written the same way it is when an
        // Intent is sent to another screen.
        new Intent().putExtra("v", value).writeToParcel(parcel, 0);
        // The write leaves the position at the end; without going back to 0, the read would start
        // after the data.
        parcel.setDataPosition(0);
        Intent back = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The app's class loader is needed to find its Parcelable classes when the extra is read;
        // without it they may not be found.
        back.setExtrasClassLoader(ParcelsTest.class.getClassLoader());
        // The generic return is not checked; a wrong type fails only where the caller assigns the
        // result.
        return back.getParcelableExtra("v");
    }

    @Test
    public void appObjectsComeBackFromIntentExtras() {
        Image image = throughIntent(new Image("/p/a.jpg", 7L, "a.jpg", 99L, null));
        assertEquals("/p/a.jpg", image.path);
        // The size, the fourth constructor argument, is one of the values that must come back.
        assertEquals(99L, image.size);

        CropBitmapItem crop = new CropBitmapItem();
        crop.cropPath = "/c.png";
        crop.cropped = true;
        crop.uri = Uri.parse("content://x/1");
        crop = throughIntent(crop);
        assertTrue(crop.cropped);
        // A URI field survives too; its string form is compared.
        assertEquals("content://x/1", crop.uri.toString());

        FreeStyleAppInfo app = new FreeStyleAppInfo();
        app.position = 3;
        app.componentKey = new ComponentKey(new ComponentName("p", "p.A"), Process.myUserHandle());
        app = throughIntent(app);
        assertEquals(3, app.position);
        // ComponentKey is compared by equality, since the key read back is a new object.
        assertEquals(new ComponentKey(new ComponentName("p", "p.A"), Process.myUserHandle()), app.componentKey);

        BreathLightItem breath = new BreathLightItem("breath");
        breath.colors = new int[] {1, 2};
        breath.brightness = 0.5f;
        breath.enabled = true;
        breath = throughIntent(breath);
        assertEquals("breath", breath.getName());
        assertArrayEquals(new int[] {1, 2}, breath.colors);
        assertEquals(0.5f, breath.brightness, 0f);
        assertTrue(breath.enabled);

        RGBLightItem rgb = new RGBLightItem("rgb");
        rgb.notchHeight = 80;
        rgb.enabled = true;
        rgb.lineWidth = 20;
        rgb = throughIntent(rgb);
        assertEquals(80, rgb.notchHeight);
        assertEquals(20, rgb.lineWidth);
        // topRadius is never set here, yet 30 comes back, so a default value also survives the
        // trip.
        assertEquals(30, rgb.topRadius);
        assertTrue(rgb.enabled);

        // The config holds one widget entry as well as a gravity, a flag, a count and a timestamp,
        // so nested objects are written too.
        LauncherResetConfig config = throughIntent(new LauncherResetConfig(Collections.singletonList(
                new WidgetConfig("p", "p.W", "clock", "ios", 1, 2, 4, 2)), LayoutGravity.BOTTOM, true, 3, 42L));
        assertEquals(LayoutGravity.BOTTOM, config.getLayoutGravity());
        assertEquals("p.W", config.getWidgets().get(0).getWidgetType());
        assertEquals(2, config.getWidgets().get(0).getSpanY());
        assertEquals(42L, config.getTimestamp());

        WallpaperItem wallpaper = new WallpaperItem();
        wallpaper.tags = new String[] {"sea"};
        wallpaper.updateTime = 5L;
        wallpaper.isPremium = true;
        wallpaper = throughIntent(wallpaper);
        assertArrayEquals(new String[] {"sea"}, wallpaper.tags);
        assertEquals(5L, wallpaper.updateTime);
        assertTrue(wallpaper.isPremium);
    }

    @Test
    public void hotWordListsComeBackAsTypedArrays() {
        HotWordInfo word = new HotWordInfo();
        word.word = "sun";
        word.reportUrl = "r";
        Parcel parcel = Parcel.obtain();
        // The same object is written twice and gives two separate entries.
        parcel.writeTypedArray(new HotWordInfo[] {word, word}, 0);
        parcel.setDataPosition(0);
        // createTypedArray builds the array with the CREATOR's newArray, so its runtime class is
        // HotWordInfo[] and not Object[].
        Object[] back = parcel.createTypedArray(HotWordInfo.CREATOR);
        parcel.recycle();
        assertEquals(HotWordInfo[].class, back.getClass());
        assertEquals("r", ((HotWordInfo) back[1]).reportUrl);
    }
}
