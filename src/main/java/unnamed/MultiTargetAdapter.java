/*
 * One adapter class implements many unrelated callback and helper interfaces, and each method
 * casts the shared target field to whatever object its role needs. The type code set by each
 * constructor picks the branch in the methods that serve more than one role: slider changes,
 * success and SKU responses. Other methods assume target already holds the right kind and throw
 * ClassCastException otherwise. Static accessors hand out lazily created singletons: a shared
 * instance backed by a SparseArray, and a per-application wallpaper wrapper whose subclass depends
 * on the platform check. Its roles include stream reading, media track labelling, wallpaper
 * writes, list diffing and change forwarding, cascading menu hover, billing and rewarded ad
 * callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.C;
import androidx.media3.common.MimeTypes;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.customization.model.color.ColorSection;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.liveeffectlib.rgbLight.BreathLightSettingActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.slidingmenu.lib.CustomViewAbove;
import com.jallevia.slidingmenu.lib.CustomViewBehind;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MultiTargetAdapter implements ThumbnailQuerier, MenuPresenterCallback, ColorPickListener, AdLoadCallback, ListChangeCallback, PageSelectionListener, ProductDetailsListener, SkuDetailsListener, PurchaseUpdateListener, ViewTransition, ViewTransitionFactory, ResultCallback, MenuHoverListener, OnApplyWindowInsetsListener, DataCallback, NoOpCallback, ByteReader, SliderChangeListener {
    /**
     * Built with type 1 and target left null.
     */
    public static final MultiTargetAdapter defaultInstance = new MultiTargetAdapter(1);
    /**
     * Volatile so that threads taking the unlocked fast path in getSharedInstance see a fully
     * built instance.
     */
    public static volatile MultiTargetAdapter sInstance;
    /**
     * Guards the creation of sContextInstance in getAppInstance, so that only one wallpaper
     * adapter is ever built.
     */
    public static final Object sLock = new Object();
    public static MultiTargetAdapter sContextInstance;
    /**
     * The object the current role works on; each method casts it to the type it needs, so a
     * mismatched target fails on first use.
     */
    public Object target;
    /**
     * Role code fixed at construction, for example 3 for wallpaper, 15 for track wrappers and 27
     * for resources; onSliderChanged, onSuccess and onSkuDetailsResponse switch on it.
     */
    public final int type;

    /**
     * Double-checked lazy init: the outer check skips locking once the instance exists, and the
     * inner check stops two racing threads from both building one; target is filled in before the
     * write to sInstance, so readers never get a null SparseArray.
     */
    public static MultiTargetAdapter getSharedInstance() {
        if (sInstance == null) {
            synchronized (MultiTargetAdapter.class) {
                if (sInstance == null) {
                    MultiTargetAdapter holder = new MultiTargetAdapter(0);
                    holder.target = new SparseArray();
                    sInstance = holder;
                }
            }
        }
        return sInstance;
    }

    public MultiTargetAdapter(int i) {
        this.type = i;
    }

    /**
     * Wraps a ViewTransition so that onBitmapReady can turn a raw Bitmap into a drawable before
     * delegating; owner is not stored.
     */
    public MultiTargetAdapter(MultiTargetAdapter owner, ViewTransition iTrackWrapper) {
        this.type = 15;
        this.target = iTrackWrapper;
    }

    /**
     * Returns one wallpaper adapter per process, built from the application context so that no
     * Activity is held.
     */
    public static MultiTargetAdapter getAppInstance(Context context) {
        MultiTargetAdapter wrapper;
        synchronized (sLock) {
            if (sContextInstance == null) {
                // On modern platforms the subclass is used, which passes the which flags through
                // to setStream.
                if (ConfigFlags.isModernPlatform()) {
                    sContextInstance = new ModernWallpaperAdapter(context.getApplicationContext());
                } else {
                    sContextInstance = new MultiTargetAdapter(context.getApplicationContext());
                }
            }
            wrapper = sContextInstance;
        }
        return wrapper;
    }

    /**
     * Type 3; target is the WallpaperManager for the application context, which setWallpaperStream
     * writes through.
     */
    public MultiTargetAdapter(Context applicationContext) {
        this.type = 3;
        this.target = WallpaperManager.getInstance(applicationContext.getApplicationContext());
    }

    /**
     * The single column that queryThumbnail asks the thumbnails table for.
     */
    public static final String[] queryProjection = {"_data"};

    /**
     * General constructor used for most roles: any target plus its type code.
     */
    public MultiTargetAdapter(Object resourceDrawableIdHelper, int i) {
        this.type = i;
        this.target = resourceDrawableIdHelper;
    }

    /**
     * resources.getClass() throws NullPointerException here if resources is null, rather than
     * later on the first getString.
     */
    public MultiTargetAdapter(Resources resources) {
        this.type = 27;
        resources.getClass();
        this.target = resources;
    }

    /**
     * Skips up to count bytes and returns how many were actually skipped. Example: count 10; skip
     * returns 4, then 0 and a probe read returns a byte, then skip returns 5, so remaining goes
     * 10, 6, 5, 0 and the result is 10. A negative count returns 0.
     */
    @Override
    public long skip(long count) throws IOException {
        long remaining;
        long read;
        InputStream inputStream = (InputStream) this.target;
        if (count < 0) {
            return 0;
        }
        remaining = count;
        while (remaining > 0) {
            read = inputStream.skip(remaining);
            // InputStream.skip may return 0 before the end of the stream, so a single read()
            // probes: -1 ends the loop, and any other value counts as one skipped byte.
            if (read <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                read = 1;
            }
            remaining -= read;
        }
        // If the stream ended early, remaining is the part left unskipped, so this gives the count
        // actually consumed.
        return count - remaining;
    }

    /**
     * Big-endian, with the first byte high: bytes 0x12 then 0x34 give 0x1234, which is 4660. Each
     * readByte throws at the end of input, so a half-read value is never returned.
     */
    @Override
    public int readUnsignedShort() throws IOException {
        return (readByte() << 8) | readByte();
    }

    /**
     * Returns the byte as 0..255 in a short; at the end of input it throws EndOfInputException
     * instead of returning -1.
     */
    @Override
    public short readByte() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read == -1) {
            throw new EndOfInputException();
        }
        return (short) read;
    }

    /**
     * Uses the last path segment of the video URI as the image id and queries external thumbnails
     * of kind 1 for their _data path; target must be a ContentResolver, whose query may return
     * null.
     */
    @Override
    public Cursor queryThumbnail(Uri videoUri) {
        String lastPathSegment = videoUri.getLastPathSegment();
        return ((ContentResolver) this.target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, queryProjection, "kind = 1 AND image_id = ?", new String[]{lastPathSegment}, null);
    }

    private final void swallowError(Throwable th) {
    }

    /**
     * The base version ignores which and sets the stream as the wallpaper; ModernWallpaperAdapter
     * overrides it to honour the flags.
     */
    public void setWallpaperStream(ByteArrayInputStream stream, int which) throws IOException {
        ((WallpaperManager) this.target).setStream(stream);
    }

    private final void swallowFailure(Throwable th) {
    }

    /**
     * Folds the non-empty parts together through the exo_item_list format string, so ("A", "",
     * "B") gives exo_item_list formatted with A and B, ("", "C") gives "C", and all-empty input
     * gives "". A null part throws on length().
     */
    public String joinNonEmpty(String... parts) {
        String joined = "";
        for (String part : parts) {
            if (part.length() > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = part;
                } else {
                    joined = ((Resources) this.target).getString(R.string.exo_item_list, joined, part);
                }
            }
        }
        return joined;
    }

    /**
     * Works out the track type first. For video it then joins role, resolution and bitrate; for
     * audio it joins language, channel layout and bitrate; otherwise it uses only the language
     * label. An empty result falls back to an unknown-name string holding the raw language, or
     * else to a plain unknown string.
     */
    public String buildTrackName(androidx.media3.common.Format format) {
        String str;
        String trackName;
        Resources resources = (Resources) this.target;
        int trackType = MimeTypes.getTrackType(format.sampleMimeType);
        if (trackType == C.TRACK_TYPE_UNKNOWN) {
            // Infer the track type from the codecs, then from the video or audio properties.
            String videoType = null;
            if (format.codecs != null) {
                for (String codec : TimeFormatter.splitCodecs(format.codecs)) {
                    String mediaType = MimeTypes.getMediaMimeType(codec);
                    if (mediaType != null && MimeTypes.isVideo(mediaType)) {
                        videoType = mediaType;
                        break;
                    }
                }
            }
            // Video codecs are searched before audio ones, so a codecs string listing both yields
            // video.
            if (videoType != null) {
                trackType = C.TRACK_TYPE_VIDEO;
            } else {
                String audioType = null;
                if (format.codecs != null) {
                    for (String codec : TimeFormatter.splitCodecs(format.codecs)) {
                        String mediaType = MimeTypes.getMediaMimeType(codec);
                        if (mediaType != null && MimeTypes.isAudio(mediaType)) {
                            audioType = mediaType;
                            break;
                        }
                    }
                }
                if (audioType != null) {
                    trackType = C.TRACK_TYPE_AUDIO;
                } else if (format.width != -1 || format.height != -1) {
                    trackType = C.TRACK_TYPE_VIDEO;
                } else if (format.channelCount == -1 && format.sampleRate == -1) {
                    trackType = C.TRACK_TYPE_UNKNOWN;
                } else {
                    trackType = C.TRACK_TYPE_AUDIO;
                }
            }
        }
        if (trackType == C.TRACK_TYPE_VIDEO) {
            String separator = buildRoleLabel(format);
            // Resolution is shown only when both width and height are known.
            String resolutionString = format.width != -1 && format.height != -1 ? resources.getString(R.string.exo_track_resolution, format.width, format.height) : "";
            // Bitrate is in bits per second, and dividing by 1E06F gives megabits: 1500000 becomes
            // 1.5.
            if (format.bitrate != -1) {
                str = resources.getString(R.string.exo_track_bitrate, format.bitrate / 1E06F);
            } else {
                str = "";
            }
            trackName = joinNonEmpty(separator, resolutionString, str);
        } else if (trackType == C.TRACK_TYPE_AUDIO) {
            String language = buildLanguageLabel(format);
            // Channel count maps to a layout: 1 is mono, 2 stereo, 6 or 7 is 5.1 surround, 8 is
            // 7.1 surround, any other count of 1 or more is plain surround, and -1 or less than 1
            // adds nothing.
            String string = format.channelCount != -1 && format.channelCount >= 1 ? format.channelCount == 1 ? resources.getString(R.string.exo_track_mono) : format.channelCount == 2 ? resources.getString(R.string.exo_track_stereo) : (format.channelCount == 6 || format.channelCount == 7) ? resources.getString(R.string.exo_track_surround_5_point_1) : format.channelCount == 8 ? resources.getString(R.string.exo_track_surround_7_point_1) : resources.getString(R.string.exo_track_surround) : "";
            if (format.bitrate != -1) {
                str = resources.getString(R.string.exo_track_bitrate, format.bitrate / 1E06F);
            } else {
                str = "";
            }
            trackName = joinNonEmpty(language, string, str);
        } else {
            trackName = buildLanguageLabel(format);
        }
        if (trackName.length() != 0) {
            return trackName;
        } else if (format.language != null && !format.language.trim().isEmpty()) {
            return resources.getString(R.string.exo_track_unknown_name, format.language);
        } else {
            return resources.getString(R.string.exo_track_unknown);
        }
    }

    /**
     * Turns the language tag into its display name in the default display locale, upper-cases the
     * first code point, then appends role labels; if both are empty it falls back to format.label,
     * or to "". The BCP 47 tag "und" (undetermined) is treated as no language.
     */
    public String buildLanguageLabel(androidx.media3.common.Format format) {
        String displayName;
        if (TextUtils.isEmpty(format.language) || "und".equals(format.language)) {
            displayName = "";
        } else {
            Locale locale = Locale.forLanguageTag(format.language);
            Locale locale2 = TimeFormatter.defaultDisplayLocale();
            displayName = locale.getDisplayName(locale2);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // offsetByCodePoints keeps a surrogate-pair first character whole, so the
                    // entire first code point is upper-cased, not half of it.
                    int first = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, first).toUpperCase(locale2) + displayName.substring(first);
                } catch (IndexOutOfBoundsException e) {
                    // Do nothing.
                }
            } else {
                displayName = "";
            }
        }
        String parts = joinNonEmpty(displayName, buildRoleLabel(format));
        if (!TextUtils.isEmpty(parts)) {
            return parts;
        }
        return TextUtils.isEmpty(format.label) ? "" : format.label;
    }

    /**
     * Collects role names from roleFlags bits in a fixed order: 2 alternate, 4 supplementary, 8
     * commentary, and 0x40 or 0x400 closed captions. Example: roleFlags 0x0A (2 | 8) gives
     * alternate joined with commentary.
     */
    public String buildRoleLabel(androidx.media3.common.Format format) {
        String str = "";
        Resources resources = (Resources) target;
        if ((format.roleFlags & 2) != 0) {
            str = resources.getString(R.string.exo_track_role_alternate);
        }
        if ((format.roleFlags & 4) != 0) {
            str = joinNonEmpty(str, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.roleFlags & 8) != 0) {
            str = joinNonEmpty(str, resources.getString(R.string.exo_track_role_commentary));
        }
        // Tests two bits at once, so either bit, or both, adds the closed-captions label just
        // once.
        if ((format.roleFlags & 0x440) != 0) {
            str = joinNonEmpty(str, resources.getString(R.string.exo_track_role_closed_captions));
        }
        return str;
    }

    /**
     * Shows the picked colour in the preview image, stores it at the target's index in its colour
     * array, then pushes the whole array to the breath light if the preview has one.
     */
    @Override
    public void applyColor(int iThemePresetModel) {
        ColorPickTarget colorSeekBar = (ColorPickTarget) target;
        ((ImageView) colorSeekBar.preview).setImageDrawable(new ColorDrawable(iThemePresetModel));
        int[] colors = (int[]) colorSeekBar.colors;
        // Writes into the array in place, so the array later passed to setColors already holds the
        // new colour.
        colors[colorSeekBar.index] = iThemePresetModel;
        BreathLightSettingActivity breathLightSettingActivity = (BreathLightSettingActivity) colorSeekBar.owner;
        if (breathLightSettingActivity.lightPreview.getBreathLight() != null) {
            breathLightSettingActivity.lightPreview.getBreathLight().setColors(colors);
        }
    }

    @Override
    public void onNoOp() {
    }

    @Override
    public void onListLoaded(Object r) {
        List list = (List) r;
        Launcher launcher = (Launcher) target;
    }

    /**
     * List change callbacks forward to the ItemAdapter's notify methods with the same positions.
     */
    @Override
    public void onItemMoved(int from, int to) {
        ((ItemAdapter) this.target).notifyItemMoved(from, to);
    }

    /**
     * Cancels pending hover work posted with this menu as token, the same token postMenuItem uses,
     * so a delayed submenu switch does not fire after a click.
     */
    @Override
    public void onMenuItemClick(final MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.target).hoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onItemRangeInserted(int position, int count) {
        ((ItemAdapter) this.target).notifyItemRangeInserted(position, count);
    }

    /**
     * Hands the result and purchase list to BillingManager.handlePurchaseResult for the manager
     * held by the task.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        PurchaseUpdateTask bang = (PurchaseUpdateTask) target;
        BillingManager.handlePurchaseResult((BillingManager) bang.manager, billingResult, list);
    }

    @Override
    public void onItemRangeRemoved(int position, int count) {
        ((ItemAdapter) this.target).notifyItemRangeRemoved(position, count);
    }

    /**
     * Maps a slider value onto the current shape background (type 10) or shader (any other type).
     * Offsets use (f - 50) / 100, so 50 gives 0 and 100 gives 0.5; angles use f - 180, so 180
     * gives 0. Keys that match no case change nothing.
     */
    @Override
    public void onSliderChanged(String str, float f) {
        final float f4 = f;
        switch (this.type) {
            case 10:
                ShapeDialogFragment shapeDialogFragment = (ShapeDialogFragment) this.target;
                switch (str) {
                    case "vertical_dist":
                        shapeDialogFragment.currentBackground().getOffset().setDy((f4 - 50.0f) / 100.0f);
                        break;
                    case "horizon_dist":
                        shapeDialogFragment.currentBackground().getOffset().setDx((f4 - 50.0f) / 100.0f);
                        break;
                    case "angle":
                        shapeDialogFragment.currentBackground().setRotation(f4 - 180.0f);
                        break;
                    case "scale":
                        // Scale is f / 100 but never below 0.1: 5 gives 0.1 and 150 gives 1.5.
                        shapeDialogFragment.currentBackground().setSize(Math.max(0.1f, f4 / 100.0f));
                        break;
                    default:
                        // Unknown operation, ignore
                        break;
                }
                String background = shapeDialogFragment.currentBackground().toString();
                break;
            default:
                ShaderDialogFragment shaderDialogFragment = (ShaderDialogFragment) this.target;
                switch (str) {
                    case "position_1":
                        // Start points are replaced by a zeroed two-element array when they have
                        // any other length, so writes to index 0 and 1 stay in bounds; earlier
                        // values are lost.
                        if (shaderDialogFragment.currentShader().getStartPoints().length != 2) {
                            shaderDialogFragment.currentShader().setStartPoints(new float[2]);
                        }
                        shaderDialogFragment.currentShader().getStartPoints()[0] = (f4 - 50.0f) / 100.0f;
                        break;
                    case "position_2":
                        if (shaderDialogFragment.currentShader().getStartPoints().length != 2) {
                            shaderDialogFragment.currentShader().setStartPoints(new float[2]);
                        }
                        shaderDialogFragment.currentShader().getStartPoints()[1] = (f4 - 50.0f) / 100.0f;
                        break;
                    case "angle":
                        shaderDialogFragment.currentShader().setAngle(f4 - 180.0f);
                        break;
                    case "radius":
                        // Radius takes the raw slider value with no offset or scaling.
                        shaderDialogFragment.currentShader().setRadius(f4);
                        break;
                    case "move_x":
                        shaderDialogFragment.currentShader().setOffsetX((f4 - 50.0f) / 100.0f);
                        break;
                    case "move_y":
                        shaderDialogFragment.currentShader().setOffsetY((f4 - 50.0f) / 100.0f);
                        break;
                }
                String shader = shaderDialogFragment.currentShader().toString();
                break;
        }
    }

    /** The ResultCallback result: any result counts as success. */
    @Override
    public void onResult(Object result) {
        onSuccess();
    }

    /**
     * Routes to the Throwable overload, so both error paths behave the same way.
     */
    @Override
    public void onError(Exception error) {
        onError((Throwable) error);
    }

    @Override
    public void onError(Throwable it) {
        int i = this.type;
        switch (i) {
            default:
                return;
        }
    }

    /**
     * Forwards with a null payload.
     */
    @Override
    public void onItemRangeChanged(int position, int count) {
        ((ItemAdapter) this.target).notifyItemRangeChanged(position, count, null);
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Closing a submenu closes the whole root menu.
        if (menu instanceof SubMenuModel) {
            menu.getRootMenu().close(false);
        }
    }

    /**
     * Gets the transition for these arguments from the dispatcher and wraps it in a type 15
     * adapter, whose onBitmapReady converts the Bitmap first.
     */
    @Override
    public ViewTransition createTrackWrapper(int i, boolean z) {
        ViewTransition track = ((PayloadCallbackDispatcher) target).getInstance(i, z);
        return new MultiTargetAdapter(this, track);
    }

    /**
     * Type 21 refreshes the colour preview only when controller.D is not null: it reads whether
     * customisation is enabled and posts a PreviewUpdateRunnable to the colour pager, so the
     * update runs later on the UI thread. Any other type finishes the fragment's activity; a
     * detached fragment has a null activity and nothing happens, and any exception is swallowed.
     */
    @Override
    public void onSuccess() {
        switch (this.type) {
            case 21:
                {
                    ColorSection controller = (ColorSection) ((ColorPreviewTask) this.target).controller;
                    if (controller.D != null) {
                        boolean enabled = CustomizationInjector.getInstance().forContext(controller.y.getContext()).isEnabled();
                        controller.colorPager.post(new PreviewUpdateRunnable(0, this, enabled));
                    }
                    return;
                }
            default:
                try {
                    final Activity activity = ((HostFragment) this.target).getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } catch (Exception e) {
                }
                return;
        }
    }

    /**
     * Clears the stored ad and marks the load state "fail", so a later show finds no ad.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError re) {
        String message = re.getMessage();
        RewardAdManager it = (RewardAdManager) target;
        it.rewardedAd = null;
        it.loadState = "fail";
    }

    /**
     * Stores the ad, marks the state "suc", and attaches the manager's event callback so that
     * later show events reach it.
     */
    @Override
    public void onAdLoaded(Object re) {
        RewardedAd rewardedAd = (RewardedAd) re;
        RewardAdManager it = (RewardAdManager) target;

        it.rewardedAd = rewardedAd;
        it.loadState = "suc";
        rewardedAd.setAdEventCallback(it.adEventCallback);
    }

    /**
     * Type 12 first forwards the response to the task's listener, then, if the list is non-empty,
     * replaces the manager's cached in-app SKU details while holding that list's lock. Other types
     * treat target as a PurchaseRunnable and launch the billing flow for the wanted SKU, or else
     * broadcast a purchase failure.
     */
    @Override
    public void onSkuDetailsResponse(BillingResult result, List skuDetailsList) {
        switch (type) {
            case 12:
                int responseCode = result.getResponseCode();
                ((SkuDetailsListener) ((SkuQueryTask) target).listener).onSkuDetailsResponse(result, skuDetailsList);
                if (ListUtils2.isNotEmpty(skuDetailsList)) {
                    if (TextUtils.equals("inapp", "inapp")) {
                        synchronized (((BillingManager) ((SkuQueryTask) target).manager).inappSkuDetails) {
                            ((BillingManager) ((SkuQueryTask) target).manager).inappSkuDetails.clear();
                            ((BillingManager) ((SkuQueryTask) target).manager).inappSkuDetails.addAll(skuDetailsList);
                        }
                    } else if (TextUtils.equals("inapp", "subs")) {
                        synchronized (((BillingManager) ((SkuQueryTask) target).manager).subsSkuDetails) {
                            ((BillingManager) ((SkuQueryTask) target).manager).subsSkuDetails.clear();
                            ((BillingManager) ((SkuQueryTask) target).manager).subsSkuDetails.addAll(skuDetailsList);
                        }
                    }
                }
                return;
            default:
                PurchaseRunnable purchaseRunnable = (PurchaseRunnable) target;
                boolean isAdded = false;
                String sku = purchaseRunnable.sku;
                BillingManager billingManager = purchaseRunnable.billingManager;

                // Response code 0 is the billing OK code; only the first returned SKU is compared
                // with the wanted one.
                if (result.getResponseCode() == 0 && skuDetailsList != null && skuDetailsList.size() > 0) {
                    SkuDetails skuDetails = (SkuDetails) skuDetailsList.get(0);

                    if (TextUtils.equals(sku, skuDetails.getSku())) {
                        PurchaseParamsBuilder builder = new PurchaseParamsBuilder(0, '\0');
                        builder.productCache = new ProductCache(21);
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(skuDetails);
                        builder.skuDetailsList = arrayList;

                        BillingFlowParams launchParams = builder.build();
                        // Launch the billing flow.
                        BillingResult billingResult = billingManager.billingClient.launchBillingFlow(billingManager.activity, launchParams);

                        if (billingResult.getResponseCode() == 0) {
                            isAdded = true;
                        }
                        // The launch result is reported whether or not it succeeded.
                        BillingManager.reportErrorType(billingManager, billingResult);
                    }
                } else {
                    BillingManager.reportErrorTypeFor(billingManager, result);
                }

                // isAdded is true only when the flow launched with code 0; a failed query, a SKU
                // mismatch or a failed launch all end in the fail broadcast.
                if (!isAdded) {
                    // The action is the activity's class name plus a fixed suffix, and setPackage
                    // limits delivery to receivers in that package.
                    Intent intent = new Intent(billingManager.activity.getClass().getName()
                            + "com.model.x.launcher.SEND_PURCHASE_FAIL_INTENT").setPackage(
                            "com.model.x.launcher");
                    intent.putExtra("key", sku);
                    billingManager.activity.sendBroadcast(intent);
                }
                return;
        }
    }

    /**
     * Two null items count as the same; exactly one null calls Checks.fail and returns false;
     * otherwise the configured item callback decides.
     */
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        DiffListCallback simpleAdapter = (DiffListCallback) this.target;
        final Object oldItem = simpleAdapter.oldList.get(oldItemPosition);
        final Object newItem = simpleAdapter.newList.get(newItemPosition);
        if (oldItem == null || newItem == null) {
            if (oldItem == null && newItem == null) {
                return true;
            }
            Checks.fail();
            return false;
        }
        return ((ItemDiffCallback) simpleAdapter.differ.config.diffCallback).areItemsTheSame(oldItem, newItem);
    }

    /**
     * Clears all pending hover callbacks, finds the showing entry for originalMenu, and schedules
     * a DeferredCallback 200 ms later with the next deeper showing menu, or null if it is the
     * last. If originalMenu is not showing, nothing is scheduled.
     */
    @Override
    public void postMenuItem(final MenuModel originalMenu, MenuItemEntry replacementMenu) {
        final CascadingPopup cascadeController = (CascadingPopup) this.target;
        final Handler handler = cascadeController.hoverHandler;
        // A null token removes every pending callback and message, whatever its token.
        cascadeController.hoverHandler.removeCallbacksAndMessages(null);
        ShowingMenu nextMenu = null;
        int indexOf = -1;
        for (int i = 0, size = cascadeController.showingMenus.size(); i < size; i++) {
            if (originalMenu == ((ShowingMenu) cascadeController.showingMenus.get(i)).menu) {
                indexOf = i;
                break;
            }
        }
        if (indexOf == -1) {
            return;
        }
        int i2 = indexOf + 1;
        if (i2 < cascadeController.showingMenus.size()) {
            nextMenu = (ShowingMenu) cascadeController.showingMenus.get(i2);
        }
        // Tokened with originalMenu so that onMenuItemClick can cancel it; uptimeMillis is the
        // clock postAtTime expects.
        handler.postAtTime(new DeferredCallback(this, nextMenu, replacementMenu, originalMenu), originalMenu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Unlike areItemsTheSame, a single null item simply returns false without calling Checks.fail.
     */
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        DiffListCallback simpleAdapter = (DiffListCallback) this.target;
        final Object oldItem = simpleAdapter.oldList.get(oldItemPosition);
        final Object newItem = simpleAdapter.newList.get(newItemPosition);
        if (oldItem == null || newItem == null) {
            return oldItem == null && newItem == null;
        }
        return ((ItemDiffCallback) simpleAdapter.differ.config.diffCallback).areContentsTheSame(oldItem, newItem);
    }

    // 页面状态 -----
    @Override
    public void onPageSelected(int i) {
        // Children of the behind view are enabled on pages 0 and 2 and disabled on page 1; other
        // indices, or a null behind view, leave them unchanged.
        CustomViewBehind behindMenu = ((CustomViewAbove) target).viewBehind;
        if (behindMenu != null) {
            switch (i) {
                case 0:
                case 2:
                    behindMenu.setChildrenEnabled(true);
                    break;
                case 1:
                    behindMenu.setChildrenEnabled(false);
                    break;
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Delegates to the CoordinatorLayout's own inset handling and returns the insets it
        // produces.
        return ViewCompat.onApplyWindowInsets((CoordinatorLayout) target, insets);
    }

    /**
     * Wraps the Bitmap in a BitmapDrawable built with the view's Resources so its density matches
     * the display, then hands it to the wrapped transition and returns that transition's result.
     */
    @Override
    public boolean onBitmapReady(Object data, TransitionViewAdapter consumeableImageView) {
        Resources res = consumeableImageView.view.getResources();
        BitmapDrawable resScaledDrawable = new BitmapDrawable(res, (Bitmap) data);
        return ((ViewTransition) this.target).onBitmapReady(resScaledDrawable, consumeableImageView);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList) {
        // The cache is replaced under its lock before the listener is called, so the listener sees
        // the new list; unlike the SKU path, this happens whatever the response code or list size.
        int responseCode = billingResult.getResponseCode();
        synchronized (((BillingManager) ((DeferredCallback) target).manager).productDetailsList) {
            ((BillingManager) ((DeferredCallback) target).manager).productDetailsList.clear();
            ((BillingManager) ((DeferredCallback) target).manager).productDetailsList.addAll(productDetailsList);
        }
        ((ProductDetailsListener) ((DeferredCallback) target).listener).onProductDetailsResponse(billingResult, productDetailsList);
    }

    /**
     * Either item being null calls Checks.fail and returns at once.
     */
    public void compareItems(int oldItemPosition, int newItemPosition) {
        DiffListCallback simpleAdapter = (DiffListCallback) this.target;
        final Object oldItem = simpleAdapter.oldList.get(oldItemPosition);
        final Object newItem = simpleAdapter.newList.get(newItemPosition);
        if (oldItem == null || newItem == null) {
            Checks.fail();
            return;
        }
        Object diffCallback = simpleAdapter.differ.config.diffCallback;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu) {
        return false;
    }

    /**
     * Reflectively calls addWindowLayoutInfoListener(Activity, Consumer) on adapter, passing a
     * dynamic proxy that forwards to a ConsumerInvocationHandler built from listener and
     * contextAwareCallback. Returns a ConsumerSubscription holding the matching remove method,
     * adapter and proxy, so the caller can later unregister that same proxy. Any failure is
     * rethrown unchecked.
     */
    public ConsumerSubscription addWindowLayoutListener(Object adapter, TypeReference listener, Activity consumer, ResultConsumer contextAwareCallback) {
        try {
            ConsumerInvocationHandler h00Var = new ConsumerInvocationHandler(listener, contextAwareCallback);
            // Loading Consumer through this loader gives the proxy the interface type that the
            // adapter's method signature expects.
            ClassLoader classLoader = (ClassLoader) target;
            Class<?> cls = classLoader.loadClass("java.util.function.Consumer");
            cls.getClass();
            Object l = Proxy.newProxyInstance(classLoader, new Class[]{cls}, h00Var);
            l.getClass();
            Class<?> cls2 = adapter.getClass();
            Class<?> cls3 = classLoader.loadClass("java.util.function.Consumer");
            cls3.getClass();

            cls2.getMethod("addWindowLayoutInfoListener", Activity.class, cls3)
                    .invoke(adapter, consumer, l);
            return new ConsumerSubscription(
                    adapter.getClass().getMethod("removeWindowLayoutInfoListener", classLoader.loadClass("java.util.function.Consumer")),
                    adapter, l);
        } catch (Throwable th) {
            // The throw only satisfies the compiler; rethrowUnchecked always throws on its own.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes the cast to T a no-op, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }

    /**
     * The wallpaper wrapper on API 24 and above, where the wallpaper is set for the screens that
     * which names (WallpaperManager.FLAG_SYSTEM, FLAG_LOCK or both).
     */
    public static final class ModernWallpaperAdapter extends MultiTargetAdapter {
        public ModernWallpaperAdapter(Context applicationContext) {
            super(applicationContext);
        }

        /**
         * Passes a null crop hint, so the whole image is used, and true for allowBackup; which
         * selects the system screen, the lock screen or both.
         */
        @Override
        public void setWallpaperStream(ByteArrayInputStream stream, int which) throws IOException {
            ((WallpaperManager) this.target).setStream(stream, null, true, which);
        }
    }
}
