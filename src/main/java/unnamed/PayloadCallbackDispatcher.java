/*
 * One class implements many callback interfaces and chooses its behaviour from an int type code
 * and an untyped payload field. Each callback casts payload to the class it expects, so an
 * instance must only receive the callbacks that match its type; a mismatched payload fails with
 * ClassCastException. The constructors either build the payload for a given type or take it from
 * the caller. onSuccess, onError and create also branch on type.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.view.GestureDetector;
import android.widget.EditText;

import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorPickHueView;
import com.android.customization.model.color.ColorPickSatView;
import com.android.customization.model.color.ColorSectionController;
import com.android.customization.model.color.OnColorSelectedListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.liveeffectlib.LiveEffectItem;
import com.liveeffectlib.rgbLight.BreathLightItem;
import com.liveeffectlib.rgbLight.BreathLightSettingActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.launcher.widget.GalleryImagePickedListener;

import java.util.Objects;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

import settings.ControlCenterControlsSetting;

public class PayloadCallbackDispatcher implements OptionsCallback, QueryCallback, OnUserEarnedRewardListener,
        ReadyCallback, ProductDetailsListener, ProgressCallback, DrawableCallback, LiveEffectCallback, ItemChangeCallback,
        OnColorSelectedListener, AssetCallback, PurchasesUpdatedListener, SelectionCallback, ThumbnailCallback, CacheProvider, FrameCallback,
        HeldValueSupplier, ItemTouchCallback, ImageSelectedCallback {

    /**
     * Set once by every constructor. It picks the branch in the methods that switch on it and
     * tells callers how payload must be read.
     */
    public final int type;

    /**
     * Mutable: getInstance may replace a null value with a ResultCache.
     */
    public Object payload;

    /**
     * Example: type 16 gives a main-looper Handler, type 22 an empty LinkedHashMap, and any other
     * code, such as 3, an AudioAttributes.Builder that buildAudioAttributes later consumes.
     */
    public PayloadCallbackDispatcher(int type) {
        this.type = type;
        switch (type) {
            case 16: {
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // On API 28 and later, Handler.createAsync returns a handler whose messages are
                // asynchronous, so synchronization barriers do not hold them back.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(mainLooper);
                } else {
                    // Before API 28 an asynchronous handler is only reachable through the hidden constructor
                    try {
                        handler = Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the hidden constructor cannot be found or called, this falls back to
                        // an ordinary synchronous handler on the main looper.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // Unwraps the exception the constructor itself threw, so callers see the
                        // real failure instead of the reflection wrapper. Unchecked causes are
                        // rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        // Checked causes go through ThrowableUtils.rethrow. The throw after it
                        // ends the branch, so execution cannot continue with handler unassigned.
                        ThrowableUtils.rethrow(cause);
                        throw null;
                    }
                }
                this.payload = handler;
                return;
            }
            case 22:
                this.payload = new LinkedHashMap<>();
                return;
            default:
                this.payload = new AudioAttributes.Builder();
                return;
        }
    }

    /**
     * General form: the caller supplies a payload that already has the class the chosen type's
     * callbacks cast to.
     */
    public PayloadCallbackDispatcher(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * payload stays null here. A later getInstance call fills it lazily.
     */
    public PayloadCallbackDispatcher(int type, boolean v) {
        this.type = type;
    }

    /**
     * Type 2: payload is the LauncherHelper that onUserEarnedReward notifies.
     */
    public PayloadCallbackDispatcher(ActivityHolder activityHolder, LauncherHelper launcherHelper) {
        this.type = 2;
        this.payload = launcherHelper;
    }

    /**
     * Type 19: the EditText is wrapped in a BillingParamsBuilder. The default branch of onSuccess
     * reads that builder's host.
     */
    public PayloadCallbackDispatcher(EditText editText) {
        this.type = 19;
        this.payload = new BillingParamsBuilder(editText);
    }

    /**
     * Type 11: adCount and delayMillis become the OkHttp pool's idle-connection limit and
     * keep-alive duration, measured in milliseconds.
     */
    public PayloadCallbackDispatcher(int adCount, long delayMillis) {
        this.type = 11;
        this.payload = new RealConnectionPool(TaskRunner.INSTANCE, adCount, delayMillis, TimeUnit.MILLISECONDS);
    }

    public PayloadCallbackDispatcher(Context context, GestureDetector.OnGestureListener listener) {
        this.type = 29;
        this.payload = new GestureDetector(context, listener, null);
    }

    /**
     * Type 24: the unstable client is null when no provider serves the uri. close and queryUri
     * both check for that null.
     */
    public PayloadCallbackDispatcher(Context context, Uri uri) {
        this.type = 24;
        this.payload = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * cacheType 5 always gets the shared NoViewTransition and leaves payload untouched. Every
     * other cacheType shares one ResultCache kept in payload, created on the first call and reused
     * after that.
     */
    @Override
    public ViewTransition getInstance(int cacheType, boolean create) {
        if (cacheType == 5) {
            return NoViewTransition.INSTANCE;
        }

        if (((ResultCache) payload) == null) {
            payload = new ResultCache();
        }

        return ((ResultCache) payload);
    }

    @Override
    public Object apply() {
        return (Result) payload;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        // Hands the billing result and purchases to BillingManager, together with the manager held
        // by the PurchaseUpdateTask payload.
        BillingManager.handlePurchaseResult((BillingManager) ((PurchaseUpdateTask) payload).manager, result, purchases);
    }

    @Override
    public void onBitmapDecoded(Bitmap bitmap) {
        // A null bitmap means decoding failed: the source uri is logged and the outer callback
        // gets null. Otherwise the bitmap and the task's bounds go to an AssetDecodeTask run on
        // UriThumbnailFetcher.EXECUTOR.
        AssetTask task = (AssetTask) payload;
        AssetCallback outer = (AssetCallback) task.callback;
        if (bitmap == null) {
            Log.e("ContentUriAsset", "There was an error decoding the asset's full bitmap with content URI: " + ((UriThumbnailFetcher) task.source).uri);
            StreamAsset.notifyResult(outer, null);
        } else {
            Executor executor = UriThumbnailFetcher.EXECUTOR;
            Rect bounds = (Rect) task.bounds;
            executor.execute(new AssetDecodeTask(this, outer, bitmap, bounds));
        }
    }

    /**
     * Only the _data column, the file path, is requested from MediaStore.
     */
    public static final String[] PROJECTION = new String[]{"_data"};

    @Override
    public Cursor queryVideoThumbnail(Uri uri) {
        // The uri's last segment is taken as the video id. Example: a uri ending in /42 queries
        // thumbnails with kind = 1 (MediaStore's MINI_KIND) and video_id = 42, using the
        // ContentResolver payload.
        String videoId = uri.getLastPathSegment();
        String[] selectionArgs = new String[]{videoId};
        return ((ContentResolver) payload).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    @Override
    public void close() {
        // Null when the uri constructor found no provider. Releasing the client frees its hold on
        // the provider.
        ContentProviderClient client = (ContentProviderClient) payload;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, ArrayList details) {
        // The stored list is cleared and refilled while locked on the list itself, so code that
        // synchronizes on it never sees it half replaced. The caller's listener is notified only
        // after the lock is released.
        int responseCode = result.getResponseCode();
        BillingManager manager = (BillingManager) ((ListenerHolder) payload).manager;
        synchronized (manager.productDetailsList) {
            ((BillingManager) ((ListenerHolder) payload).manager).productDetailsList.clear();
            ((BillingManager) ((ListenerHolder) payload).manager).productDetailsList.addAll(details);
        }
        ((ProductDetailsListener) ((ListenerHolder) payload).listener).onProductDetailsResponse(result, details);
    }


    @Override
    public void onIndexChanged(int newIndex) {

    }

    @Override
    public void onColorSelected(int color) {
        // colorToHSV fills hue, saturation and value in slots 0, 1 and 2. The hue view receives
        // only the saturation and the saturation view the full triple. Both are then invalidated
        // so they redraw, and the dialog's own listener is told last, if one is set.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);

        ColorDialog v = (ColorDialog) payload;

        ColorPickHueView colorHubView = v.getColorHubView();
        colorHubView.setSat(hsv[1]);

        ColorPickSatView colorSatView = v.getColorSatView();
        colorSatView.setHsv(hsv);

        v.getColorHubView().invalidate();
        v.getColorSatView().invalidate();

        OnColorSelectedListener colorChangeListener = v.callback;
        if (colorChangeListener != null) {
            colorChangeListener.onColorSelected(color);
        }
    }

    @Override
    public void onSuccess() {
        // Type 14 finishes the hosting activity if it is still attached, and ignores any
        // exception. Every other type expects a BillingParamsBuilder payload and refreshes its
        // host.
        switch (type) {
            case 14:
                try {
                    HostFragment activityHost = (HostFragment) payload;
                    Activity activity = activityHost.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } catch (Exception e) {

                }
                break;
            default:
                HostFragment safeActivity = (HostFragment) ((BillingParamsBuilder) payload).host;
                safeActivity.refresh();
                break;
        }
    }

    // Fails as soon as the list holds any element
    public static void checkEmpty(List list) {
        Iterator i = list.iterator();
        if (i.hasNext()) {
            throw StringUtils.missingElement(i);
        }
    }

    private final void swallow(Throwable ignored) {
    }

    @Override
    public void onProgressChanged(int i, float v) {

    }

    @Override
    public void onSelectionChanged(int i) {

    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Positions come from the binding adapter. The two entries are swapped and the adapter is
        // notified so the list shows the move. The full order is then saved as component strings,
        // each followed by ';'. Example: two controls a/.A and b/.B are stored as "a/.A;b/.B;".
        int fromPosition = source.getBindingAdapterPosition();
        int toPosition = target.getBindingAdapterPosition();

        ControlCenterControlsSetting setting = (ControlCenterControlsSetting) payload;
        ArrayList entities = setting.controls;
        Collections.swap(entities, fromPosition, toPosition);
        setting.adapter.notifyItemMoved(fromPosition, toPosition);

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < entities.size(); i++) {
            LaunchableApp entity = (LaunchableApp) entities.get(i);
            sb.append(entity.component.getComponent()).append(";");
        }

        ListUtils2.saveControlOrder(setting, sb.toString());

        return true;
    }

    @Override
    public Drawable wrapDrawable(Drawable drawable, ImageOptions options) {
        // A null drawable gives back null. Any other drawable is wrapped together with the
        // Resources payload.
        Resources resources = (Resources) payload;
        if (drawable == null) {
            return null;
        } else {
            return new ResourceAwareDrawable(resources, drawable);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Only type 10 reacts, and only by logging a non-null error. Null errors and all other
        // types are ignored.
        switch (type) {
            case 10:
                if (throwable != null) {
                    Log.e("ColorSectionController", "Error loading theme bundles", throwable);
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void applyLiveEffect(LiveEffectItem liveEffectItem) {
        // The effect is copied into the activity and its preview. A BreathLightItem also supplies
        // colors, its duration as speed and its width as size. The preview's breath light gets the
        // colors only if it exists, and updateColors runs last.
        BreathLightSettingActivity activity = (BreathLightSettingActivity) payload;
        activity.liveEffectItem = liveEffectItem;
        activity.effectName = liveEffectItem.getName();
        activity.lightPreview.setLiveEffectItem(activity.liveEffectItem);
        if (activity.liveEffectItem instanceof BreathLightItem) {
            BreathLightItem item = (BreathLightItem) activity.liveEffectItem;
            activity.colors = item.colors;
            activity.speed = item.duration;
            activity.size = item.width;
            if (activity.lightPreview.getBreathLight() != null) {
                activity.lightPreview.getBreathLight().setColors(activity.colors);
            }

            activity.updateColors(activity.colors);
        }
    }

    /**
     * Expects the LauncherHelper payload set by the type-2 constructor.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((LauncherHelper) payload).onAdReward();
    }

    @Override
    public void onStyleSelected(int position, FreeStyleItemBean item) {
        // The result intent carries the chosen position and item. Setting RESULT_OK before finish
        // hands them back to whoever started the activity.
        Intent intent = new Intent();
        intent.putExtra("extra_select_position", position);
        intent.putExtra("item_name", item);

        Activity activity = ((FreeStyleSelectStyleActivity) payload);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public Cursor queryUri(Uri uri, String[] projection, String[] args) {
        // A missing client and a RemoteException both return null, so callers must handle a null
        // cursor. args fill the single "query = ?" selection.
        ContentProviderClient client = ((ContentProviderClient) payload);
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", args, null, null);
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public void arrangeColorOptions(List list) {
        Objects.toString(list);

        ArrayList<ColorOption> basicColorOptions = new ArrayList();
        ArrayList<ColorOption> wallpaperColorOptions = new ArrayList();
        ArrayList<ColorOption> colorCustomOptions = new ArrayList();

        ColorSectionController entity = (ColorSectionController) payload;
        ArrayList selectedOptions = entity.selectedOptions;
        HashMap tagOptions = entity.tagOptions;
        ThumbnailColorTile thumbnailColorTile = entity.thumbnailColorTile;
        boolean groupByTag = entity.groupByTag;
        Context context = entity.context;
        // The thumbnail tile heads the basic list, unless custom colors are loaded or options are
        // grouped by tag; then it heads the custom list.
        if (!context.getResources().getBoolean(R.bool.load_custom_color) && !groupByTag) {
            basicColorOptions.add(thumbnailColorTile);
        } else {
            colorCustomOptions.add(thumbnailColorTile);
        }

        HashMap tagsTemp = new HashMap();
        ArrayList tagList = new ArrayList();
        Iterator iterator = list.iterator();

        // Options are sorted by class into basic, wallpaper and custom lists, and any other class
        // is dropped. When grouping, custom options are also bucketed by tag, with tagList keeping
        // the order of first appearance because the HashMap keeps none. Example: tags A, B, A give
        // tagList [A, B], with A holding the first and third options and B the second.
        while (iterator.hasNext()) {
            ColorOption next = (ColorOption) iterator.next();
            if (next instanceof ColorTileOption) {
                basicColorOptions.add(next);
            } else if (next instanceof WallpaperColorOption) {
                wallpaperColorOptions.add(next);
            } else if (next instanceof ColorCustomOption) {
                colorCustomOptions.add(next);
                if (groupByTag) {
                    String tag = ((ColorCustomOption) next).getTag();
                    if (tagList.contains(tag)) {
                        ((ArrayList) tagsTemp.get(tag)).add(next);
                    } else {
                        ArrayList listTemp = new ArrayList();
                        tagsTemp.put(tag, listTemp);
                        listTemp.add(next);
                        tagList.add(tag);
                    }
                }
            }
        }

        // Tags are appended with indexes 0 to n-1, and the thumbnail tile is inserted at the front
        // of the first tag's bucket.
        if (groupByTag && !tagList.isEmpty()) {
            for (int i = 0; i < tagList.size(); i++) {
                entity.tags.add((String) tagList.get(i));
                entity.tagIndexes.add(i);
            }
            tagOptions.putAll(tagsTemp);
            ((ArrayList) tagOptions.get(tagList.get(0))).add(0, thumbnailColorTile);
        }

        entity.basicOptions = basicColorOptions;
        entity.wallpaperOptions = wallpaperColorOptions;
        entity.customOptions = colorCustomOptions;
        int size = colorCustomOptions.size();

        selectedOptions.clear();
        ArrayList basicOptions = entity.basicOptions;
        ArrayList wallpaperOptions = entity.wallpaperOptions;
        ArrayList customOptions = entity.customOptions;
        OptionManager filter = entity.manager;
        ArrayList finalOptions = new ArrayList();
        int customCount = ColorSectionUtils.getColumnCount(context);
        // The first-use flag lives in the "wallpaper" preferences and is cleared with a
        // synchronous commit, so only the first call preselects.
        SharedPreferences prefs = context.getSharedPreferences("wallpaper", Context.MODE_PRIVATE);
        boolean isFirstSet = prefs.getBoolean("first_set_color_section", true);
        if (isFirstSet) {
            prefs.edit().putBoolean("first_set_color_section", false).commit();
        }

        // On first use, preselect the leading options after the thumbnail tile
        if (isFirstSet && !context.getResources().getBoolean(R.bool.load_custom_color) && !context.getResources().getBoolean(R.bool.color_section_customize_group)) {
            // Example with the tile at the head of basic: customCount 4 and merged list [tile, b1,
            // b2, w1, w2] drop the tile and take b1, b2, w1, w2.
            ArrayList mergedList = new ArrayList(basicOptions);
            mergedList.addAll(wallpaperOptions);
            mergedList.remove(0);

            for (int i = 0; i < customCount && i < mergedList.size(); i++) {
                finalOptions.add((ColorOption) mergedList.get(i));
            }
        }

        // Active options are then appended, basic first, then wallpaper, then custom, each checked
        // against the section's OptionManager.
        for (Iterator<ColorOption> it = basicOptions.iterator(); it.hasNext(); ) {
            ColorOption next = it.next();
            if (next.isActive(filter)) {
                finalOptions.add(next);
            }
        }

        for (Iterator<ColorOption> it = wallpaperOptions.iterator(); it.hasNext(); ) {
            ColorOption next = it.next();
            if (next.isActive(filter)) {
                finalOptions.add(next);
            }
        }

        for (Iterator<ColorOption> it = customOptions.iterator(); it.hasNext(); ) {
            ColorOption next = it.next();
            if (next.isActive(filter)) {
                finalOptions.add(next);
            }
        }

        // If nothing was chosen, one fallback is used: the first custom option in custom or
        // grouped mode, otherwise the first basic option, or the first wallpaper option when basic
        // is empty.
        if (ListUtils2.isEmpty(finalOptions)) {
            if (context.getResources().getBoolean(R.bool.load_custom_color) || groupByTag) {
                finalOptions.add((ColorOption) customOptions.get(0));
            } else {
                boolean empty = basicOptions.isEmpty();
                ColorOption fallback = !empty ? (ColorOption) basicOptions.get(0) : (ColorOption) wallpaperOptions.get(0);
                finalOptions.add(fallback);
            }
        }

        // selectedOptions was cleared above and now receives the final picks. LongPressCallback
        // type 6 is posted to the section's handler, so it runs later on that handler's thread.
        selectedOptions.addAll(finalOptions);
        entity.handler.post(new LongPressCallback(this, 6));
    }

    @Override
    public void onImageSelected(Object o) {
        // Looks up the ComposeWidgetView registered for the Launcher payload. Nothing happens if
        // there is none or it has no gallery listener.
        Uri uri = (Uri) o;
        ComposeWidgetView holder = (ComposeWidgetView) WidgetRegistry.io.get((Launcher) payload);
        if (holder != null) {
            GalleryImagePickedListener callback = holder.configGallery;
            if (callback != null) {
                callback.onImagePicked(uri);
            }
        }
    }

    public AudioAttributesImpl buildAudioAttributes() {
        // Builds from the AudioAttributes.Builder set by the default branch of the int
        // constructor, with legacy stream type 0.
        AudioAttributesImplApi21 impl = new AudioAttributesImplApi21();
        impl.mAudioAttributes = ((AudioAttributes.Builder) payload).build();
        impl.mLegacyStreamType = 0;
        return impl;
    }

    /**
     * release and tryAcquire share this object's monitor, and payload's next field names the
     * current holder. tryAcquire succeeds when nobody holds it or the same node already does.
     * release marks the node released and clears the holder only if it was this node. Both wake
     * every thread waiting on this object.
     */
    public synchronized void release(QueueNode node) {
        node.released = true;
        if (((QueueNode) payload).next == node) {
            ((QueueNode) payload).next = null;
        }
        notifyAll();
    }

    public synchronized boolean tryAcquire(QueueNode node) {
        if (((QueueNode) payload).next == node || ((QueueNode) payload).next == null) {
            ((QueueNode) payload).next = node;
            notifyAll();
            return true;
        }
        return false;
    }

    @Override
    public Object create() {
        // Type 20 reads a PageChangeListener payload and builds a PageBinding. Any other type
        // expects a ComposeState and builds a ComposeSpec from its four nodes, two layers and
        // task.
        switch (type) {
            case 20 -> {
                PageChangeListener holder = (PageChangeListener) payload;
                PageSource source = (PageSource) holder.owner;
                AssetTask task = (AssetTask) holder.target;
                return new PageBinding(source, task);
            }
        }

        ComposeState state = (ComposeState) payload;
        ComposeNode top = (ComposeNode) state.top;
        ComposeNode bottom = (ComposeNode) state.bottom;
        ComposeNode left = (ComposeNode) state.left;
        ComposeNode right = (ComposeNode) state.right;
        ComposeLayer start = (ComposeLayer) state.start;
        ComposeLayer end = (ComposeLayer) state.end;
        AssetTask task = (AssetTask) state.task;
        return new ComposeSpec(top, bottom, left, right, start, end, task);
    }
}
