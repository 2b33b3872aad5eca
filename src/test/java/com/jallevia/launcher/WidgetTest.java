/*
 * Robolectric tests that walk the launcher through its widget flows. The shared pick path
 * long-presses page 0, taps the widget button and reads the pick intent the launcher started; each
 * test then answers it with receiveResult and idles the main looper so the launcher can bind,
 * place and save the widget. Results are checked on the view tags of page 0's
 * ShortcutAndWidgetContainer, on columns read back through LauncherTestSupport.saved, and on
 * preferences. The nested AppWidgetHost shadow records every deleted id together with its thread
 * name in one static list, which the cancelled-pick test polls from the test thread. Several tests
 * call start() a second time to show that state survives a reload.
 */
package com.jallevia.launcher;

import static com.jallevia.launcher.LauncherTestSupport.idle;
import static com.jallevia.launcher.LauncherTestSupport.page;
import static com.jallevia.launcher.LauncherTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.widget.ParallaxWallpaperDisplayWidgetView;
import com.model.x.launcher.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.FocusableWidgetHostView;
import unnamed.ScheduleAdapterSource;
import unnamed.ThemedWeatherClockCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetHost;

/** App widgets and the launcher's own widgets picked with the overview's widget button, their keyboard focus, the clock-date widget's themed card. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.RecordingAppWidgetHost.class)
public class WidgetTest {
    /** The system's widget host, which here notes the ids given back and the thread they came from. */
    @Implements(AppWidgetHost.class)
    public static class RecordingAppWidgetHost extends ShadowAppWidgetHost {
        /**
         * Static, so it keeps entries across tests in the same class loader; the cancelled-pick
         * test therefore looks for an id that no other test gives back. Writes lock on the list
         * itself because the deleting thread need not be the test thread.
         */
        static final List<String> deleted = new ArrayList<>();

        /**
         * Does not call the parent shadow, so the only effect of a delete is the recorded entry.
         */
        @Implementation
        protected void deleteAppWidgetId(final int appWidgetId) {
            synchronized (deleted) {
                // Entries look like "7 deleteAppWidgetId": the id, a space, then the name of the
                // calling thread.
                deleted.add(appWidgetId + " " + Thread.currentThread().getName());
            }
        }
    }

    /**
     * Long-pressing page 0 and tapping widget_button requests a widget pick; the returned request
     * is what callers pass back to receiveResult as the request being answered.
     */
    static ShadowActivity.IntentForResult pickWidget(final Launcher launcher) {
        page(launcher, 0).performLongClick();
        launcher.findViewById(R.id.widget_button).performClick();
        // Advances the looper by the launcher's SCALE_ANIMATION_DELAYED so the delayed start of
        // the pick runs before the started activity is read.
        idle(Launcher.SCALE_ANIMATION_DELAYED);
        final ShadowActivity.IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, pick.intent.getAction());
        return pick;
    }

    @Test
    @Config(shadows = unnamed.DispatchRunnableJobsTest.KeptWallpaper.class)
    public void pickedWidgetIsSavedAndShownOnTheCurrentPage() {
        final Launcher launcher = start();
        final ShadowActivity.IntentForResult pick = pickWidget(launcher);
        // The launcher puts the id it allocated into the pick intent; the default of -1 makes a
        // missing extra fail the later id checks.
        final int id = pick.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        final AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.w", "com.w.Clock");
        info.minWidth = 1;
        info.minHeight = 1;
        // Binds a provider to that id in the shadow AppWidgetManager, so the launcher finds a
        // bound widget when the result arrives.
        shadowOf(AppWidgetManager.getInstance(launcher)).addBoundWidget(id, info);
        // The result hands the same id back, as a system picker does after binding.
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        idle(1000);
        // Takes the last child of the container as the new widget, which relies on the add
        // appending its view.
        final View hostView = page(launcher, 0).getShortcutsAndWidgets().getChildAt(page(launcher, 0).getShortcutsAndWidgets().getChildCount() - 1);
        final LauncherAppWidgetInfo item = (LauncherAppWidgetInfo) hostView.getTag();
        assertEquals(id, item.appWidgetId);
        // saved reads a column from the stored favorites row by item id, so these checks cover the
        // database and not only the view.
        assertEquals(id, LauncherTestSupport.saved(item.id, "appWidgetId"));
        assertEquals(0, LauncherTestSupport.saved(item.id, "screen"));
        // Completing the add also leaves overview mode.
        assertFalse(launcher.mWorkspace.isInOverviewMode());
        // Enter moves the keyboard focus into the widget's views, Escape back to the widget.
        final FocusableWidgetHostView host = (FocusableWidgetHostView) hostView;
        // A row of two buttons gives the host focusable children for Enter to move into.
        final LinearLayout row = new LinearLayout(launcher);
        final Button first = new Button(launcher);
        row.addView(first);
        row.addView(new Button(launcher));
        host.addView(row);
        host.setFocusable(true);
        host.requestFocus();
        // Enter is sent as a down/up pair, while Escape below is sent as an up alone and still
        // returns focus to the host.
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(first.isFocused());
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ESCAPE));
        assertTrue(host.isFocused());
        // A press held past the long-press timeout opens the widget's quick-action menu (LongPressCallback kind 3).
        ((org.robolectric.shadows.ShadowViewRootImpl) org.robolectric.shadow.api.Shadow.extract(host.getViewRootImpl())).callWindowFocusChanged(true);
        idle(0);
        // A down at (5,5) with no up, so the press stays held while the looper advances by the
        // long-press timeout.
        host.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        idle(android.view.ViewConfiguration.getLongPressTimeout());
        QuickActionMenuTest.tap(launcher, R.string.qm_resize);
        // Reloading through the loader rebinds the workspace, and the item captured earlier is
        // left without a host view.
        launcher.getModel().startLoader();
        LauncherTestSupport.loaded(launcher);
        assertNull(item.hostView);
    }

    @Test
    @Config(shadows = unnamed.DispatchRunnableJobsTest.KeptWallpaper.class)
    public void pickerListsTheLaunchersOwnWidgetsAndAddsThePickedOne() {
        final Launcher launcher = start();
        final ShadowActivity.IntentForResult pick = pickWidget(launcher);
        // EXTRA_CUSTOM_INFO and EXTRA_CUSTOM_EXTRAS are parallel lists: the bundle at index i is
        // the result a picker returns for the entry at index i.
        final ArrayList<AppWidgetProviderInfo> infos = pick.intent.getParcelableArrayListExtra(AppWidgetManager.EXTRA_CUSTOM_INFO);
        final ArrayList<Bundle> extras = pick.intent.getParcelableArrayListExtra(AppWidgetManager.EXTRA_CUSTOM_EXTRAS);
        assertEquals(5, infos.size());
        assertEquals(R.drawable.widget_preview_weather_1_3, infos.get(2).previewImage);
        // Returning the first bundle picks the first own widget with no system binding; it is
        // saved as item type 5 with id 8100 and spanX 2.
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtras(extras.get(0)));
        idle(1000);
        final ShortcutAndWidgetContainer items = page(launcher, 0).getShortcutsAndWidgets();
        final LauncherAppWidgetInfo item = (LauncherAppWidgetInfo) items.getChildAt(items.getChildCount() - 1).getTag();
        assertEquals(8100, item.appWidgetId);
        assertEquals(5, LauncherTestSupport.saved(item.id, "itemType"));
        assertEquals(2, LauncherTestSupport.saved(item.id, "spanX"));
        // The weather clock (8094) takes the grid's width, and its row says so.
        shadowOf(launcher).receiveResult(pickWidget(launcher).intent, Activity.RESULT_OK, new Intent().putExtras(extras.get(2)));
        idle(1000);
        final LauncherAppWidgetInfo weather = (LauncherAppWidgetInfo) items.getChildAt(items.getChildCount() - 1).getTag();
        assertEquals(8094, weather.appWidgetId);
        assertEquals(4, ((CellLayout.LayoutParams) items.getChildAt(items.getChildCount() - 1).getLayoutParams()).cellHSpan);
        assertEquals(4, LauncherTestSupport.saved(weather.id, "spanX"));
        // A second takes the next free full row; a third finds only the 3-wide gap beside the add icon: out of space, nothing covered.
        final int count = items.getChildCount();
        for (int i = 0; i < 2; i++) {
            shadowOf(launcher).receiveResult(pickWidget(launcher).intent, Activity.RESULT_OK, new Intent().putExtras(extras.get(2)));
            idle(1000);
        }
        assertEquals(count + 1, items.getChildCount());
        // The added view sits at index count, and its cellY of 3 is the row it was given.
        assertEquals(3, ((CellLayout.LayoutParams) items.getChildAt(count).getLayoutParams()).cellY);
        assertEquals(launcher.getString(R.string.out_of_space), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clockDateWidgetShowsTheWeatherCardOfTheAppliedTheme() {
        // The theme is set before the row is written and the launcher started, so the widget reads
        // it when it first builds its card.
        SettingData.setThemePackageName(RuntimeEnvironment.getApplication(), "com.welrovan.theme.Gradient");
        // Written before start(), so the first load binds it as child 0 of page 0.
        LauncherModel.addItemToDatabase(RuntimeEnvironment.getApplication(), new LauncherAppWidgetInfo(8031, 5), -100, 0, 0, 0);
        final ViewGroup widget = (ViewGroup) page(start(), 0).getShortcutsAndWidgets().getChildAt(0);
        final ThemedWeatherClockCard card = (ThemedWeatherClockCard) widget.getChildAt(1);
        // The applied theme selects the second clock-calendar layout, and a single child shows
        // exactly one card was inflated.
        assertEquals(R.layout.card_weather_clock_calendar_2, card.getLayoutResourcesID());
        assertEquals(1, card.getChildCount());
    }

    @Test
    public void materialComposeWidgetTakesTheColoursTheGuideKept() {
        // Builds one primary and one secondary colour option and stores them, serialised by
        // IconCache.recoveryCustomCfg, under the preference key the guide writes.
        final unnamed.ColorCustomConfig config = new unnamed.ColorCustomConfig();
        config.primaryColors.add(new com.android.customization.model.color.ColorCustomOption.ColorCustomInfo("color_normal", new int[]{0xff5a297c}));
        config.secondaryColors.add(new com.android.customization.model.color.ColorCustomOption.ColorCustomInfo("color_normal", new int[]{0xffefd8ee}));
        RuntimeEnvironment.getApplication().getSharedPreferences("com.model.x.launcher.prefs", 0).edit()
                .putString("theme_customization_overlay_packages", IconCache.recoveryCustomCfg(java.util.Collections.singletonList(config))).commit();
        final LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(8032, 5);
        info.spanX = 4;
        LauncherModel.addItemToDatabase(RuntimeEnvironment.getApplication(), info, -100, 0, 0, 0);
        // The flag is static; the finally block resets it so later tests in the same process take
        // the default path.
        Utilities.IS_XDROID_LAUNCHER = true;
        try {
            final com.jallevia.launcher.widget.ComposeWidgetView widget = LauncherTestSupport.find(start().mWorkspace, com.jallevia.launcher.widget.ComposeWidgetView.class);
            final View content = widget.getChildAt(0);
            // The content background carries the stored primary colour exactly.
            assertEquals(0xff5a297c, ((android.graphics.drawable.ColorDrawable) content.getBackground()).getColor());
            // The clock text colour must reach a contrast ratio of at least 2 against that
            // background.
            assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(widget.clockView.getCurrentTextColor(), 0xff5a297c) >= 2);
        } finally {
            Utilities.IS_XDROID_LAUNCHER = false;
        }
    }

    @Test
    public void cancelledPickGivesTheWidgetIdBackOffTheMainThread() throws InterruptedException {
        final Launcher launcher = start();
        final int items = page(launcher, 0).getShortcutsAndWidgets().getChildCount();
        // An id no other test gives back, so only this pick's own deleting thread can answer the wait.
        shadowOf(Launcher.getAppWidgetHost(launcher)).setAppWidgetIdToAllocate(7);
        // With the shadow host set to allocate id 7, the pick intent carries 7.
        final ShadowActivity.IntentForResult pick = pickWidget(launcher);
        final int id = pick.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        // Cancelling with no data must give the allocated id back without adding any view.
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // The delete runs on another thread, so this polls for up to 3000 × 10 ms, about 30 s; the
        // expected thread name shows it did not run on the main thread.
        for (int i = 0; i < 3000 && !RecordingAppWidgetHost.deleted.contains(id + " deleteAppWidgetId"); i++) {
            Thread.sleep(10);
        }
        assertTrue(RecordingAppWidgetHost.deleted.contains(id + " deleteAppWidgetId"));
        // The page keeps the child count it had before the pick.
        assertEquals(items, page(launcher, 0).getShortcutsAndWidgets().getChildCount());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void galleryWidgetTakesThePicturesItsTapPicksOnce() throws Exception {
        // Written before start() so the launcher binds it on load; its id is the suffix of the
        // preference key checked at the end.
        final LauncherAppWidgetInfo info = LauncherTestSupport.widget(8023, 2, 2, 0, 0);
        final Launcher launcher = start();
        final unnamed.OsPhotoWidget photos = LauncherTestSupport.find(launcher.mWorkspace, unnamed.OsPhotoWidget.class);
        // The tap starts a picture picker for result, read back below as the next started
        // activity.
        photos.performClick();
        // A real 4×4 PNG file backs the first Uri, while the second is a content Uri with nothing
        // registered behind it.
        final File file = new File(launcher.getCacheDir(), "a.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        final Uri a = Uri.fromFile(file);
        final Uri b = Uri.parse("content://media/picked/2");
        // Two clip items stand for a multi-select result.
        final ClipData clip = ClipData.newRawUri("", a);
        clip.addItem(new ClipData.Item(b));
        final Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(launcher).receiveResult(shadowOf(launcher).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        idle(0);
        assertEquals(2, photos.mImageUris.size());
        // The launcher drops its reference to the widget after one result, so a later result does
        // not reach it.
        assertNull(launcher.osPhotoWidget);
        // Uris are stored in pick order, joined by ';', under "uris_" plus the item id in the
        // os_photo_widget preference file.
        assertEquals(a + ";" + b, launcher.getSharedPreferences("os_photo_widget", 0).getString("uris_" + info.id, null));
    }

    @Test
    @Config(shadows = unnamed.DispatchRunnableJobsTest.KeptWallpaper.class)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void composeWidgetsShowTheGalleryPicturesPickedForThemAlsoAfterAReload() throws Exception {
        // Two rows with the same widget id, differing only in the fourth argument, so each widget
        // must keep its own picture.
        LauncherTestSupport.widget(8032, 2, 2, 0, 0);
        LauncherTestSupport.widget(8032, 2, 2, 2, 0);
        final Launcher launcher = start();
        final int[] colours = {Color.RED, Color.BLUE};
        for (int i = 0; i < 2; i++) {
            final ComposeWidgetView widget = LauncherTestSupport.find(page(launcher, 0).getShortcutsAndWidgets().getChildAt(i), ComposeWidgetView.class);
            final Bitmap picked = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            // Each widget gets a different solid colour so the pixel check after the reload shows
            // which picture went where.
            picked.eraseColor(colours[i]);
            final java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            picked.compress(Bitmap.CompressFormat.PNG, 100, png);
            final Uri uri = Uri.parse("content://media/picked/" + i);
            // Registers the PNG bytes with the shadow content resolver so the widget can open the
            // content Uri.
            shadowOf(launcher.getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(png.toByteArray()));
            widget.galleryView.performClick();
            shadowOf(launcher).receiveResult(shadowOf(launcher).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
            // Decoding is asynchronous: sleeps and idles in turn, for up to about 30 s, until the
            // drawable is set.
            for (int wait = 0; wait < 3000 && widget.galleryView.getDrawable() == null; wait++) {
                Thread.sleep(10);
                idle(0);
            }
        }
        // A fresh start() acts as the reload, so the pictures must come from saved state.
        final Launcher reloaded = start();
        for (int i = 0; i < 2; i++) {
            final ComposeWidgetView widget = LauncherTestSupport.find(page(reloaded, 0).getShortcutsAndWidgets().getChildAt(i), ComposeWidgetView.class);
            // Reading (128,128) requires the shown bitmap to be at least 129 px on each side,
            // larger than the 4×4 source; a solid colour gives the same value at any pixel.
            assertEquals(colours[i], ((BitmapDrawable) widget.galleryView.getDrawable()).getBitmap().getPixel(128, 128));
            // Its menu offers no Run: it has no free-style view holding an action for Run to perform.
            assertTrue(page(reloaded, 0).getShortcutsAndWidgets().getChildAt(i).performLongClick());
            final ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // Labels are wrapped in ';' on both sides so contains matches whole row texts only.
            final StringBuilder rows = new StringBuilder(";");
            for (int row = 0; row < menu.getChildCount(); row++) {
                rows.append(((android.widget.TextView) menu.getChildAt(row)).getText()).append(';');
            }
            assertTrue(rows.toString(), rows.toString().contains(";" + reloaded.getString(R.string.qm_edit) + ";"));
            assertFalse(rows.toString(), rows.toString().contains(";" + reloaded.getString(R.string.qm_run_action) + ";"));
        }
    }

    /** A calendar provider holding two events today. */
    public static final class TwoEventCalendar extends unnamed.QueryOnlyProvider {
        @Override
        public android.database.Cursor query(final Uri uri, final String[] projection, final String selection, final String[] args, final String sort) {
            // Values go into whatever projection the caller requests, by position; selection,
            // arguments and sort are ignored, so any query returns both events, from 0 to
            // 3,600,000 ms and from 3,600,000 to 7,200,000 ms.
            final android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            cursor.addRow(new Object[]{"Dentist", 0L, 3600000L, Color.BLUE});
            cursor.addRow(new Object[]{"Lunch", 3600000L, 7200000L, Color.GREEN});
            return cursor;
        }
    }

    @Test
    public void smallCalendarWidgetListsTodaysEvents() {
        // Registers the provider under CalendarContract.AUTHORITY, so calendar queries from the
        // widget reach it.
        org.robolectric.Robolectric.buildContentProvider(TwoEventCalendar.class).create(android.provider.CalendarContract.AUTHORITY);
        LauncherTestSupport.widget(8021, 2, 2, 0, 0);
        final ScheduleAdapterSource schedule = LauncherTestSupport.find(start().mWorkspace, ScheduleAdapterSource.class);
        // An exact 400 × 400 measure and layout make the RecyclerView bind its rows; without a
        // layout it has no children to count.
        schedule.scheduleList.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        schedule.scheduleList.layout(0, 0, 400, 400);
        assertEquals(2, schedule.scheduleList.getChildCount());
        // Position 1 holds the second row the provider returned.
        assertEquals("Lunch", ((unnamed.ScheduleViewHolder) schedule.scheduleList.findViewHolderForAdapterPosition(1)).titleView.getText().toString());
    }

    @Test
    public void parallaxWallpaperWidgetShowsTheLiveWallpapersOfTheFeedAlsoAfterAReload() throws Exception {
        // A local HTTP server serves a two-wallpaper feed for the widget to fetch.
        final HttpServer server = com.welrovan.theme.store.ThemeStoreFeedsTest.serveLiveFeed("{\"wallpapers\":[{\"name\":\"a\"},{\"name\":\"b\"}]}");
        LauncherTestSupport.widget(8029, 4, 2, 0, 0);
        ParallaxWallpaperDisplayWidgetView strip = LauncherTestSupport.find(start().mWorkspace, ParallaxWallpaperDisplayWidgetView.class);
        // Polls for up to about 30 s, idling each time, until both feed items have arrived.
        for (int i = 0; i < 3000 && strip.wallpaperItems.size() < 2; i++) {
            Thread.sleep(10);
            idle(0);
        }
        // The server is stopped before the second start, so the reloaded strip must show the two
        // wallpapers without reaching the feed.
        server.stop(0);
        strip = LauncherTestSupport.find(start().mWorkspace, ParallaxWallpaperDisplayWidgetView.class);
        // An exact 800 × 200 layout makes the list bind its items.
        strip.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 800, 200);
        assertEquals(2, strip.wallpaperList.getChildCount());
        // The holder at position 1, the second of two, shows its moreView.
        assertEquals(View.VISIBLE, ((unnamed.WallpaperViewHolder) strip.wallpaperList.findViewHolderForAdapterPosition(1)).moreView.getVisibility());
    }
}
