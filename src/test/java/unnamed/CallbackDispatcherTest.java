/*
 * Drives real screens, widgets and a live-wallpaper engine under Robolectric with native graphics,
 * and checks what their callbacks do with picker results, broadcasts, slider moves and inset
 * dispatch. Most tests start a screen and click the control that starts a picker. They then answer
 * it through pick and run the main looper, so that posted work has happened before the asserts.
 * Helpers write test PNGs into the cache directory and reach the live-effect editor's settings
 * screens through helpers of other test classes. The wallpaper test renders into a bitmap through
 * a proxy SurfaceHolder and reads its pixels back.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;

import com.iconlib.edit.studio.bean.Decoration;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherKKWidgetHost;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.liveeffectlib.PictureEffectSettingActivity;
import com.liveeffectlib.rgbLight.BreathLightSettingActivity;
import com.liveeffectlib.edit.EditActivity;
import com.liveeffectlib.picmotion.PicMotionActivity;
import com.liveeffectlib.preview.PreviewActivity;
import com.liveeffectlib.wallpaper.LiveWallpaperServices;
import com.welrovan.theme.store.MineHubTest;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.welrovan.theme.store.StoreTabsTest;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.view.ThemeAppBarLayout;
import com.widgetbox.lib.framewidget.FrameEditActivity;
import com.widgetbox.lib.framewidget.FrameWidgetBean;
import com.widgetbox.lib.framewidget.NewCropPhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The callbacks CallbackDispatcher runs for the screens and views that create it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallbackDispatcherTest {
    /**
     * Moves the main looper's clock forward by the given milliseconds and runs every task due by
     * then. With zero it runs only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Answers the picker the screen has just started with the given result data. */
    private static void pick(Activity activity, Intent data) {
        ShadowActivity shadow = shadowOf(activity);
        // Takes the next started-for-result entry off the queue, so the screen must have started
        // one, and a second pick needs a second start.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        // Null data answers as a cancel and anything else as RESULT_OK with that data. The idle(0)
        // that follows runs whatever the result handler posts.
        shadow.receiveResult(request, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        idle(0);
    }

    /** The image picker as the picture disc's pick button opens it, once it has read the (empty) gallery. */
    static ImageSelectorActivity imageSelector(PictureEffectSettingActivity disc) throws InterruptedException {
        disc.pickButton.performClick();
        // peek, unlike get, leaves the request queued, so a later pick can still answer the disc
        // with the selector's result.
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class,
                shadowOf(disc).peekNextStartedActivityForResult().intent).setup().get();
        // Polls up to 3000 times at 10 ms, about 30 seconds in all, until folders is set. It runs
        // the main looper each round so the loaded folders can be applied, and returns the
        // selector even if folders is still null.
        for (int i = 0; i < 3000 && selector.folders == null; i++) {
            Thread.sleep(10);
            idle(0);
        }
        return selector;
    }

    /** The picture disc's settings as the live-effect editor opens them from the Mine hub. */
    static PictureEffectSettingActivity pictureDisc() {
        return ScreenListenersTest.settingsOfSlot(com.welrovan.theme.store.MineHubTest.liveMaker(0, EditActivity.class), 1, 2,
                PictureEffectSettingActivity.class);
    }

    private static Uri png(String name, int size) throws Exception {
        // Reusing a name overwrites the earlier file. A freshly created ARGB_8888 bitmap is fully
        // transparent, so the PNG holds a clear size×size square.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** A calendar provider holding one event today. */
    public static final class OneEventCalendar extends QueryOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Ignores the uri, selection and arguments. The projection must have exactly four
            // columns, because addRow throws when the value count differs; 3600000 ms is one hour.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Dentist", 0L, 3600000L, Color.BLUE});
            return cursor;
        }
    }

    @Test
    public void wideCalendarWidgetsMonthReloadsWhenTheDateChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScheduleWidget wide = (ScheduleWidget) new LauncherKKWidgetHost().createView(activity, 8022, null, 0);
        CalendarAdapterSource month = wide.monthGrid;
        activity.setContentView(wide);
        idle(0);
        // The day list is emptied after the first layout, so a non-empty list afterwards can only
        // come from the date-change broadcast.
        month.dayList.clear();
        activity.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        idle(0);
        // Every month has a day 28, so this check holds whatever today's date is. The next line
        // requires the grid's adapter to report the same count as the reloaded list.
        assertTrue(month.dayList.contains("28"));
        assertEquals(month.dayList.size(), month.dayGrid.getAdapter().getItemCount());
    }

    @Test
    public void editorBackgroundPickedInCopyModeIsCopiedToTheCacheAndShownHalfASecondLater() throws Exception {
        EditActivity editor = MineHubTest.liveMaker(0, EditActivity.class);
        // pickMode 1 selects the copy mode this test exercises, and it must be set before the
        // click that starts the picker.
        editor.pickMode = 1;
        Uri picked = png("picked.png", 8);
        editor.backgroundView.performClick();
        pick(editor, new Intent().setData(picked));
        // The copy is already in the external cache after pick's idle(0), as exactly one PNG with
        // the same bytes as the picked file.
        File[] copies = editor.getExternalCacheDir().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, copies.length);
        assertArrayEquals(Files.readAllBytes(new File(picked.getPath()).toPath()), Files.readAllBytes(copies[0].toPath()));
        // imagePath is still empty at this point. The 500 ms idle below reaches the delayed step
        // that sets it to the copy's path and loads the background.
        assertEquals("", editor.imagePath);
        idle(500);
        assertEquals(copies[0].getAbsolutePath(), editor.imagePath);
        assertTrue(editor.backgroundView.getDrawable() != null);
    }

    @Test
    public void liveWallpaperSetFromTheEditorDrawsItsPictureAndLights() throws Exception {
        EditActivity editor = MineHubTest.liveMaker(0, EditActivity.class);
        // The same bitmap is saved as the green 300×200 background, and later, once erased to
        // black, serves as the surface the engine draws on.
        Bitmap screen = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        screen.eraseColor(Color.GREEN);
        File file = new File(editor.getCacheDir(), "bg.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor.backgroundView.performClick();
        pick(editor, new Intent().setData(Uri.fromFile(file)));
        // Two RGB lights: in slot 0 a blue one 80 wide, in slot 2 a red one 50 wide.
        com.liveeffectlib.rgbLight.RGBLightSettingActivity wide = ScreenListenersTest.rgbLightOfSlot(editor, 0);
        wide.seekBars[0].setProgress(80);
        ((ViewGroup) ((ViewGroup) wide.seekBars[0].getParent()).getChildAt(0)).getChildAt(0).performClick();
        ColorDialog colour = (ColorDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        colour.getColorHubView().layout(0, 0, 360, 10);
        colour.getColorHubView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 240, 5, 0));
        // Each settings screen is finished and then idled, so its result reaches the editor before
        // the next one opens. The breath light in the middle is finished unchanged.
        wide.finish();
        idle(0);
        ScreenListenersTest.settingsOfSlot(editor, 1, 1, com.liveeffectlib.rgbLight.BreathLightSettingActivity.class).finish();
        idle(0);
        com.liveeffectlib.rgbLight.RGBLightSettingActivity narrow = ScreenListenersTest.rgbLightOfSlot(editor, 2);
        narrow.seekBars[0].setProgress(50);
        narrow.finish();
        idle(0);
        ScreenButtonsTest.button(editor, com.model.x.launcher.R.string.set_up_live_wallpaper).performClick();
        // The preview screen is built from the intent the set-up button started, before the
        // wallpaper service is created.
        Robolectric.buildActivity(PreviewActivity.class, shadowOf(editor).getNextStartedActivity()).setup();
        ServiceController<LiveWallpaperServices> service = Robolectric.buildService(LiveWallpaperServices.class).create();
        WallpaperService.Engine engine = service.get().onCreateEngine();
        screen.eraseColor(Color.BLACK);
        // Answers lockCanvas with a Canvas over screen and every other call with null, so whatever
        // the engine draws lands in screen.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {SurfaceHolder.class},
                (proxy, method, args) -> "lockCanvas".equals(method.getName()) ? new Canvas(screen) : null);
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        // The 100 ms idle lets the visible engine draw its first frame.
        idle(100);
        // The lights' first colours at the right edge, each as wide as its bar set: the breath light's red 32
        // over the narrow RGB light's red 50 over the wide one's blue 80; the picture inside.
        assertEquals(0xFFC00000, screen.getPixel(297, 100) & 0xFFC0C0C0);
        assertEquals(Color.RED, screen.getPixel(270, 100));
        assertEquals(0xFFC00000, screen.getPixel(255, 100) & 0xFFC0C0C0);
        assertEquals(0xFF0000C0, screen.getPixel(225, 100) & 0xFFC0C0C0);
        assertEquals(Color.GREEN, screen.getPixel(215, 100));
        engine.onDestroy();
        service.destroy();
    }

    @Test
    public void framePhotoPickGoesToTheCropScreenWithTheWaitingSlotsMaskWhoseCropFillsTheSlotAndACancelDropsTheWaitingSlots() throws Exception {
        FrameEditActivity screen = Robolectric.buildActivity(FrameEditActivity.class).setup().get();
        FrameWidgetBean frame = screen.getFrameWidgetBean();
        // The mask path is built from the download URL's "abc" folder, as the
        // frame_widget/abc/8.png check below shows.
        frame.download_url = "https://host/frames/abc.zip";
        frame.getFrame_mask().clear();
        frame.getFrame_mask().add(7);
        frame.getFrame_mask().add(8);
        frame.getFrame_item_crop().put(0, Uri.parse("file:///kept.png"));
        // Slot 0 already holds a crop and slot 1 is waiting with Uri.EMPTY. Index 1 of the mask
        // list is 8, and that is the mask the crop request must name.
        frame.getFrame_item_crop().put(1, Uri.EMPTY);
        FrameEditEvent click = new FrameEditEvent();
        click.type = EventType.CLICK;
        // Sending a click event through the presenter is what starts the photo picker.
        screen.presenter.send(click);
        pick(screen, new Intent().setData(png("frame.png", 4)));
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(NewCropPhotoActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop screen's result has to come back with this request code.
        assertEquals(24317, crop.requestCode);
        assertTrue(crop.intent.getStringExtra("mask_file").endsWith("/frame_widget/abc/8.png"));
        assertTrue(crop.intent.hasExtra("back_file"));
        // The crop screen (ClickHandler kind 13, done) cuts the picture to the frame over its back image.
        Bitmap frameBits = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        frameBits.eraseColor(Color.BLACK);
        // The crop screen reads both files, so an opaque black 50×50 PNG is written at each path
        // the intent names, after creating the directories.
        for (String extra : new String[]{"mask_file", "back_file"}) {
            File file = new File(crop.intent.getStringExtra(extra));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                frameBits.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        NewCropPhotoActivity cropper = Robolectric.buildActivity(NewCropPhotoActivity.class, crop.intent).setup().get();
        cropper.cropView.layout(0, 0, 100, 100);
        cropper.actionButton.performClick();
        Intent result = shadowOf(cropper).getResultIntent();
        Uri cropped = result.getParcelableExtra("selected_crop_photo_path");
        // The output is 50 wide, the mask's size, not the crop view's 100.
        assertEquals(50, BitmapFactory.decodeFile(cropped.getPath()).getWidth());
        assertTrue(new File(((Uri) result.getParcelableExtra("selected_photo_file_path")).getPath()).exists());
        // Feeding the crop result back stores the cropped URI in waiting slot 1 and records it in
        // tempUris.
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, result);
        assertEquals(cropped, frame.getFrame_item_crop().get(1));
        assertTrue(screen.tempUris.contains(cropped));

        frame.getFrame_item_crop().put(1, Uri.EMPTY);
        screen.presenter.send(click);
        // After slot 1 is reset to waiting, cancelling the picker removes that waiting entry and
        // leaves only slot 0.
        pick(screen, null);
        assertEquals(1, frame.getFrame_item_crop().size());
    }

    @Test
    public void cropScreensDoneWithoutABackImageKeepsTheWholeVisiblePart() throws Exception {
        // The frame's left half is solid, so only the photo's right half shows through.
        Bitmap frameBits = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        frameBits.eraseColor(Color.BLACK);
        // Writes zeros into columns 128–255, which makes the right half transparent while the left
        // half stays opaque black.
        frameBits.setPixels(new int[128 * 256], 0, 128, 128, 0, 128, 256);
        File mask = new File(RuntimeEnvironment.getApplication().getCacheDir(), "half.png");
        try (FileOutputStream out = new FileOutputStream(mask)) {
            frameBits.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // No back_file extra is given here, which is the case this test covers.
        NewCropPhotoActivity cropper = Robolectric.buildActivity(NewCropPhotoActivity.class, new Intent().putExtra("mask_file", mask.getPath())
                .putParcelableArrayListExtra("is_select_images_uri", new ArrayList<>(Arrays.asList(png("photo.png", 4))))).setup().get();
        // The 4×4 photo is transparent, so visible parts of the crop come from the view's red
        // background.
        cropper.cropView.setBackgroundColor(Color.RED);
        cropper.cropView.layout(0, 0, 300, 300);
        cropper.actionButton.performClick();
        Bitmap cropped = BitmapFactory.decodeFile(((Uri) shadowOf(cropper).getResultIntent().getParcelableExtra("selected_crop_photo_path")).getPath());
        // The crop starts at the first column that shows and keeps the rows down to the last.
        assertEquals(Color.RED, cropped.getPixel(0, cropped.getHeight() / 2));
        assertTrue(cropped.getHeight() > 240);
    }

    @Test
    public void cropScreensChangePhotoPicksAnotherPictureToCrop() throws Exception {
        NewCropPhotoActivity crop = Robolectric.buildActivity(NewCropPhotoActivity.class).setup().get();
        // The change button starts a picker. Its result replaces sourceUri and leaves the screen
        // open.
        crop.changeButton.performClick();
        Uri other = png("other.png", 4);
        pick(crop, new Intent().setData(other));
        assertEquals(other, crop.sourceUri);
        assertFalse(crop.isFinishing());
    }

    @Test
    public void picMotionShowsThePickedPictureOrClosesWithoutOne() throws Exception {
        PicMotionActivity screen = MineHubTest.liveMaker(1, PicMotionActivity.class);
        // Play stays disabled until a picture is loaded. The 6 px picked PNG then hides the hint,
        // becomes a 6-wide bitmap and enables play.
        assertFalse(screen.binding.controlPanel.playButton.isEnabled());
        screen.binding.hintImage.performClick();
        pick(screen, new Intent().setData(png("motion.png", 6)));
        assertEquals(View.GONE, screen.binding.hintImage.getVisibility());
        assertEquals(6, screen.bitmap.getWidth());
        assertTrue(screen.binding.controlPanel.playButton.isEnabled());
        // Play counts the seconds played, once a second, until it is tapped again.
        screen.binding.controlPanel.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("3", screen.binding.controlPanel.playTime.getText().toString());
        screen.binding.controlPanel.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the second tap, three more seconds may add at most one more tick, so the count is
        // capped at 4 rather than fixed at 3.
        assertTrue(screen.binding.controlPanel.playTime.seconds <= 4);

        screen.binding.hintImage.performClick();
        // Cancelling the picker closes the screen.
        pick(screen, null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void breathLightStartsWithItsLightAndASwatchPicksAnotherColour() {
        EditActivity editor = com.welrovan.theme.store.MineHubTest.liveMaker(0, EditActivity.class);
        BreathLightSettingActivity breath = ScreenListenersTest.settingsOfSlot(editor, 0, 1, BreathLightSettingActivity.class);
        assertEquals("breath_light", breath.effectName);
        ((ViewGroup) ((ViewGroup) ((ViewGroup) breath.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(0).performClick();
        ColorDialog colour = (ColorDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        colour.getColorHubView().layout(0, 0, 360, 10);
        colour.getColorHubView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 240, 5, 0));
        // The picked colour reaches both the screen's colors and the preview's breath light.
        assertEquals(0xFF0000FF, breath.colors[0]);
        assertEquals(0xFF0000FF, breath.lightPreview.getBreathLight().colors[0]);
    }

    @Test
    public void pictureEffectShowsThePickedPicturesAtItsSizeAndRoundForTheDisc() throws Exception {
        EditActivity editor = com.welrovan.theme.store.MineHubTest.liveMaker(0, EditActivity.class);
        PictureEffectSettingActivity screen = ScreenListenersTest.settingsOfSlot(editor, 1, 2, PictureEffectSettingActivity.class);
        // selectedId must be set before the pick, since the adapter's selectedKey comes out as
        // "1".
        screen.selectedId = 1;
        ImageSelectorActivity selector = imageSelector(screen);
        FolderItem all = new FolderItem("All");
        all.images.add(new Image(null, 0L, "p1.png", 1L, png("p1.png", 10)));
        all.images.add(new Image(null, 0L, "p2.png", 1L, png("p2.png", 20)));
        selector.onLoaded(new ArrayList<>(Arrays.asList(all)));
        idle(0);
        // Measuring and laying out the list at 1080×1920 creates the child views, so both images
        // can be clicked. Clicking countText then returns the result.
        selector.imageList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        selector.imageList.layout(0, 0, 1080, 1920);
        selector.imageList.getChildAt(0).performClick();
        selector.imageList.getChildAt(1).performClick();
        selector.countText.performClick();
        Intent data = shadowOf(selector).getResultIntent();
        Bitmap square = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        // Overwrites the transparent p1.png with opaque red after selection but before the result
        // is delivered, so the disc's centre can be checked for red.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "p1.png"))) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(screen, data);
        assertEquals(2, screen.bitmaps.size());
        assertEquals(2, screen.previewRow.getChildCount());
        Bitmap disc = screen.bitmaps.get(0);
        assertEquals(screen.bitmapSize, disc.getWidth());
        // The disc is bitmapSize wide, with a clear corner and a red centre, which is how the
        // round cut shows.
        assertEquals(0, Color.alpha(disc.getPixel(0, 0)));
        assertEquals(Color.RED, disc.getPixel(screen.bitmapSize / 2, screen.bitmapSize / 2));
        assertEquals("1", screen.adapter.selectedKey);
        assertEquals("Change pictures", screen.pickButton.getText().toString());
    }

    @Test
    public void storeLocalPictureOpensTheWallpaperScreenForIt() throws Exception {
        SimpleStoreActivity store = com.jallevia.launcher.OverviewTest.openStore();
        store.localWallpaperButton.performClick();
        Uri picked = png("wall.png", 4);
        pick(store, new Intent().setData(picked));
        ShadowActivity.IntentForResult set = shadowOf(store).getNextStartedActivityForResult();
        assertEquals(WallpaperSetActivity.class.getName(), set.intent.getComponent().getClassName());
        // The wallpaper screen gets the picked URI as its data and is started with request code 1.
        assertEquals(picked, set.intent.getData());
        assertEquals(1, set.requestCode);
    }

    @Test
    @org.robolectric.annotation.Config(shadows = DispatchRunnableJobsTest.KeptWallpaper.class)
    public void overlaySlidersShiftTurnAndScaleTheCurrentLayer() {
        OverlayEditor editor = ScreenButtonsTest.iconEditor().overlayEditor;
        // The asserts pin these mappings: scale 150 gives 2, angle 270 gives 90, vertical_dist 75
        // gives 0.25, and opacity 40 stays 40.
        editor.sliders.get("scale").setProgress(150);
        editor.sliders.get("angle").setProgress(270);
        editor.sliders.get("vertical_dist").setProgress(75);
        editor.sliders.get("opacity").setProgress(40);
        Decoration layer = editor.getCurrentLayer();
        assertEquals(2f, layer.getScale(), 0f);
        assertEquals(90f, layer.getRotation(), 0f);
        assertEquals(0.25f, layer.getOffset().getDy(), 0f);
        assertEquals(40f, layer.getOpacity(), 0f);
    }

    @Test
    public void themeHeaderForgetsItsScrollRangesWhenItsInsetsChange() throws Exception {
        ThemeDownloadActivity page = StoreTabsTest.openDownload("[{\"theme_id\":\"1\",\"theme_name\":\"Blue\"}]");
        ThemeAppBarLayout bar = (ThemeAppBarLayout) page.likeIcon.getParent();
        // The bar is made to fit system windows before insets are dispatched to it.
        bar.setFitsSystemWindows(true);
        bar.totalScrollRange = 300;
        bar.downScrollRange = 200;
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        ViewCompat.dispatchApplyWindowInsets(bar, insets);
        assertEquals(insets, bar.lastInsets);
        // Preset ranges of 300 and 200 both return to -1 once new insets are stored.
        assertEquals(-1, bar.totalScrollRange);
        assertEquals(-1, bar.downScrollRange);
    }
}
