/*
 * Runs one of nine loading jobs as a Kotlin suspend lambda, the job picked by an integer kind and
 * acting on an owner whose type kind fixes. create copies kind and owner into a fresh instance
 * bound to the given continuation, and invoke builds that instance and runs invokeSuspend at once
 * with Unit. invokeSuspend branches on kind: it builds color options for a provider, calls a
 * Callable, loads a list for a callback, refills live wallpapers, themes icons, loads a feed,
 * fills search results or refreshes an adapter. Any Throwable from a branch leaves through
 * sneakyThrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.graphics.ColorUtils;

import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorOptionsProvider;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.model.x.launcher.R;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class ThemeLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Branch selector shared by create, invoke and invokeSuspend; 0 to 7 are distinct jobs and any
     * other value is handled as 8.
     */
    public final int kind;
    /**
     * Object the job works on; its expected class depends on kind, e.g. ColorOptionsProvider for 0
     * or Callable for 1.
     */
    public final Object owner;

    public ThemeLoadCoroutine(Object owner, Continuation completion, int kind) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // Each cast checks that owner fits kind, so a mismatch fails in create before any
                // work starts.
                return new ThemeLoadCoroutine((ColorOptionsProvider) owner, completion, 0);
            case 1:
                return new ThemeLoadCoroutine((Callable) owner, completion, 1);
            case 2:
                return new ThemeLoadCoroutine((ListLoadTask) owner, completion, 2);
            case 3:
                return new ThemeLoadCoroutine((LiveWallpaperFeedView) owner, completion, 3);
            case 4:
                return new ThemeLoadCoroutine((ThemeFragment) owner, completion, 4);
            case 5:
                return new ThemeLoadCoroutine((ThemeFeedView) owner, completion, 5);
            case 6:
                return new ThemeLoadCoroutine((FragmentOwner) owner, completion, 6);
            case 7:
                return new ThemeLoadCoroutine((ThemeSearchMainActivity) owner, completion, 7);
            default:
                // Any kind outside 0 to 7 becomes 8 in the copy, so the ScopeHolder branch runs.
                return new ThemeLoadCoroutine((ScopeHolder) owner, completion, 8);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw.
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every case does the same: build a fresh copy through create and run its body with Unit;
        // the branches contain no suspension points, so the job finishes inside this call and Unit
        // is returned.
        switch (kind) {
            case 0:
                ((ThemeLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ThemeLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ThemeLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ThemeLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ThemeLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ThemeLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ThemeLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((ThemeLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ThemeLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = null;
        // One try covers every branch, so any Throwable from any kind reaches sneakyThrow.
        try {
            int kind = this.kind;
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind == 3) {
                            // Each branch first passes the resume value to
                            // LauncherHelper2.throwIfFailed before its own work.
                            LauncherHelper2.throwIfFailed(obj);
                            LiveWallpaperFeedView liveWallpaperFeedView = (LiveWallpaperFeedView) this.owner;
                            ArrayList loaded = new ArrayList();
                            ArrayList wallpapers = liveWallpaperFeedView.wallpapers;
                            // The shared list is emptied before loading, so if nothing is loaded
                            // it stays empty after this call.
                            wallpapers.clear();
                            String json = "";
                            // Read and parse errors are printed and swallowed; loaded keeps
                            // whatever had been added before the failure, possibly nothing.
                            try {
                                json = LiveWallpaperFetchTask.readCachedJson(liveWallpaperFeedView.getContext());
                                LiveWallpaperFetchTask.parseWallpapers(new JSONObject(json), loaded, liveWallpaperFeedView.category);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // With nothing cached, a LiveWallpaperFetchTask is started with a
                            // listener bound to this view, and this branch goes on to fill
                            // wallpapers from loaded regardless.
                            if (loaded.isEmpty()) {
                                LiveWallpaperFetchTask fetchTask = new LiveWallpaperFetchTask(liveWallpaperFeedView.getContext());
                                fetchTask.listener = new TypedDelegate(liveWallpaperFeedView, 14);
                                fetchTask.execute(new Void[0]);
                            }
                            // A shuffled copy is cut to at most 20 entries: 35 loaded gives 20
                            // random ones, 5 gives all 5, none leaves wallpapers empty.
                            List shuffled = CollectionsKt.toMutableList(loaded);
                            Collections.shuffle(shuffled);
                            wallpapers.addAll((Collection) ((ArrayList) shuffled).subList(0, Math.min(20, loaded.size())));
                            unit = Unit.INSTANCE;
                        } else if (kind == 4) {
                            LauncherHelper2.throwIfFailed(obj);
                            ((ThemeFragment) this.owner).notifyDataSetChanged();
                            unit = Unit.INSTANCE;
                        } else if (kind == 5) {
                            LauncherHelper2.throwIfFailed(obj);
                            ThemeFeedView.loadFeed((ThemeFeedView) this.owner);
                            unit = Unit.INSTANCE;
                        } else if (kind == 6) {
                            LauncherHelper2.throwIfFailed(obj);
                            FragmentOwner fragmentOwner = (FragmentOwner) this.owner;
                            // Items with a null bitmap are skipped and keep their previous
                            // themedIcon.
                            Iterator it = fragmentOwner.items.iterator();
                            while (it.hasNext()) {
                                ThemeIconItem item = (ThemeIconItem) it.next();
                                Bitmap bitmap = item.bitmap;
                                if (bitmap != null) {
                                    IconThemer iconThemer = fragmentOwner.iconThemer;
                                    iconThemer.getClass();
                                    String label = item.label;
                                    String key = item.key;
                                    // The bitmap is wrapped, themed with the item's label and key,
                                    // then rendered for the activity, and the result replaces
                                    // themedIcon.
                                    item.themedIcon = ConfigFlags.renderIcon(iconThemer.applyTheme(fragmentOwner.getActivity(), new BitmapDrawable(bitmap), label, key), fragmentOwner.getActivity());
                                }
                            }
                            unit = Unit.INSTANCE;
                        } else if (kind == 7) {
                            LauncherHelper2.throwIfFailed(obj);
                            // tab must be set before this job runs; null throws
                            // UninitializedPropertyAccessException.
                            String tab = ((ThemeSearchMainActivity) this.owner).tab;
                            if (tab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tab");
                                throw null;
                            }
                            // Only the exact value "theme" searches themes; every other tab loads
                            // wallpapers.
                            if (tab.equals("theme")) {
                                ThemeSearchMainActivity themeSearchMainActivity = (ThemeSearchMainActivity) this.owner;
                                ThemeSearchMainActivity.searchThemes(themeSearchMainActivity);
                            } else {
                                ThemeSearchMainActivity themeSearchMainActivity = (ThemeSearchMainActivity) this.owner;
                                // Holding the wallpaperResults lock makes the append and the empty
                                // check one step for any code that locks the same list.
                                synchronized (themeSearchMainActivity.wallpaperResults) {
                                    // Cached wallpapers are appended to the existing results,
                                    // which are not cleared first.
                                    themeSearchMainActivity.wallpaperResults.addAll(WallpaperRepository.cachedWallpapers);
                                    // Only when results are still empty is the stored cache read;
                                    // pendingWallpapers is cleared in that case, and a null cache
                                    // leaves results empty.
                                    if (themeSearchMainActivity.wallpaperResults.isEmpty()) {
                                        String cached = WallpaperRepository.readCache();
                                        themeSearchMainActivity.pendingWallpapers.clear();
                                        if (cached != null) {
                                            themeSearchMainActivity.wallpaperResults.addAll(WallpaperRepository.parse(cached));
                                        }
                                    }
                                }
                            }
                            unit = Unit.INSTANCE;
                        } else {
                            LauncherHelper2.throwIfFailed(obj);
                            ScopeHolder scopeHolder = (ScopeHolder) this.owner;
                            Objects.toString(scopeHolder.selection);
                            scopeHolder.adapter.notifyDataSetChanged();
                            unit = Unit.INSTANCE;
                        }
                    } else {
                        ListLoadTask loadTask = (ListLoadTask) this.owner;
                        LauncherHelper2.throwIfFailed(obj);
                        try {
                            Context context = loadTask.context;
                            context.getClass();
                            Context applicationContext = context.getApplicationContext();
                            applicationContext.getClass();
                            // The list is queried with the application context; if the query
                            // throws, the error is printed and the callback is never called.
                            List items = LoadListener.queryList(applicationContext);
                            loadTask.callback.onLoaded(items);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        unit = Unit.INSTANCE;
                    }
                } else {
                    // The Callable's return value is discarded.
                    LauncherHelper2.throwIfFailed(obj);
                    ((Callable) this.owner).call();
                    unit = Unit.INSTANCE;
                }
            } else {
                LauncherHelper2.throwIfFailed(obj);
                ColorOptionsProvider provider = (ColorOptionsProvider) this.owner;
                PackageManager packageManager = provider.context.getPackageManager();
                ArrayList options = new ArrayList();
                Resources resources = provider.resources;
                // Bundle, title and style lookups below resolve names in this package, while icon
                // and mask lookups use the framework's android package.
                String packageName = provider.packageName;
                // A missing color_bundles array makes getStringArray throw
                // Resources.NotFoundException out of the job.
                String[] bundleNames = resources.getStringArray(resources.getIdentifier("color_bundles", "array", packageName));
                int length = bundleNames.length;
                if (length >= 0) {
                    List names;
                    // names ends up holding every bundle name in array order: an empty list for
                    // none, otherwise the whole array, since length equals its size.
                    if (length == 0) {
                        names = EmptyList.INSTANCE;
                    } else if (length >= bundleNames.length) {
                        names = ArraysKt.toMutableList(bundleNames);
                    } else if (length != 1) {
                        ArrayList taken = new ArrayList(length);
                        int count = 0;
                        for (String name : bundleNames) {
                            taken.add(name);
                            count++;
                            if (count == length) {
                                break;
                            }
                        }
                        names = taken;
                    } else {
                        names = CollectionsKt.listOf(bundleNames[0]);
                    }
                    // index starts at 1 and rises by one per bundle, giving each option its place
                    // in list order.
                    int index = 1;
                    for (String bundleName : (List<String>) names) {
                        ArrayList icons = new ArrayList();
                        ColorStyle spritz = ColorStyle.SPRITZ;
                        HashMap overlays = new HashMap();
                        // A bundle without a bundle_name_ string makes getString throw, ending the
                        // whole job before colorOptions is replaced.
                        String title = resources.getString(resources.getIdentifier("bundle_name_" + bundleName, "string", packageName));
                        // The seed is looked up per bundle name; 0 counts as no usable seed under
                        // the fallback rule below.
                        int seedColor = provider.getSeedColor(bundleName);
                        ColorStyle tonalSpot = ColorStyle.TONAL_SPOT;
                        tonalSpot.getClass();
                        StylePalettes palettes = tonalSpot.palettes;
                        new ArrayList();
                        new ArrayList();
                        // seeds with too little chroma fall back to a default color
                        HctColor seedForSystemLight = HctColor.fromInt(seedColor);
                        int accentDarkSeed = -14979341;
                        int systemLightSeed;
                        // Rule repeated for all four keys: a zero seed, or a seed with chroma
                        // under 5 when the style is not CONTENT, is replaced by the fixed fallback
                        // color. With TONAL_SPOT here, chroma 3 takes the fallback and chroma 40
                        // keeps seedColor.
                        if (seedColor != 0 && (tonalSpot == ColorStyle.CONTENT || !(seedForSystemLight.chroma < 5.0F))) {
                            systemLightSeed = seedColor;
                        } else {
                            systemLightSeed = -14979341;
                        }
                        HctColor systemLightKey = HctColor.fromInt(systemLightSeed);
                        // From each key only the primary palette's shade list is kept in a
                        // variable.
                        ArrayList systemLightShades = ((TonalPaletteSpec) palettes.primaryPalette).generateShades(systemLightKey);
                        ((TonalPaletteSpec) palettes.secondaryPalette).generateShades(systemLightKey);
                        ((TonalPaletteSpec) palettes.tertiaryPalette).generateShades(systemLightKey);
                        ((TonalPaletteSpec) palettes.neutralPalette).generateShades(systemLightKey);
                        ((TonalPaletteSpec) palettes.neutralVariantPalette).generateShades(systemLightKey);
                        new ArrayList();
                        new ArrayList();
                        HctColor seedForSystemDark = HctColor.fromInt(seedColor);
                        // The same fallback test, written as one expression, for the system dark
                        // key.
                        HctColor systemDarkKey = HctColor.fromInt(seedColor == 0 || tonalSpot != ColorStyle.CONTENT && seedForSystemDark.chroma < 5.0F ? -14979341 : seedColor);
                        ArrayList systemDarkShades = ((TonalPaletteSpec) palettes.primaryPalette).generateShades(systemDarkKey);
                        ((TonalPaletteSpec) palettes.secondaryPalette).generateShades(systemDarkKey);
                        ((TonalPaletteSpec) palettes.tertiaryPalette).generateShades(systemDarkKey);
                        ((TonalPaletteSpec) palettes.neutralPalette).generateShades(systemDarkKey);
                        ((TonalPaletteSpec) palettes.neutralVariantPalette).generateShades(systemDarkKey);
                        ColorUtils.setAlphaComponent(((Number) systemDarkShades.get(6)).intValue(), 255);
                        ColorUtils.setAlphaComponent(((Number) systemLightShades.get(2)).intValue(), 255);
                        // Overlay values use the raw seed rather than the fallback key, so a
                        // low-chroma seed is still recorded as given.
                        overlays.put("android.theme.customization.system_palette", ColorFormat.toColorString(seedColor));
                        new ArrayList();
                        new ArrayList();
                        HctColor seedForAccentLight = HctColor.fromInt(seedColor);
                        HctColor accentLightKey = HctColor.fromInt(seedColor == 0 || tonalSpot != ColorStyle.CONTENT && seedForAccentLight.chroma < 5.0F ? -14979341 : seedColor);
                        ArrayList accentLightShades = ((TonalPaletteSpec) palettes.primaryPalette).generateShades(accentLightKey);
                        ((TonalPaletteSpec) palettes.secondaryPalette).generateShades(accentLightKey);
                        ((TonalPaletteSpec) palettes.tertiaryPalette).generateShades(accentLightKey);
                        ((TonalPaletteSpec) palettes.neutralPalette).generateShades(accentLightKey);
                        ((TonalPaletteSpec) palettes.neutralVariantPalette).generateShades(accentLightKey);
                        new ArrayList();
                        new ArrayList();
                        HctColor seedForAccentDark = HctColor.fromInt(seedColor);
                        if (seedColor != 0 && (tonalSpot == ColorStyle.CONTENT || !(seedForAccentDark.chroma < 5.0F))) {
                            accentDarkSeed = seedColor;
                        }
                        HctColor accentDarkKey = HctColor.fromInt(accentDarkSeed);
                        ArrayList accentDarkShades = ((TonalPaletteSpec) palettes.primaryPalette).generateShades(accentDarkKey);
                        ((TonalPaletteSpec) palettes.secondaryPalette).generateShades(accentDarkKey);
                        ((TonalPaletteSpec) palettes.tertiaryPalette).generateShades(accentDarkKey);
                        ((TonalPaletteSpec) palettes.neutralPalette).generateShades(accentDarkKey);
                        ((TonalPaletteSpec) palettes.neutralVariantPalette).generateShades(accentDarkKey);
                        ColorUtils.setAlphaComponent(((Number) accentDarkShades.get(6)).intValue(), 255);
                        ColorUtils.setAlphaComponent(((Number) accentLightShades.get(2)).intValue(), 255);
                        overlays.put("android.theme.customization.accent_color", ColorFormat.toColorString(seedColor));
                        String styleName = null;
                        // A missing color_style_ string is ignored and leaves styleName null.
                        try {
                            styleName = resources.getString(resources.getIdentifier("color_style_" + bundleName, "string", packageName));
                        } catch (Resources.NotFoundException e) {
                        }
                        ColorStyle style = ColorStyle.TONAL_SPOT;
                        // style stays TONAL_SPOT unless styleName exactly names a ColorStyle
                        // constant; an unknown name also falls back.
                        if (!TextUtils.isEmpty(styleName)) {
                            try {
                                style = ColorStyle.valueOf(styleName);
                            } catch (IllegalArgumentException e) {
                            }
                        }
                        // schemeStyle reaches the same value another way: valueOf on an empty or
                        // unknown name throws and is caught, giving TONAL_SPOT.
                        ColorStyle schemeStyle;
                        try {
                            if (styleName != null) {
                                schemeStyle = ColorStyle.valueOf(styleName);
                            } else {
                                schemeStyle = ColorStyle.TONAL_SPOT;
                            }
                        } catch (IllegalArgumentException e) {
                            schemeStyle = ColorStyle.TONAL_SPOT;
                        }
                        // Preview colors come from a dark and a light scheme; index 0 is used as
                        // primary and index 1 as secondary.
                        int[] darkPreview = ColorOptionsProvider.getPreviewColors(provider, new ColorScheme(seedColor, true, schemeStyle), seedColor);
                        int[] lightPreview = ColorOptionsProvider.getPreviewColors(provider, new ColorScheme(seedColor, false, schemeStyle), seedColor);
                        int darkSecondary;
                        int lightSecondary;
                        int darkPrimary;
                        int lightPrimary;
                        // VIBRANT bundles show the seed itself in all four preview slots.
                        if (schemeStyle == ColorStyle.VIBRANT) {
                            lightSecondary = seedColor;
                            darkSecondary = lightSecondary;
                            lightPrimary = darkSecondary;
                            darkPrimary = lightPrimary;
                        } else {
                            darkPrimary = darkPreview[0];
                            darkSecondary = darkPreview[1];
                            lightPrimary = lightPreview[0];
                            lightSecondary = lightPreview[1];
                        }
                        // Separate schemes are built for the option, apart from the two used for
                        // preview colors.
                        ColorScheme lightScheme = new ColorScheme(seedColor, false, schemeStyle);
                        ColorScheme darkScheme = new ColorScheme(seedColor, true, schemeStyle);
                        String[] iconNames = PreviewIcons.NAMES;
                        int iconIndex = 0;
                        // Collects up to eight framework drawables named in PreviewIcons.NAMES;
                        // the first name that fails to resolve stops the loop, so icons may hold
                        // fewer. An unknown name gives identifier 0, which getDrawable rejects
                        // with Resources.NotFoundException. NAMES needs at least eight entries, or
                        // the index throws out of the job.
                        while (iconIndex < 8) {
                            try {
                                String iconName = iconNames[iconIndex];
                                Resources androidResources = packageManager.getResourcesForApplication("android");
                                Resources systemResources = Resources.getSystem();
                                int iconId = androidResources.getIdentifier(iconName, "drawable", "android");
                                icons.add(systemResources.getDrawable(iconId, null));
                                iconIndex++;
                            } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
                                break;
                            }
                        }
                        Context context = provider.context;
                        // Falls back to the adaptive color title when title is null.
                        String optionTitle = title == null ? context.getString(R.string.adaptive_color_title) : title;
                        context.getResources();
                        Resources system = Resources.getSystem();
                        int identifier = system.getIdentifier("config_icon_mask", "string", "android");
                        // Uses the system icon mask when the framework defines one, otherwise the
                        // path string given here.
                        String iconMask = identifier > 0 ? system.getString(identifier) : "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z";
                        Path maskPath = !TextUtils.isEmpty(iconMask) ? StoragePaths.parsePath(iconMask) : null;
                        if (maskPath != null) {
                            PathShape pathShape = new PathShape(maskPath, 100.0f, 100.0f);
                            ShapeDrawable shapeDrawable = new ShapeDrawable(pathShape);
                            shapeDrawable.setIntrinsicHeight(100);
                            shapeDrawable.setIntrinsicWidth(100);
                        }
                        if (Build.VERSION.SDK_INT >= 30) {
                            system.getDimensionPixelOffset(system.getIdentifier("config_bottomDialogCornerRadius", "dimen", "android"));
                        } else {
                            context.getResources().getDimensionPixelOffset(R.dimen.config_dialogCornerRadius);
                        }
                        BundlePreview preview = new BundlePreview(lightSecondary, darkSecondary, lightPrimary, darkPrimary, icons);
                        ColorOption colorOption = new ColorTileOption(optionTitle, overlays, style, index, preview);
                        colorOption.mLightColorScheme = lightScheme;
                        colorOption.mDarkColorScheme = darkScheme;
                        options.add(colorOption);
                        index++;
                    }
                    // colorOptions is replaced only after every bundle succeeds, so a failure
                    // keeps the previous list.
                    provider.colorOptions = options;
                    unit = Unit.INSTANCE;
                } else {
                    throw new IllegalArgumentException("Requested element count " + length + " is less than zero.");
                }
            }
            return unit;
        } catch (Throwable th) {
            // The throw keeps the compiler satisfied; sneakyThrow itself always throws and never
            // returns.
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions (e.g. from Callable.call()) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs for any Throwable
        // type.
        throw (T) thrown;
    }
}
