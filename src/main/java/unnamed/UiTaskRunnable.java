/*
 * Bundles many unrelated one-shot and repeating tasks behind a single Runnable. The kind value
 * chooses both how target is cast and which action run() performs. Construction fixes both values,
 * so the object handed to post, postDelayed or scheduleSelf decides the branch, and a kind that
 * does not match target's real class fails with ClassCastException when run. Several kinds drive
 * frame-by-frame animations by scheduling a separate updater about every 16 ms until progress
 * reaches 1, while the clock kinds repost this object every second. Kinds with no case, such as
 * 13, 15, 16 or any above 28, return without effect.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.photos.views.TiledImageView;
import com.example.search.SearchActivity;
import com.gallery.imageselector.VideoSelectorActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.welrovan.theme.store.ThemeLatestView;
import com.welrovan.theme.store.WallpaperLocalView;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.material.widget.Switch;
import com.model.x.launcher.R;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.blurfilter.TeachingView;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.Workspace;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.notificationtoolbar.OverlayService;
import com.jallevia.ripple.layout.RippleView;
import com.jallevia.widget.SamsungWeatherClockView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/** Runs one of several small UI tasks on {@code target}, selected by {@code kind}. */
public final class UiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run().
     */
    public final int kind;
    /**
     * Its runtime class must match the class the chosen kind casts it to in run().
     */
    public final Object target;

    public UiTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 2, 3 and 14 repost this same instance, so one object keeps repeating for as
        // long as its view keeps running posted callbacks.
        switch (kind) {
            // Kind 0 turns nested scrolling back on for a ViewGroup target.
            case 0:
                ((ViewGroup) this.target).setNestedScrollingEnabled(true);
                return;
            // Kind 1 sets the notification center's background from the current wallpaper. It
            // falls back to the default blurred drawable when no image is available or when
            // anything in the block throws.
            case 1: {
                NotificationCenterView view = (NotificationCenterView) this.target;
                try {
                    Bitmap wallpaper = WallpaperUtils.getCurrentWallpaper(view.getContext());
                    if (wallpaper != null) {
                        // crop the centre of the wallpaper to the size of the view
                        int left = Math.max(0, (wallpaper.getWidth() - view.getWidth()) / 2 - 1);
                        // Example: a 1080x1920 wallpaper and a 1000x1800 view give left = max(0,
                        // 40 - 1) = 39, top = max(0, 60 - 1) = 59 and a 1000x1800 crop. A
                        // wallpaper narrower than the view gives a negative offset that clamps to
                        // 0, and the width shrinks to the wallpaper's own width.
                        int top = Math.max(0, (wallpaper.getHeight() - view.getHeight()) / 2 - 1);
                        int width = Math.min(view.getWidth(), wallpaper.getWidth());
                        int height = Math.min(view.getHeight(), wallpaper.getHeight());
                        view.blurWallpaper = new BitmapDrawable(Bitmap.createBitmap(wallpaper, left, top, width, height));
                    }
                    // A blurWallpaper built on an earlier run is still used when the current
                    // wallpaper comes back null.
                    BitmapDrawable drawable = view.blurWallpaper;
                    if (drawable != null) {
                        view.setBackgroundDrawable(drawable);
                    } else {
                        view.setBackgroundResource(R.drawable.wallpaper_default_blur_temple);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.setBackgroundResource(R.drawable.wallpaper_default_blur_temple);
                }
                return;
            }
            // Kind 2 posts the view's tick task to its handler, then re-arms this object one
            // second later. The repost happens even when the task or handler is null, so only an
            // exception from postDelayed ends the loop.
            case 2: {
                ClockTickView view = (ClockTickView) this.target;
                ViewTaskRunnable task = view.tickTask;
                if (task != null) {
                    Handler handler = view.handler;
                    if (handler != null) {
                        handler.post(task);
                    }
                }
                try {
                    view.postDelayed(this, 1000L);
                } catch (Exception ignored) {
                }
                return;
            }
            // Kind 3 is the same one-second loop as kind 2, run on the layout variant.
            case 3: {
                ClockTickLayout view = (ClockTickLayout) this.target;
                ViewTaskRunnable task = view.tickTask;
                if (task != null) {
                    Handler handler = view.handler;
                    if (handler != null) {
                        handler.post(task);
                    }
                }
                try {
                    view.postDelayed(this, 1000L);
                } catch (Exception ignored) {
                }
                return;
            }
            // Kind 4 advances a progress animation. Progress is elapsed uptime divided by
            // duration, clamped to 1. For example, a 300 ms duration with 150 ms elapsed gives
            // 0.5; at 300 ms or later it is 1 and running is cleared.
            case 4: {
                ProgressAnimDrawable drawable = (ProgressAnimDrawable) this.target;
                if ((drawable.progress = Math.min(1.0F,
                        (float) (SystemClock.uptimeMillis() - drawable.startTime) / drawable.duration)) == 1.0F) {
                    drawable.running = false;
                }
                if (drawable.running) {
                    // The drawable's own updater is scheduled, not this object. Once running is
                    // false no frame is queued, but invalidateSelf below still draws the final
                    // state.
                    drawable.scheduleSelf(drawable.updater, SystemClock.uptimeMillis() + 16L);
                }
                drawable.invalidateSelf();
                return;
            }
            // Kind 5 removes and re-adds three windows in order: the overlay view, the
            // control-center panel and the notification center. Each remove and add is guarded on
            // its own, so a view that is not attached does not stop the others.
            case 5: {
                OverlayService service = (OverlayService) this.target;
                // Fetched lazily. Only the overlay view uses this service-level manager; the panel
                // and the notification view use their own windowManager fields.
                if (service.windowManager == null) {
                    service.windowManager = (WindowManager) service.getSystemService("window");
                }
                // re-add the overlay windows so they are placed on top again
                View overlayView = service.overlayView;
                if (overlayView != null) {
                    try {
                        service.windowManager.removeView(overlayView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        ViewManager manager = service.windowManager;
                        View view = service.overlayView;
                        manager.addView(view, view.getLayoutParams());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ControlCenterPanel panel = service.controlCenterPanel;
                if (panel != null) {
                    try {
                        panel.windowManager.removeView(panel);
                    } catch (Exception ignored) {
                    }
                    // The panel and the notification view are re-added while INVISIBLE. The tasks
                    // posted to them afterwards run from the view's queue once the re-add has been
                    // made.
                    panel.setVisibility(View.INVISIBLE);
                    try {
                        panel.windowManager.addView(panel, panel.getLayoutParams());
                    } catch (Exception ignored) {
                    }
                    panel.post(new PanelTaskRunnable(panel, 1));
                }
                NotificationCenterView notificationView = service.notificationCenterView;
                if (notificationView != null) {
                    try {
                        notificationView.windowManager.removeView(notificationView);
                    } catch (Exception ignored) {
                    }
                    notificationView.setVisibility(View.INVISIBLE);
                    try {
                        notificationView.windowManager.addView(notificationView, notificationView.getLayoutParams());
                    } catch (Exception ignored) {
                    }
                    notificationView.post(new ViewTaskRunnable(notificationView, 6));
                }
                return;
            }
            // Kind 6 commits every editor held in the pending editors map. Each commit writes
            // synchronously, so the thread blocks once per editor, and an empty map does nothing.
            case 6:
                for (SharedPreferences.Editor editor : (Collection<SharedPreferences.Editor>) ((HashMap) ((PendingPrefsEditors) this.target).editors)
                        .values()) {
                    editor.commit();
                }
                return;
            // Kind 7 dismisses the quick action popup.
            case 7:
                ((QuickActionPopup) this.target).popup.dismiss();
                return;
            // Kind 8 steps the ripple drawable by one frame. rippleType 1 animates only the
            // radius, while types -1 and 0 also fade a background and the ripple alpha. Any other
            // type draws nothing and schedules no further frame.
            case 8: {
                RippleAnimDrawable drawable = (RippleAnimDrawable) this.target;
                UiTaskRunnable updater = drawable.updater;
                TimeInterpolator outInterpolator = drawable.outInterpolator;
                TimeInterpolator inInterpolator = drawable.inInterpolator;
                PointF center = drawable.rippleCenter;
                int rippleDuration = drawable.rippleDuration;
                int rippleType = drawable.rippleType;
                if (rippleType != -1 && rippleType != 0) {
                    if (rippleType == 1) {
                        float progress = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - drawable.startTime) / rippleDuration);
                        // State 4 is the exit phase and every other state is the entry phase. In
                        // the entry phase radius = interpolated progress × maxRadius; with an
                        // interpolator that returns its input, halfway through rippleDuration and
                        // maxRadius 100, the radius is 50.
                        if (drawable.state != 4) {
                            drawable.setRippleEffect(center.x, center.y, inInterpolator.getInterpolation(progress) * drawable.maxRadius);
                            // When the entry finishes the clock restarts. State 1 moves on to
                            // state 2, while any other state collapses the radius to 0 and jumps
                            // to state 4.
                            if (progress == 1.0F) {
                                drawable.startTime = SystemClock.uptimeMillis();
                                if (drawable.state == 1) {
                                    drawable.setRippleState(2);
                                } else {
                                    drawable.setRippleEffect(center.x, center.y, 0.0F);
                                    drawable.setRippleState(4);
                                }
                            }
                        } else {
                            drawable.setRippleEffect(center.x, center.y, outInterpolator.getInterpolation(progress) * drawable.maxRadius);
                            if (progress == 1.0F) {
                                drawable.setRippleState(0);
                            }
                        }
                        // The next frame is queued 16 ms ahead only while isRunning reports true.
                        if (drawable.isRunning()) {
                            drawable.scheduleSelf(updater, SystemClock.uptimeMillis() + 16L);
                        }
                        drawable.invalidateSelf();
                    }
                } else {
                    int backgroundColor = drawable.backgroundColor;
                    int backgroundDuration = drawable.backgroundDuration;
                    if (drawable.state != 4) {
                        float backgroundProgress = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - drawable.startTime) / backgroundDuration);
                        // Background alpha is the interpolated progress scaled by the background
                        // colour's own alpha. For example, colour alpha 128 at full progress gives
                        // 128 / 255 ≈ 0.50.
                        drawable.backgroundAlpha = inInterpolator.getInterpolation(backgroundProgress) * Color.alpha(backgroundColor) / 255.0F;
                        float rippleProgress = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - drawable.startTime) / rippleDuration);
                        drawable.rippleAlpha = inInterpolator.getInterpolation(rippleProgress);
                        drawable.setRippleEffect(center.x, center.y, inInterpolator.getInterpolation(rippleProgress) * drawable.maxRadius);
                        // Both fades must reach 1 before the phase changes, so the longer of
                        // backgroundDuration and rippleDuration sets the phase length.
                        if (backgroundProgress == 1.0F && rippleProgress == 1.0F) {
                            drawable.startTime = SystemClock.uptimeMillis();
                            drawable.setRippleState(drawable.state == 1 ? 2 : 4);
                        }
                    } else {
                        float backgroundProgress = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - drawable.startTime) / backgroundDuration);
                        drawable.backgroundAlpha = (1.0F - outInterpolator.getInterpolation(backgroundProgress)) * Color.alpha(backgroundColor) / 255.0F;
                        float rippleProgress = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - drawable.startTime) / rippleDuration);
                        drawable.rippleAlpha = 1.0F - outInterpolator.getInterpolation(rippleProgress);
                        // On exit the radius keeps growing from 1× to 1.5× maxRadius while both
                        // alphas fall to 0. For example, an interpolated value of 0.5 gives 1.25 ×
                        // maxRadius.
                        drawable.setRippleEffect(center.x, center.y,
                                (outInterpolator.getInterpolation(rippleProgress) * 0.5F + 1.0F) * drawable.maxRadius);
                        if (backgroundProgress == 1.0F && rippleProgress == 1.0F) {
                            drawable.setRippleState(0);
                        }
                    }
                    if (drawable.isRunning()) {
                        drawable.scheduleSelf(updater, SystemClock.uptimeMillis() + 16L);
                    }
                    drawable.invalidateSelf();
                }
                return;
            }
            // Kind 9 only requests a redraw of the ripple view.
            case 9:
                ((RippleView) this.target).invalidate();
                return;
            // Kind 10 runs the refresh and clears refreshScheduled only after refresh returns.
            case 10: {
                RefreshingView view = (RefreshingView) this.target;
                view.refresh();
                view.refreshScheduled = false;
                return;
            }
            // Kind 11 ends the clock view's circle animator at once.
            case 11:
                ((SamsungWeatherClockView) this.target).circleAnimator.end();
                return;
            // Kind 12 loads hot words from HotWord.txt. A missing file or empty text hides the hot
            // word layout; otherwise the parsed list is stored on the activity and shown.
            case 12: {
                PurchaseCallback callback = (PurchaseCallback) this.target;
                SearchActivity activity = (SearchActivity) callback.activity;
                String hotWords = null;
                File file = FileHelper.getFile((Context) callback.context, "HotWord.txt");
                if (file != null) {
                    hotWords = FileHelper.readFileText(file);
                }
                if (!TextUtils.isEmpty(hotWords)) {
                    activity.binding.hotWordLayout.setVisibility(View.VISIBLE);
                    activity.hotWords = IoUtils.parseWordList(hotWords);
                    activity.showHotWords();
                } else {
                    activity.binding.hotWordLayout.setVisibility(View.GONE);
                }
                return;
            }
            // Kind 14 is a clock loop that can stop itself. Both the tick post and the one-second
            // repost happen only while ticking is true, so clearing ticking ends the loop after at
            // most one more run.
            case 14: {
                ToggleTickView view = (ToggleTickView) this.target;
                TickRunnable task = view.tickTask;
                if (task != null) {
                    Handler handler = view.handler;
                    if (handler != null && view.ticking) {
                        handler.post(task);
                    }
                }
                try {
                    if (view.ticking) {
                        view.postDelayed(this, 1000L);
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            // Kind 17 moves the switch thumb. When checked, thumbPosition runs from startPosition
            // toward 1; when unchecked it runs toward 0. For example, unchecked with startPosition
            // 1 and interpolation 0.25 gives 0.75.
            case 17: {
                Switch view = (Switch) this.target;
                float progress = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - view.startTime) / view.animDuration);
                float interpolation = view.interpolator.getInterpolation(progress);
                boolean checked = view.checked;
                float startPosition = view.startPosition;
                view.thumbPosition = checked
                        ? InterpolationMath.blend(1.0F, interpolation, startPosition, interpolation)
                        : (1.0F - interpolation) * startPosition;
                if (progress == 1.0F) {
                    view.stopAnimation();
                }
                // A null handler means the view is not attached, so the animation is stopped
                // rather than left running with nothing to advance it.
                if (view.running) {
                    if (view.getHandler() != null) {
                        view.getHandler().postAtTime(view.updater, SystemClock.uptimeMillis() + 16L);
                    } else {
                        view.stopAnimation();
                    }
                }
                view.invalidate();
                return;
            }
            // Kind 18 resets the teaching overlay only when the launcher's static flag is set. It
            // shows the guide layout and hand, hides the close button, resets the text and clears
            // guideFinished. Any of these views may be null and is then skipped.
            case 18: {
                TeachingView view = ((TeachingTask) this.target).teachingView;
                if (Launcher.isShowTeachingView) {
                    View guideLayout = view.guideLayout;
                    if (guideLayout != null) {
                        guideLayout.setVisibility(View.VISIBLE);
                    }
                    View guideHand = view.guideHand;
                    if (guideHand != null) {
                        guideHand.setVisibility(View.VISIBLE);
                    }
                    View closeButton = view.closeButton;
                    if (closeButton != null) {
                        closeButton.setVisibility(View.GONE);
                    }
                    TextView guideText = view.guideText;
                    if (guideText != null) {
                        guideText.setText(R.string.desktop_user_guide);
                    }
                    view.guideFinished = false;
                }
                return;
            }
            // Kind 19 leaves the workspace overview mode.
            case 19:
                ((Workspace) this.target).exitOverviewMode(-1, true);
                return;
            // Kind 20 only sets the timeout flag; nothing else happens here.
            case 20:
                ((ThemeApplyActivity) this.target).applyTimedOut = true;
                return;
            // Kind 21 is a loading timeout. It dismisses the dialog and shows the timeout toast
            // only when the theme list exists and is still empty; a null list shows no toast.
            case 21: {
                ThemeEachCategoryActivity activity = (ThemeEachCategoryActivity) this.target;
                Dialog dialog = activity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ArrayList themes = activity.themes;
                if (themes != null && themes.size() <= 0) {
                    Toast.makeText(activity, "Time out, please check later", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Kind 22 is the same timeout for the latest themes view. It dismisses the dialog only
            // if it is showing, and it swallows any exception.
            case 22: {
                ThemeLatestView view = (ThemeLatestView) this.target;
                try {
                    Dialog dialog = view.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        view.loadingDialog.dismiss();
                    }
                    ArrayList themes = view.themes;
                    if (themes != null && themes.size() <= 0) {
                        Toast.makeText(view.context, "Time out, please check later", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            // Kind 23 releases the tile manager. released is set first, then the decode thread is
            // interrupted and joined, so no decoding is still running while tiles are freed. An
            // interrupt during the join is ignored and the release continues.
            case 23: {
                TileImageManager manager = ((TiledImageView) this.target).renderer.tileManager;
                manager.released = true;
                Thread decodeThread = manager.decodeThread;
                decodeThread.interrupt();
                try {
                    decodeThread.join();
                } catch (InterruptedException ignored) {
                }
                // Under queueLock the decode and recycle queues are dropped. The tile queue is
                // then popped one tile at a time through its next links, releasing each tile and
                // recycling any texture it holds.
                synchronized (manager.queueLock) {
                    manager.decodeQueue.value = null;
                    manager.recycleQueue.value = null;
                    ValueHolder queue = manager.tileQueue;
                    ImageTile tile = (ImageTile) queue.value;
                    if (tile != null) {
                        queue.value = tile.next;
                    }
                    while (tile != null) {
                        tile.release();
                        if (tile.texture != null) {
                            tile.recycleTexture();
                        }
                        ValueHolder nextQueue = manager.tileQueue;
                        tile = (ImageTile) nextQueue.value;
                        if (tile != null) {
                            nextQueue.value = tile.next;
                        }
                    }
                }
                // Tiles still active are released the same way. The map is then cleared and
                // tileRange is reset to all zeros.
                int size = manager.activeTiles.size();
                for (int i = 0; i < size; i++) {
                    ImageTile tile = (ImageTile) manager.activeTiles.valueAt(i);
                    tile.release();
                    if (tile.texture != null) {
                        tile.recycleTexture();
                    }
                }
                manager.activeTiles.clear();
                manager.tileRange.set(0, 0, 0, 0);
                // drain the shared pool
                while (TileImageManager.sTilePool.poll() != null) {
                }
                return;
            }
            // Kind 24 rebuilds the toolbar menu from the window callback. When the menu is a
            // MenuBuilder, item-change dispatch is paused so the clear and refill send no partial
            // change notices. The finally block resumes dispatch even if a callback throws.
            case 24: {
                ToolbarMenuHost host = (ToolbarMenuHost) this.target;
                Window.Callback callback = host.windowCallback;
                Menu menu = host.getMenu();
                MenuBuilder dispatchingMenu;
                if (menu instanceof MenuBuilder) {
                    dispatchingMenu = (MenuBuilder) menu;
                } else {
                    dispatchingMenu = null;
                }
                if (dispatchingMenu != null) {
                    dispatchingMenu.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If the callback declines either creating or preparing panel 0, the menu is
                    // left empty.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (dispatchingMenu != null) {
                        dispatchingMenu.startDispatchingItemsChanged();
                    }
                }
                return;
            }
            // Kind 25 reads the activity out of a ValueHolder. When videos were loaded, it
            // attaches a vertical list layout and the adapter, then selects the first video. A
            // null or empty list does nothing.
            case 25: {
                VideoSelectorActivity activity = (VideoSelectorActivity) ((ValueHolder) this.target).value;
                ArrayList videos = activity.videos;
                if (videos != null && !videos.isEmpty()) {
                    ArrayList currentVideos = activity.videos;
                    if (currentVideos != null && !currentVideos.isEmpty()) {
                        activity.videoList.setLayoutManager(new LinearLayoutManager(activity));
                        activity.videoList.setAdapter(activity.adapter);
                    }
                    VideoItem firstVideo = (VideoItem) activity.videos.get(0);
                    activity.select(firstVideo);
                }
                return;
            }
            // Kind 26 rebuilds the local wallpaper list from installed theme packs found by five
            // activity queries, then copies each pack's wallpaper drawable to its wallpaperPath. A
            // failure in any query, OutOfMemoryError included, skips the queries after it but
            // keeps the entries already added.
            case 26: {
                WallpaperLocalView view = (WallpaperLocalView) this.target;
                Context context = view.context;
                ArrayList wallpapers = view.wallpapers;
                if (wallpapers != null) {
                    wallpapers.clear();
                } else {
                    view.wallpapers = new ArrayList<>();
                }
                try {
                    PackageManager packageManager = context.getPackageManager();
                    view.addThemeWallpapers(packageManager,
                            packageManager.queryIntentActivities(new Intent("com.gau.go.launcherex.theme"), 0));
                    view.addThemeWallpapers(packageManager,
                            packageManager.queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0));
                    view.addThemeWallpapers(packageManager,
                            packageManager.queryIntentActivities(new Intent("com.oplus.launcher.themes"), 0));
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("com.fede.launcher.THEME_ICONPACK");
                    view.addThemeWallpapers(packageManager, packageManager.queryIntentActivities(intent, 0));
                    Intent intent2 = new Intent("android.intent.action.MAIN");
                    intent2.addCategory("com.anddoes.launcher.THEME");
                    view.addThemeWallpapers(packageManager, packageManager.queryIntentActivities(intent2, 0));
                } catch (Exception | OutOfMemoryError ignored) {
                }
                // copy each theme's wallpaper drawable to its local file
                for (ThemeWallpaperItem item : (ArrayList<ThemeWallpaperItem>) view.wallpapers) {
                    InputStream input = null;
                    FileOutputStream fileOutput = null;
                    BufferedOutputStream output = null;
                    try {
                        // The theme package's resources are reached through a package context. Its
                        // string resource theme_wallpaper names the drawable, and a missing string
                        // or drawable skips that item without writing a file.
                        Resources resources = context.createPackageContext(item.packageName, 2).getResources();
                        int identifier = resources.getIdentifier("theme_wallpaper", "string", item.packageName);
                        if (identifier <= 0) {
                            continue;
                        }
                        int drawableId = resources.getIdentifier(resources.getString(identifier),
                                "drawable", item.packageName);
                        if (drawableId <= 0) {
                            continue;
                        }
                        input = resources.openRawResource(drawableId);
                        // An existing file at wallpaperPath is truncated and overwritten.
                        fileOutput = new FileOutputStream(new File(item.wallpaperPath));
                        output = new BufferedOutputStream(fileOutput);
                        // Bytes are copied one at a time: first while at least 1024 bytes are
                        // reported available, then until end of stream. The buffered stream
                        // batches the writes.
                        while (input.available() >= 1024) {
                            output.write(input.read());
                        }
                        int read;
                        while ((read = input.read()) != -1) {
                            output.write(read);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The finally block runs on continue, on failure and on success. The
                        // buffered stream is closed before the file stream it wraps.
                        IoUtils.closeInput(input);
                        IoUtils.closeOutput(output);
                        IoUtils.closeOutput(fileOutput);
                    }
                }
                return;
            }
            // Kind 27 fetches weather for the activity's location and sends the result to its
            // handler as message 105. When a selected city has a name, that city's name and id
            // replace those in the result. A null result is still sent as the message object.
            case 27: {
                WidgetWeatherActivity activity = (WidgetWeatherActivity) this.target;
                try {
                    WeatherInfo info = WeatherFetcher.fetch(WidgetWeatherActivity.buildQuery(activity.location));
                    if (info != null && !TextUtils.isEmpty(activity.selectedCity.cityName)) {
                        SelectedCity city = activity.selectedCity;
                        info.cityName = city.cityName;
                        info.cityId = city.cityId;
                    }
                    Message message = Message.obtain();
                    message.what = 105;
                    message.obj = info;
                    activity.handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 28: {
                // Kind 28 does the same as kind 27, reaching the activity through a
                // WeatherCallback.
                WidgetWeatherActivity activity = ((WeatherCallback) this.target).activity;
                try {
                    WeatherInfo info = WeatherFetcher.fetch(WidgetWeatherActivity.buildQuery(activity.location));
                    if (info != null && !TextUtils.isEmpty(activity.selectedCity.cityName)) {
                        SelectedCity city = activity.selectedCity;
                        info.cityName = city.cityName;
                        info.cityId = city.cityId;
                    }
                    Message message = Message.obtain();
                    message.what = 105;
                    message.obj = info;
                    activity.handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
