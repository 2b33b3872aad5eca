/*
 * Runs one of many unrelated small jobs chosen by kind, casting target and payload to whatever
 * that branch needs. Most branches forward straight to a method on the target. Others do blocking
 * work first, such as parsing an icon pack, loading default data, decoding a wallpaper or fetching
 * a bitmap, and then hand the result to the UI through runOnUiThread, a Handler or View.post.
 * Kinds 3, 4, 13, 14 and 16 return without doing anything.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.iconlib.edit.studio.MainActivity;
import com.welrovan.editlib.ChangeIconSelectActivity;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.model.x.launcher.R;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;
import com.widgetbox.lib.framewidget.AddImageView;
import com.widgetbox.lib.framewidget.FrameEditActivity;
import com.jallevia.launcher.DragLayer;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.IconCache;
import com.jallevia.launcher.OSAppLibraryOuterFolder;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.lib.request.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;

import org.chromium.net.UrlResponseInfo;

public final class CallbackRunnable implements Runnable {
    /**
     * Picks the branch in run; any value matched by no case, including negatives and 29 or higher,
     * falls through to the bitmap-request default.
     */
    public final int kind;
    /**
     * Meaning depends on kind: the receiving object for most branches, but the callback name for
     * kind 15.
     */
    public final Object target;
    /**
     * Second input of the chosen branch, such as a list to fill, a bitmap, a file path, a drawable
     * or a callback.
     */
    public final Object payload;

    public CallbackRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind to 5, so run applies the rect to the view.
     */
    public CallbackRunnable(ViewRectHelper helper, View target, Rect payload) {
        this.kind = 5;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        boolean loaded;
        int iconRes;
        // lightBackground and viewIndex start at false and 0 because branch 19 only sets the flag
        // conditionally and branch 8 counts up from the index.
        boolean lightBackground = false;
        int viewIndex = 0;
        switch (this.kind) {
            case 0:
                ((AssetCallback) this.target).onBitmapDecoded((Bitmap) this.payload);
                return;
            case 1:
                ChangeIconSelectActivity changeIconSelectActivity = (ChangeIconSelectActivity) this.target;
                ArrayList arrayList = (ArrayList) this.payload;
                int selectRequestCode = ChangeIconSelectActivity.REQUEST_CODE;
                try {
                    // Parsing happens on the calling thread; any exception from load or parse
                    // marks the pack as not loaded and leaves the payload list untouched.
                    changeIconSelectActivity.iconPackParser.load(changeIconSelectActivity, changeIconSelectActivity.iconPackPackage);
                    changeIconSelectActivity.iconPackParser.parse();
                    ArrayList list = changeIconSelectActivity.iconPackParser.drawableNames;
                    changeIconSelectActivity.iconNames = list;
                    // When the pack has drawable names and a component map, the displayed names
                    // become the map's component keys, sorted; the loop below maps them back to
                    // drawable names.
                    if (ListUtils2.isNotEmpty(list)) {
                        HashMap hashMap = changeIconSelectActivity.iconPackParser.componentIcons;
                        if (hashMap != null) {
                            changeIconSelectActivity.iconNames = new ArrayList(hashMap.keySet());
                            Collections.sort(changeIconSelectActivity.iconNames, new NameComparator(0));
                        }
                    }
                    loaded = true;
                } catch (Exception e) {
                    loaded = false;
                }
                if (loaded) {
                    IconAdapter iconAdapter = changeIconSelectActivity.iconAdapter;
                    ArrayList rows = new ArrayList<>();
                    ArrayList row = new ArrayList<>();
                    ChangeIconSelectActivity host = (ChangeIconSelectActivity) iconAdapter.host;
                    IconPackParser parser = host.iconPackParser;
                    ArrayList drawableNames = parser.drawableNames;
                    HashMap componentIcons = parser.componentIcons;
                    ComponentName componentName = host.componentName;
                    // If the current component already has a mapped icon, a single "image" row is
                    // placed first.
                    if (componentName != null && componentIcons != null && componentIcons.get(componentName.toString()) != null) {
                        row.add("image");
                        rows.add(new ArrayList(row));
                        row.clear();
                    }
                    // Tracks drawable names already placed, so a drawable mapped from several
                    // components appears only once.
                    HashSet added = new HashSet<>();
                    // Names starting with "<>" are section headers with a row of their own; icons fill rows of five.
                    for (int index = 0; index < host.iconNames.size(); index++) {
                        String name = (String) host.iconNames.get(index);
                        if (name != null ? name.startsWith("<>") : false) {
                            if (row.size() > 0) {
                                rows.add(new ArrayList(row));
                                row.clear();
                            }
                            row.add(name);
                            rows.add(new ArrayList(row));
                            row.clear();
                        } else if (row.size() < 5) {
                            // When drawable names exist, each entry is a component key and is
                            // swapped for its drawable; if the component map is missing, every
                            // such entry becomes null and is skipped. When there are no drawable
                            // names, the entry itself is used as the drawable name.
                            if (!ListUtils2.isEmpty(drawableNames)) {
                                if (componentIcons != null) {
                                    name = (String) componentIcons.get(name);
                                } else {
                                    name = null;
                                }
                            }
                            if (name != null && !added.contains(name)) {
                                int identifier = host.iconPackResources.getIdentifier(name, "drawable", host.iconPackPackage);
                                // getIdentifier returns 0 for an unknown drawable, so names
                                // without a resource are dropped without taking a slot; a found id
                                // is stored as its decimal string.
                                if (identifier > 0) {
                                    added.add(name);
                                    row.add("" + identifier);
                                    if (row.size() == 5) {
                                        rows.add(new ArrayList(row));
                                        row.clear();
                                    }
                                }
                            }
                        }
                    }
                    // Example: a header followed by seven found icons gives the rows [header],
                    // then five ids, then this final row of two ids.
                    if (row.size() > 0) {
                        rows.add(new ArrayList(row));
                        row.clear();
                    }
                    arrayList.addAll(rows);
                }
                // This is posted even when loading failed, with loaded false and the list as it
                // was, so the UI callback runs in both cases.
                changeIconSelectActivity.runOnUiThread(new IconsLoadedRunnable(changeIconSelectActivity, arrayList, loaded));
                return;
            case 2:
                ((ErrorListener) this.target).onError((OutOfMemoryError) this.payload);
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                ViewRectHelper.applyRect((Rect) this.payload, (View) this.target);
                return;
            case 6:
                Folder folder = (Folder) this.target;
                ViewGroup viewGroup = (DragLayer) this.payload;
                boolean useS10Folder = Folder.USE_S10_FOLDER;
                viewGroup.removeView(folder);
                return;
            case 7:
                FrameEditActivity frameEditActivity = (FrameEditActivity) this.target;
                String widgetId = (String) this.payload;
                int frameRequestCode = FrameEditActivity.REQUEST_CODE;
                // Settings are stored per widget under keys built from appWidgetId; for example,
                // widget id 7 gives "frame_widget_7_widget_id".
                SharedPreferences.Editor edit = frameEditActivity.getSharedPreferences("widget_box_pref", Context.MODE_PRIVATE).edit();
                edit.putString("frame_widget_" + frameEditActivity.appWidgetId + "_widget_id", widgetId);
                edit.putString(PathUtils.concat(frameEditActivity.appWidgetId, "frame_widget_", "_frame_name"), frameEditActivity.getFrameInfo().getFrame_name());
                edit.putString(PathUtils.concat(frameEditActivity.appWidgetId, "frame_widget_", "_photo_path"), frameEditActivity.getPhotoInfo().photoPath);
                // apply queues the write asynchronously, so the activity can finish below without
                // waiting on disk.
                edit.apply();
                // The temp file and temp URIs are removed best effort: a failure on one entry is
                // swallowed and the remaining entries are still tried.
                if (frameEditActivity.tempFileName.length() > 0) {
                    String fileName = frameEditActivity.tempFileName;
                    try {
                        frameEditActivity.deleteFile(fileName);
                    } catch (Exception ignored) {
                    }
                }
                for (Uri uri : (ArrayList<Uri>) frameEditActivity.tempUris) {
                    try {
                        File file = CoroutineUtil.toFile(uri);
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // Hiding the loading view and finishing come last, after the preferences are
                // queued and the temp files removed.
                frameEditActivity.getBinding().loadingView.setVisibility(View.GONE);
                frameEditActivity.finish();
                return;
            case 8:
                AddImageTask addImageTask = (AddImageTask) this.target;
                ArrayList arrayList2 = (ArrayList) this.payload;
                // The task runs first; then every AddImageView in the payload gets its add marker
                // turned on and is redrawn.
                addImageTask.run();
                while (viewIndex < arrayList2.size()) {
                    ((AddImageView) arrayList2.get(viewIndex)).setDrawAdd(true);
                    ((AddImageView) arrayList2.get(viewIndex)).invalidate();
                    viewIndex++;
                }
                return;
            case 9:
                IconCache iconCache = (IconCache) this.target;
                IconCache.reloadIcons((Context) this.payload, iconCache);
                return;
            case 10:
                ItemListConsumer listConsumer = (ItemListConsumer) this.target;
                List list2 = (List) this.payload;
                // A null or empty list never reaches the consumer.
                if (list2 == null || list2.isEmpty()) {
                    return;
                }
                listConsumer.accept(list2);
                return;
            case 11:
                ((ErrorCallback) this.target).onError((Exception) this.payload);
                return;
            case 12:
                IconPackManager iconPackManager = (IconPackManager) this.target;
                ItemListConsumer itemListConsumer = (ItemListConsumer) this.payload;
                Handler handler = iconPackManager.handler;
                try {
                    // Loading runs on the calling thread. Only the empty and failure outcomes are
                    // posted through the manager's handler, while non-empty data goes to applyData
                    // directly.
                    String defaultData = iconPackManager.loadDefaultData();
                    if (TextUtils.isEmpty(defaultData)) {
                        handler.post(new LongPressCallback(itemListConsumer, 16));
                    } else {
                        iconPackManager.applyData(defaultData, itemListConsumer);
                    }
                } catch (Exception e) {
                    // Failures are logged and then posted through the handler together with the
                    // consumer and the exception.
                    Log.e("IconPackManager", "Error loading default data", e);
                    handler.post(new AddImageTask(22, itemListConsumer, e));
                }
                return;
            case 13:
                return;
            case 14:
                return;
            case 15:
                String callbackName = (String) this.target;
                Runnable runnable = (Runnable) this.payload;
                // Wraps the callback in a systrace section whose label includes the callback name.
                Trace.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnUserExecutor " + callbackName + " running callback");
                try {
                    runnable.run();
                } catch (Throwable error) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        error.addSuppressed(suppressed);
                    }
                    throw error;
                }
                Trace.endSection();
                return;
            case 16:
                return;
            case 17:
                LiuDigtalClock.applyColors((LiuDigtalClock) this.target, (ColorInfo[]) this.payload);
                return;
            case 18:
                PurchaseCallback purchaseCalback = (PurchaseCallback) this.target;
                ColorInfo colorInfo = (ColorInfo) this.payload;
                LiuDigtalClock liuDigtalClock = (LiuDigtalClock) purchaseCalback.activity;
                // Auto color picks text contrast from the background: a light color gives the dark
                // text color, and otherwise the light one. Without auto mode, an explicit dark or
                // light setting chooses directly; if neither is set, the text color is left alone.
                if (LiuDigtalClock.isAutoColor(liuDigtalClock) && colorInfo != null) {
                    if (ThemeColors.getInstance().isLight(colorInfo)) {
                        liuDigtalClock.updateTextColor(liuDigtalClock.mDarkColor);
                    } else {
                        liuDigtalClock.updateTextColor(liuDigtalClock.mLightColor);
                    }
                } else if (LiuDigtalClock.isDarkColor(liuDigtalClock) || LiuDigtalClock.isLightColor(liuDigtalClock)) {
                    liuDigtalClock.updateTextColor(!LiuDigtalClock.isDarkColor(liuDigtalClock) ? liuDigtalClock.mLightColor : liuDigtalClock.mDarkColor);
                }
                // The icon falls back from the live weather, to the place cached in weather
                // preferences, to the unknown-weather drawable.
                if (LiuDigtalClock.getWeather(liuDigtalClock) != null) {
                    iconRes = LiuDigtalClock.getWeather(liuDigtalClock).getIconRes();
                } else {
                    WeatherPlace cachedPlace = WidgetWeatherActivity.readWeatherPlace(WidgetWeatherActivity.getWeatherPrefs(LiuDigtalClock.getClockContext(liuDigtalClock)), null);
                    iconRes = cachedPlace != null ? cachedPlace.getIconRes() : R.drawable.weather_unknow;
                }
                // With userLiveWeatherIcon on and live weather present, the icon comes from the
                // icon set indexed by the weather's iconCode instead of from iconRes.
                liuDigtalClock.updateImageColor((!liuDigtalClock.userLiveWeatherIcon || LiuDigtalClock.getWeather(liuDigtalClock) == null) ? iconRes : WeatherIconSet.getIconIds()[LiuDigtalClock.getWeather(liuDigtalClock).iconCode]);
                return;
            case 19:
                PurchaseCallback purchaseCalback2 = (PurchaseCallback) this.target;
                ColorInfo[] colorInfoArr = (ColorInfo[]) this.payload;
                // Only the first color is checked; a null first entry leaves the text color
                // unchanged.
                if (colorInfoArr[0] != null) {
                    if (ThemeColors.getInstance().isLight(colorInfoArr[0])) {
                        lightBackground = true;
                    }
                    LiuDigtalClock liuDigtalClock2 = ((WeatherTextHolder) purchaseCalback2.activity).clock;
                    liuDigtalClock2.updateTextColor(!lightBackground ? liuDigtalClock2.mLightColor : liuDigtalClock2.mDarkColor);
                    return;
                }
                return;
            case 20:
                Context context = (Context) this.target;
                String name = (String) this.payload;
                int mainRequestCode = MainActivity.REQUEST_CODE;
                // Shows a short toast with the given name appended to a fixed prefix.
                Toast.makeText(context, "已创建 " + name, Toast.LENGTH_SHORT).show();
                return;
            case 21:
                MainActivity mainActivity = (MainActivity) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                mainActivity.getBinding().previewImage.setImageBitmap(bitmap);
                return;
            case 22:
                MineThemeTabView mineThemeTabView = (MineThemeTabView) this.target;
                String path = (String) this.payload;
                int defaultType = MineThemeTabView.DEFAULT_TYPE;
                Bitmap bitmap2 = null;
                try {
                    // A decode error or OutOfMemoryError is swallowed and leaves bitmap2 null, and
                    // that value is still handed to the crop step.
                    bitmap2 = BitmapFactory.decodeFile(path);
                } catch (OutOfMemoryError ignored) {
                } catch (Exception ignored) {
                }
                Context mContext = mineThemeTabView.context;
                // The suggested wallpaper size for the current resources and window manager drives
                // the crop; the same suggestion is then used to set the wallpaper and is saved.
                PointF wallpaperSuggest = WallpaperUtils.getWallpaperSuggest(mContext.getResources(), (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE));
                WallpaperUtils.realSetWallpaper(mContext, WallpaperUtils.cropWallpaperBitmap(bitmap2, wallpaperSuggest, (Point) null), wallpaperSuggest);
                WallpaperUtils.saveSuggestWallpaperDimension(mContext);
                // Posting to the view returns the follow-up step to the UI thread after the decode
                // and the wallpaper change.
                mineThemeTabView.post(new ViewRunnable(mineThemeTabView, 25));
                return;
            case 23:
                OSAppLibraryOuterFolder.onAppsLoaded((OSAppLibraryOuterFolder) this.target, (ArrayList) this.payload);
                return;
            case 24:
                ((CallbackHolder) this.target).dispatch((Request) this.payload, Unit.INSTANCE);
                return;
            case 25:
                ((ImageView) this.target).setImageBitmap(((BitmapHolder) this.payload).bitmap);
                return;
            case 26:
                ((RemovalListener) this.target).onRemoval((RemovalNotification) this.payload);
                return;
            case 27:
                View view = (View) this.target;
                Drawable drawable = (Drawable) this.payload;
                // An ImageView gets the drawable as its image, a TextView as its top compound
                // drawable, and any other view as its background.
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageDrawable(drawable);
                    return;
                } else if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    // Only the top compound drawable is replaced; the left, right and bottom ones
                    // are read back and kept.
                    textView.setCompoundDrawablesWithIntrinsicBounds(textView.getCompoundDrawables()[0], drawable, textView.getCompoundDrawables()[2], textView.getCompoundDrawables()[3]);
                    return;
                } else {
                    view.setBackgroundDrawable(drawable);
                    return;
                }
            case 28:
                SidebarLayoutCustom sidebarLayoutCustom = (SidebarLayoutCustom) this.target;
                WeatherPlace weatherPlace = (WeatherPlace) this.payload;
                boolean sidebarEnabled = SidebarLayoutCustom.sEnabled;
                // Weather data is read from preferences; when it is empty or does not parse into
                // an icon set, nothing is posted.
                String weatherData = WidgetWeatherActivity.readWeatherData(WidgetWeatherActivity.getWeatherPrefs(sidebarLayoutCustom.getContext()));
                if (!TextUtils.isEmpty(weatherData)) {
                    WeatherIconSet iconSet = PrefsUtils.parseWeather(weatherData, weatherPlace);
                    if (iconSet != null) {
                        // The parsed set is applied on the UI thread by posting to the sidebar
                        // view.
                        sidebarLayoutCustom.post(new IconUpdateRunnable(sidebarLayoutCustom, 13, iconSet, weatherPlace));
                        return;
                    }
                    return;
                }
                return;
            default:
                BitmapRequest bitmapRequest = (BitmapRequest) this.target;
                PointCallback progressView = (PointCallback) this.payload;
                // Only a GlideBitmapRequest with no bitmap yet is fetched; any other request, or
                // one already fetched, goes straight to reporting its size.
                if (bitmapRequest instanceof GlideBitmapRequest) {
                    GlideBitmapRequest glideBitmapRequest = (GlideBitmapRequest) bitmapRequest;
                    if (glideBitmapRequest.bitmap == null) {
                        try {
                            // Glide's timeout option is in milliseconds, so the load gives up
                            // after 30 seconds.
                            RequestOptions options = (RequestOptions) new RequestOptions().set(HttpGlideUrlLoader.TIMEOUT, 30000);
                            RequestBuilder<Bitmap> builder = Glide.with(glideBitmapRequest.context).applyDefaultRequestOptions(options).asBitmap().load(glideBitmapRequest.model).placeholder(glideBitmapRequest.placeholderFactory.create(new ColorDrawable(-1)));
                                                        // submit().get() blocks this thread until Glide
                                                        // finishes; on any failure the stack trace is
                                                        // printed and the bitmap stays null.
                                                        FutureTarget<Bitmap> sRequestListener = builder.submit();
                            glideBitmapRequest.bitmap = (Bitmap) sRequestListener.get();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                Point point = bitmapRequest.getSize();
                // The size is delivered on the main looper whether or not the fetch succeeded.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(10, progressView, point));
                return;
        }
    }
}
