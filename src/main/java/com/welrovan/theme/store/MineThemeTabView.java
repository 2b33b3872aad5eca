/*
 * Lists the user's themes in a two-column staggered grid: config themes whose files are found on
 * disk, then built-in entries chosen by launcher model and build flags, the whole list then
 * reversed. loadThemes rebuilds themes and positionMap together, so they must be read as a pair;
 * show creates the adapter while needsRefresh is set, and refreshAdapter reloads in place.
 * applyTheme marks the picked entry applied, clears the old one through positionMap, broadcasts an
 * apply intent and either starts a wallpaper task or dismisses its loading dialog. init must run
 * before show because it looks up the RecyclerView. applyPackage decides each entry's applied
 * flag.
 */
package com.welrovan.theme.store;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.model.x.launcher.R;
import com.jallevia.launcher.Utilities;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionReceiver;
import unnamed.ApplyThemeRunnable;
import unnamed.CallbackRunnable;
import unnamed.LoadingDialog;
import unnamed.ListUtils2;
import unnamed.MineThemeAdapter;
import unnamed.StoragePaths;
import unnamed.ThemeComparator;
import unnamed.ThemeInfo;
import unnamed.ThreadUtils;

public class MineThemeTabView extends TabView {
    public static final int DEFAULT_TYPE = 0;
    public final Context context;
    public MineThemeAdapter adapter;
    /**
     * Starts true so the first show builds the adapter; show and release both set it false, so a
     * later show does not rebuild.
     */
    public boolean needsRefresh = true;
    /**
     * Null until the first loadThemes; afterwards the same list object is cleared and refilled.
     */
    public ArrayList themes;
    /**
     * Maps package name to the index an entry had before loadThemes reversed the list.
     */
    public HashMap positionMap;
    /**
     * Applied theme, as a full package or a bare theme name; isCurrentTheme accepts both forms.
     */
    public String applyPackage;
    public LoadingDialog progressDialog;
    public ActionReceiver receiver;
    public RecyclerView recyclerView;

    public MineThemeTabView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MineThemeTabView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.context = context;
        // Attaches the layout to this view, so init can find its RecyclerView by id.
        LayoutInflater.from(context).inflate(R.layout.theme_latest_view, this, true);
    }

    public boolean pendingLoad = false;

    @Override
    public final void init(Bundle bundle) {
        recyclerView = findViewById(R.id.rv);
        positionMap = new HashMap();
        // Registered against the constructor's context; release unregisters it from that same
        // context.
        receiver = new ActionReceiver(this, 14);
        try {
            final IntentFilter intentFilter = new IntentFilter("uninstall_theme");
            // The apply action is scoped by the app's package name, so it differs between builds
            // with different package names.
            intentFilter.addAction(getContext().getPackageName() + ".ACTION_APPLY_THEME");
            ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void release() {
        // Clearing needsRefresh before teardown keeps a later show from rebuilding on emptied
        // lists.
        needsRefresh = false;
        adapter.release();
        themes.clear();
        positionMap.clear();
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void show() {
        if (needsRefresh) {
            // Reloads before creating the adapter, so the new adapter starts with the current
            // list.
            loadThemes();
            if (adapter != null) {
                adapter.release();
            }
            adapter = new MineThemeAdapter(this, context, themes);
            // Two columns, scrolling vertically.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
            recyclerView.addItemDecoration(adapter.itemDecoration);
            recyclerView.setAdapter(adapter);
            needsRefresh = false;
        }
    }

    @Override
    public final void hide() {
    }

    @Override
    public final void refreshAdapter() {
        // Refills the existing themes list rather than swapping in a new one, then has the adapter
        // rebind.
        loadThemes();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void dismissDialogAndRefresh() {
        // The dialog is dismissed only if one exists and is still showing, so calling this without
        // a pending apply is harmless.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * position indexes the current themes list. Picking a theme that is already applied does
     * nothing and shows no dialog.
     */
    public final void applyTheme(int position) {
        ThemeInfo themeInfo = (ThemeInfo) themes.get(position);
        if (themeInfo.applied) {
            return;
        }
        // A cancelable, centered spinner shown while the apply runs; the field keeps it for
        // dismissDialogAndRefresh.
        progressDialog = new LoadingDialog(context, R.style.ThemeCustomDialog);
        progressDialog.layoutResId = R.layout.progress_loading_layout;
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
        Window window = progressDialog.getWindow();
        if (window != null) {
            window.getAttributes().gravity = Gravity.CENTER;
        }
        progressDialog.show();
        // Config themes and the built-in OS14 and lover entries take this branch; every other
        // entry goes to ApplyThemeRunnable after a 100 ms delay.
        if (themeInfo.downloadable) {
            // Clears the applied flag on the entry stored for the previously applied package (stored
            // before the list was reversed, so entry p is now at n-1-p); with none, index 1 is used.
            int previousIndex = positionMap.get(applyPackage) == null ? 1 : themes.size() - 1 - ((Integer) positionMap.get(applyPackage)).intValue();
            ((ThemeInfo) themes.get(previousIndex)).applied = false;
            // Set before the broadcast so the next loadThemes marks the same entry applied.
            applyPackage = themeInfo.packageName;
            themeInfo.applied = true;
            // strip the "com.welrovan.theme." prefix
            String themeFileName = applyPackage.substring(19);
            // setPackage limits the broadcast to the launcher package named here.
            Intent intent = new Intent("com.model.x.launcher.ACTION_APPLY_THEME");
            intent.putExtra("EXTRA_THEME_FILE_NAME", themeFileName);
            intent.putExtra("EXTRA_THEME_PKG", themeInfo.packageName);
            intent.putExtra("EXTRA_THEME_NAME", themeInfo.name);
            intent.setPackage("com.model.x.launcher");
            context.sendBroadcast(intent);
            // Spaces are removed to form the folder name, e.g. "Black color" gives themeDir +
            // "Blackcolor/wallpaper.jpg".
            String folderName = themeInfo.name.replace(" ", "").trim();
            String wallpaperPath = StoragePaths.themeDir + folderName + "/wallpaper.jpg";
            // With a wallpaper file the dialog stays up here and the path goes to a background
            // task; this method returns without dismissing it.
            if (StoragePaths.fileExists(wallpaperPath)) {
                ThreadUtils.execute(new CallbackRunnable(22, this, wallpaperPath));
                return;
            }
            // No wallpaper file, so the dialog is closed and the grid rebinds at once to show the
            // new applied flags.
            dismissDialogAndRefresh();
            return;
        }
        postDelayed(new ApplyThemeRunnable(this, position, 1), 100L);
    }

    /**
     * Matches either a full package or a bare theme name, e.g. applyPackage "Neon" matches
     * "com.welrovan.theme.Neon".
     */
    public final boolean isCurrentTheme(String themePackage) {
        return TextUtils.equals(themePackage, applyPackage) || TextUtils.equals(themePackage, "com.welrovan.theme." + applyPackage);
    }

    public final void loadThemes() {
        // Clearing instead of reallocating keeps the list object refreshAdapter relies on.
        if (themes != null) {
            themes.clear();
        } else {
            themes = new ArrayList();
        }
        if (positionMap == null) {
            positionMap = new HashMap();
        } else {
            positionMap.clear();
        }
        // If the config fetch throws, config stays null and only the built-in entries are listed.
        String config = null;
        try {
            config = ThemeConfigService.getThemeConfig();
        } catch (Exception ignored) {
        }
        if (config != null) {
            final ArrayList downloaded = new ArrayList();
            try {
                // An exception at any entry ends parsing there, but entries already in downloaded
                // are kept because the sort step below still runs.
                JSONArray themeList = new JSONObject(config).getJSONArray("themes");
                for (int i = 0; i < themeList.length(); i++) {
                    JSONObject themeJson = themeList.getJSONObject(i);
                    ThemeInfo themeInfo = new ThemeInfo();
                    ArrayList categories = themeInfo.categories;
                    ArrayList previews = themeInfo.previews;
                    ArrayList largePreviews = themeInfo.previewsLarge;
                    // optString gives "" and optInt gives 0 for missing keys, so absent fields do
                    // not stop parsing.
                    themeInfo.name = themeJson.optString("theme_name");
                    themeInfo.basePath = StoragePaths.themeDir;
                    themeInfo.id = themeJson.optString("theme_id");
                    themeInfo.likeCount = themeJson.optInt("theme_like");

                    previews.clear();
                    JSONArray previewUrls = themeJson.optJSONArray("theme_preview");
                    if (previewUrls != null) {
                        for (int i2 = 0; i2 < previewUrls.length(); i2++) {
                            previews.add(Uri.encode(previewUrls.getString(i2), "-![.:/,%?&=]"));
                        }
                    }
                    JSONArray largePreviewUrls = themeJson.optJSONArray("theme_preview_9-19");
                    if (largePreviewUrls != null) {
                        for (int i3 = 0; i3 < largePreviewUrls.length(); i3++) {
                            largePreviews.add(Uri.encode(largePreviewUrls.getString(i3), "-![.:/,%?&=]"));
                        }
                    }
                    // The first large preview wins, then the first regular one; with neither,
                    // previewUrl is left unset.
                    if (ListUtils2.isNotEmpty(largePreviews)) {
                        themeInfo.previewUrl = (String) largePreviews.get(0);
                    } else if (ListUtils2.isNotEmpty(previews)) {
                        themeInfo.previewUrl = (String) previews.get(0);
                    }

                    categories.clear();
                    // A missing category_name throws here and ends parsing of the rest; an empty
                    // array makes get(0) throw with the same effect.
                    JSONArray categoryNames = themeJson.getJSONArray("category_name");
                    for (int i4 = 0; i4 < categoryNames.length(); i4++) {
                        categories.add(categoryNames.getString(i4));
                    }
                    if (categories != null) {
                        themeInfo.category = (String) categories.get(0);
                    }
                    themeInfo.zipUrl = themeJson.optString("zip_url");
                    themeInfo.downloadable = true;
                    // Built from the display name, e.g. "Neon" gives "com.welrovan.theme.Neon";
                    // the substring(19) calls below give the name back.
                    themeInfo.packageName = "com.welrovan.theme." + themeInfo.name;
                    themeInfo.applied = isCurrentTheme(themeInfo.packageName);
                    themeInfo.installedId = ThemeUtils.findThemeId(context, themeInfo.name);
                    // A theme is listed only if a file named after it exists in themeDir or, below
                    // Android Q, in the SD-card theme path; otherwise it is skipped.
                    File file = new File(themeInfo.basePath + themeInfo.packageName.substring(19));
                    if (file.exists()) {
                        themeInfo.lastModified = file.lastModified();
                        downloaded.add(themeInfo);
                    } else if (!Utilities.ATLEAST_Q) {
                        try {
                            themeInfo.basePath = FileUtil.getSDCardThemePath();
                            File sdCardFile = new File(themeInfo.basePath + themeInfo.packageName.substring(19));
                            if (sdCardFile.exists()) {
                                themeInfo.lastModified = sdCardFile.lastModified();
                                downloaded.add(themeInfo);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            try {
                // positionMap gets each entry's index in themes after sorting and before the final
                // reverse.
                Collections.sort(downloaded, new ThemeComparator(9));
                for (int i3 = 0; i3 < downloaded.size(); i3++) {
                    positionMap.put(((ThemeInfo) downloaded.get(i3)).packageName, themes.size());
                    themes.add(downloaded.get(i3));
                }
                downloaded.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Native is always listed, right after the downloaded themes.
        ThemeInfo nativeTheme = new ThemeInfo();
        nativeTheme.name = context.getString(R.string.native_theme);
        nativeTheme.packageName = "native";
        nativeTheme.previewKey = "theme_preview_native";
        nativeTheme.applied = isCurrentTheme(nativeTheme.packageName);
        nativeTheme.position = themes.size();
        themes.add(nativeTheme);
        positionMap.put(nativeTheme.packageName, nativeTheme.position);

        ThemeInfo launcherTheme = new ThemeInfo();
        launcherTheme.name = context.getString(R.string.android_default_theme);
        // Unknown model strings map to -1, which falls to default and gets the same package and
        // preview as heart, circle and normal.
        String launcherModel = SettingData.getLauncherModel(context);
        // The lover build renames the launcher entry and marks it built-in for every model.
        if (Utilities.IS_LOVER_LAUNCHER) {
            launcherTheme.name = "Colorful love";
            launcherTheme.builtIn = true;
        }
        final int modelType;
        switch (launcherModel) {
            case "launcher_model_normal_heart":
                modelType = 0;
                break;
            case "launcher_model_normal_circle":
                modelType = 1;
                break;
            case "launcher_model_normal":
                modelType = 2;
                break;
            case "launcher_model_ios":
                modelType = 3;
                break;
            case "launcher_model_s10":
                modelType = 4;
                break;
            default:
                modelType = -1;
                break;
        }
        switch (modelType) {
            case 0:
            case 1:
            case 2:
                launcherTheme.packageName = "com.model.x.launcher.androidL";
                launcherTheme.previewKey = "theme_preview_android_n";
                break;
            case 3:
                launcherTheme.packageName = "com.model.x.launcher.ios";
                launcherTheme.previewKey = "theme_preview_ios";
                // Only the ios model entry is renamed on the OS14 build.
                if (Utilities.IS_OS14_LAUNCHER) {
                    launcherTheme.name = "Texture";
                    launcherTheme.builtIn = true;
                    break;
                }
                break;
            case 4:
                launcherTheme.packageName = "com.model.x.launcher.s8.unity";
                launcherTheme.previewKey = "theme_preview_s8_unity";
                break;
            default:
                launcherTheme.packageName = "com.model.x.launcher.androidL";
                launcherTheme.previewKey = "theme_preview_android_n";
                break;
        }
        launcherTheme.applied = isCurrentTheme(launcherTheme.packageName);
        launcherTheme.position = themes.size();
        themes.add(launcherTheme);
        positionMap.put(launcherTheme.packageName, launcherTheme.position);

        // At most one group is added: XDROID's four entries, not downloadable, so applyTheme takes
        // the delayed path; else OS14's four; else lover's three. Other builds add none.
        if (Utilities.IS_XDROID_LAUNCHER) {
            ThemeInfo defaultTheme = new ThemeInfo();
            defaultTheme.name = "Violet";
            defaultTheme.packageName = "com.model.x.launcher.wallpaper_adapter4";
            defaultTheme.builtIn = true;
            defaultTheme.previewKey = "wallpaper_internal_preview_4";
            defaultTheme.applied = isCurrentTheme(defaultTheme.packageName);
            defaultTheme.position = themes.size();
            themes.add(defaultTheme);
            positionMap.put(defaultTheme.packageName, defaultTheme.position);

            ThemeInfo defaultTheme2 = new ThemeInfo();
            defaultTheme2.name = "Royal Blue";
            defaultTheme2.builtIn = true;
            defaultTheme2.packageName = "com.model.x.launcher.wallpaper_adapter3";
            defaultTheme2.previewKey = "wallpaper_internal_preview_3";
            defaultTheme2.applied = isCurrentTheme(defaultTheme2.packageName);
            defaultTheme2.position = themes.size();
            themes.add(defaultTheme2);
            positionMap.put(defaultTheme2.packageName, defaultTheme2.position);

            ThemeInfo defaultTheme3 = new ThemeInfo();
            defaultTheme3.name = "Forest Green";
            defaultTheme3.builtIn = true;
            defaultTheme3.packageName = "com.model.x.launcher.wallpaper_adapter2";
            defaultTheme3.previewKey = "wallpaper_internal_preview_2";
            defaultTheme3.applied = isCurrentTheme(defaultTheme3.packageName);
            defaultTheme3.position = themes.size();
            themes.add(defaultTheme3);
            positionMap.put(defaultTheme3.packageName, defaultTheme3.position);

            ThemeInfo defaultTheme4 = new ThemeInfo();
            defaultTheme4.name = "Cherry";
            defaultTheme4.builtIn = true;
            defaultTheme4.packageName = "com.model.x.launcher.wallpaper_adapter1";
            defaultTheme4.previewKey = "wallpaper_internal_preview_1";
            defaultTheme4.applied = isCurrentTheme(defaultTheme4.packageName);
            defaultTheme4.position = themes.size();
            themes.add(defaultTheme4);
            positionMap.put(defaultTheme4.packageName, defaultTheme4.position);
        } else if (Utilities.IS_OS14_LAUNCHER) {
            ThemeInfo defaultTheme = new ThemeInfo();
            defaultTheme.name = "Gradient";
            defaultTheme.packageName = "com.welrovan.theme.Gradient";
            defaultTheme.previewKey = "wallpaper_internal_preview_4";
            defaultTheme.applied = isCurrentTheme(defaultTheme.packageName);
            defaultTheme.position = themes.size();
            defaultTheme.downloadable = true;
            defaultTheme.builtIn = true;
            themes.add(defaultTheme);
            positionMap.put(defaultTheme.packageName, defaultTheme.position);

            ThemeInfo defaultTheme2 = new ThemeInfo();
            defaultTheme2.name = "Green";
            defaultTheme2.packageName = "com.welrovan.theme.Green";
            defaultTheme2.previewKey = "wallpaper_internal_preview_9";
            defaultTheme2.applied = isCurrentTheme(defaultTheme2.packageName);
            defaultTheme2.position = themes.size();
            defaultTheme2.downloadable = true;
            defaultTheme2.builtIn = true;
            themes.add(defaultTheme2);
            positionMap.put(defaultTheme2.packageName, defaultTheme2.position);

            ThemeInfo defaultTheme3 = new ThemeInfo();
            defaultTheme3.name = "Black color";
            defaultTheme3.packageName = "com.welrovan.theme.Black color";
            defaultTheme3.previewKey = "wallpaper_internal_preview_5";
            defaultTheme3.applied = isCurrentTheme(defaultTheme3.packageName);
            defaultTheme3.position = themes.size();
            defaultTheme3.downloadable = true;
            defaultTheme3.builtIn = true;
            themes.add(defaultTheme3);
            positionMap.put(defaultTheme3.packageName, defaultTheme3.position);

            ThemeInfo defaultTheme4 = new ThemeInfo();
            defaultTheme4.name = "Neon";
            defaultTheme4.packageName = "com.welrovan.theme.Neon";
            defaultTheme4.previewKey = "wallpaper_internal_preview_6";
            defaultTheme4.applied = isCurrentTheme(defaultTheme4.packageName);
            defaultTheme4.position = themes.size();
            defaultTheme4.downloadable = true;
            defaultTheme4.builtIn = true;
            themes.add(defaultTheme4);
            positionMap.put(defaultTheme4.packageName, defaultTheme4.position);
        } else if (Utilities.IS_LOVER_LAUNCHER) {
            ThemeInfo defaultTheme = new ThemeInfo();
            defaultTheme.name = "Nature love";
            defaultTheme.packageName = "com.welrovan.theme.Nature love";
            defaultTheme.previewKey = "wallpaper_internal_thumbnail_2";
            defaultTheme.applied = isCurrentTheme(defaultTheme.packageName);
            defaultTheme.position = themes.size();
            defaultTheme.downloadable = true;
            defaultTheme.builtIn = true;
            themes.add(defaultTheme);
            positionMap.put(defaultTheme.packageName, defaultTheme.position);

            ThemeInfo defaultTheme2 = new ThemeInfo();
            defaultTheme2.name = "Neon love";
            defaultTheme2.packageName = "com.welrovan.theme.Neon love";
            defaultTheme2.previewKey = "wallpaper_internal_thumbnail_3";
            defaultTheme2.applied = isCurrentTheme(defaultTheme2.packageName);
            defaultTheme2.position = themes.size();
            defaultTheme2.downloadable = true;
            defaultTheme2.builtIn = true;
            themes.add(defaultTheme2);
            positionMap.put(defaultTheme2.packageName, defaultTheme2.position);

            ThemeInfo defaultTheme3 = new ThemeInfo();
            defaultTheme3.name = "Pink love";
            defaultTheme3.packageName = "com.welrovan.theme.Pink love";
            defaultTheme3.previewKey = "wallpaper_internal_thumbnail_4";
            defaultTheme3.applied = isCurrentTheme(defaultTheme3.packageName);
            defaultTheme3.position = themes.size();
            defaultTheme3.builtIn = true;
            defaultTheme3.downloadable = true;
            themes.add(defaultTheme3);
            positionMap.put(defaultTheme3.packageName, defaultTheme3.position);
        }
        // After the reverse, index p holds the entry stored at n-1-p; e.g. 3 downloaded plus
        // native and launcher make n=5, and native, stored at 3, is shown at 1.
        Collections.reverse(themes);
    }

    @Override
    public void setApply(String packageName) {
        applyPackage = packageName;
        if (packageName == null) {
            applyPackage = context.getPackageName();
        }
        super.setApply(packageName);
    }

}
