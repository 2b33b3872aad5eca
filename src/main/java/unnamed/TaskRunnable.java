/*
 * Runs one of several small jobs chosen by mode, using two untyped arguments that each case casts
 * to the types it expects; a mismatch throws ClassCastException. Some modes do slow work on the
 * running thread, such as decoding a wallpaper, loading weather or copying a stream to a cache
 * file, then hand UI changes back with View.post. Other modes apply a bitmap, drawable,
 * background, typeface or point to a target, notify listeners, or tag views. Modes without a case,
 * such as 3, 8 and 9, go to the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.launcher.guide.ThemeSelectFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run; first and second mean something different for each mode.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    public TaskRunnable(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MineThemeTabView themeView = (MineThemeTabView) this.first;
                String path = (String) this.second;
                Bitmap wallpaper = null;
                try {
                    wallpaper = BitmapFactory.decodeFile(path);
                } catch (OutOfMemoryError | Exception e) {
                    // a failed decode leaves the wallpaper null
                }
                Context themeContext = themeView.context;
                // The suggested wallpaper size comes from the resources and the window manager.
                // The cropped bitmap and that size go together to realSetWallpaper, and the
                // dimension is saved afterwards.
                PointF wallpaperSuggest = WallpaperUtils.getWallpaperSuggest(themeContext.getResources(),
                        (WindowManager) themeContext.getSystemService("window"));
                WallpaperUtils.realSetWallpaper(themeContext,
                        WallpaperUtils.cropWallpaperBitmap(wallpaper, wallpaperSuggest, null), wallpaperSuggest);
                WallpaperUtils.saveSuggestWallpaperDimension(themeContext);
                // The follow-up callback is posted, so it runs on the view's thread after the
                // wallpaper work has finished.
                themeView.post(new LongPressCallback(themeView, 21));
                break;
            case 1:
                BitmapTarget holder = (BitmapTarget) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                ImageView image = holder.imageView;
                // Clears any colour filter first, so the new bitmap shows unfiltered.
                image.setColorFilter(null);
                image.setImageBitmap(bitmap);
                break;
            case 2:
                View widgetView = (WeatherWidget) this.first;
                WeatherPlace place = (WeatherPlace) this.second;
                // Without a stored location id nothing is fetched. loadWeather runs on this
                // thread, and only a non-null result is posted to the view as a ViewUpdateTask of
                // mode 7.
                String locationId = WidgetWeatherActivity.getLocationId(
                        WidgetWeatherActivity.getWeatherSettings(widgetView.getContext()));
                if (!TextUtils.isEmpty(locationId)) {
                    WeatherInfo data = WeatherFetcher.loadWeather(locationId, place);
                    if (data != null) {
                        widgetView.post(new ViewUpdateTask(widgetView, 7, data, place));
                    }
                }
                break;
            case 4:
                CallbackDispatcher dispatcher = (CallbackDispatcher) this.first;
                Bundle bundle = (Bundle) this.second;
                LiveWallpaperPreview receiver = (LiveWallpaperPreview) dispatcher.target;
                // ready is cleared before the bundle check, so it resets even when the bundle or
                // surface is null.
                receiver.ready.set(false);
                if (bundle != null && receiver.surfaceView != null) {
                    receiver.pendingMessage = (Message) bundle.getParcelable("callback");
                    View attached = (View) LiveWallpaperPreview.pendingCallbacks.get(receiver.callbackId);
                    if (attached != null) {
                        receiver.attachPreview(attached);
                    }
                    if (receiver.replyPending) {
                        receiver.sendReply();
                    }
                }
                break;
            case 5:
                ListenerRegistry registry = (ListenerRegistry) this.first;
                OperationResult result = (OperationResult) this.second;
                // Listeners are notified while registry.lock is held, so changes made under the
                // same lock cannot alter the list mid-iteration. Each listener receives the result
                // with false.
                synchronized (registry.lock) {
                    Iterator it = registry.listeners.iterator();
                    while (it.hasNext()) {
                        ((ResultListener) it.next()).onResult(result, false);
                    }
                }
                break;
            case 6:
                ((ResourcesCompat.FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                break;
            case 7:
                View barView = (WeatherBarView) this.first;
                WeatherPlace barPlace = (WeatherPlace) this.second;
                // Same flow as mode 2, but for the bar view, posting a ViewUpdateTask of mode 11.
                String barLocationId = WidgetWeatherActivity.getLocationId(
                        WidgetWeatherActivity.getWeatherSettings(barView.getContext()));
                if (!TextUtils.isEmpty(barLocationId)) {
                    WeatherInfo barData = WeatherFetcher.loadWeather(barLocationId, barPlace);
                    if (barData != null) {
                        barView.post(new ViewUpdateTask(barView, 11, barData, barPlace));
                    }
                }
                break;
            case 10:
                ((PointCallback) this.first).onPoint((Point) this.second);
                break;
            case 11:
                ThemeSelectFragment.copyThemes((ThemeSelectFragment) this.first, (Context) this.second);
                break;
            case 12:
                ViewTagger tagger = (ViewTagger) this.first;
                View[] arrayView = (View[]) this.second;
                // A key of -1 turns off that step. When both keys are set, each view first gets
                // the current System.nanoTime under timeTagKey, then has its clearTagKey tag set
                // to null.
                if (tagger.timeTagKey != -1) {
                    for (View view : arrayView) {
                        view.setTag(tagger.timeTagKey, Long.valueOf(System.nanoTime()));
                    }
                }
                if (tagger.clearTagKey != -1) {
                    int length = arrayView.length;
                    for (int i = 0; i < length; i++) {
                        arrayView[i].setTag(tagger.clearTagKey, null);
                    }
                    break;
                }
                break;
            case 13:
                Context context = (Context) this.first;
                InputStream inputStream = (InputStream) this.second;
                FileOutputStream fileOutputStream = null;
                try {
                    // Uses the app-private directory returned by getDir (named app_image on disk)
                    // and overwrites a single file named wallpaper_cache.
                    File dir = new ContextWrapper(context).getDir("image", 0);
                    File file = new File(dir, "wallpaper_cache");
                    // If the directory cannot be made, the break leaves the switch; the finally
                    // block still runs, with no output stream opened.
                    if (!dir.exists() && !dir.mkdirs()) {
                        Log.e("wz1", "创建缓存目录失败：" + dir.getAbsolutePath());
                        break;
                    }
                    // Any earlier cache file is removed, so the new copy starts from an empty
                    // file.
                    if (file.exists()) {
                        try {
                            file.delete();
                        } catch (Throwable ignored) {
                        }
                    }
                    try {
                        file.createNewFile();
                        try {
                            fileOutputStream = new FileOutputStream(file);
                            // Copies in 4096-byte chunks until read returns -1 at the end of the
                            // stream.
                            byte[] buffer = new byte[4096];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                            }
                            fileOutputStream.flush();
                            file.getAbsolutePath();
                        } catch (Exception e) {
                            // A copy that breaks off leaves no cache behind.
                            file.delete();
                            Log.e("wz1", "保存壁纸缓存失败", e);
                        }
                    } catch (IOException e) {
                        Log.e("wz1", "保存壁纸缓存失败", e);
                    }
                    // Rewinds the caller's stream so it can be read again. If the stream has no
                    // valid mark, the IOException from reset is swallowed by the outer catch.
                    inputStream.reset();
                } catch (Throwable ignored) {
                } finally {
                    // Once the output stream has been opened it is closed on every path, and close
                    // failures are ignored.
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
            case 14:
                ((View) this.first).setBackground((Drawable) this.second);
                break;
            case 15:
                ((DrawableTarget) this.first).imageView.setImageDrawable((Drawable) this.second);
                break;
            default:
                // The default branch treats first as an Integer and second as a Runnable and
                // passes both to v23.a.
                dramerex.v23.a((Integer) this.first, (Runnable) this.second);
                break;
        }
    }
}
