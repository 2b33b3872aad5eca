/*
 * Routes each received broadcast to one of twenty handlers, chosen by the type fixed at
 * construction: types 0 to 18 each have their own branch, and any other value, including the 19
 * set by the no-argument constructor, takes the default branch. Each branch casts the shared
 * target to the one class it expects and reads or writes that object's fields directly. The
 * branches update switch icons, rebuild a tinted bubble bitmap, open and close a full-screen
 * overlay panel, pass package and connectivity changes on to listeners, and refresh theme,
 * wallpaper and feedback lists. A receiver must be built with a target whose class matches its
 * type, or the cast in onReceive fails on the first broadcast.
 */
package unnamed;

import android.animation.Animator;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.UserHandle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.example.feedback_client.GetFeedBackService;
import com.example.feedback_client.MainActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperCategoryView;
import com.welrovan.theme.store.WallpaperLatestView;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.liveeffectlib.LiveEffectItem;
import com.liveeffectlib.blooba.WaterDropItem;
import com.liveeffectlib.edit.EditActivity;
import com.liveeffectlib.edit.EffectContainerView;
import com.liveeffectlib.edit.LiveEffectContainerView;
import com.weather.widget.LiuDigtalClock;
import com.jallevia.switchwidget.SwitchViewImageView;
import com.jallevia.switchwidget.util.RingtoneSeekBar;
import com.jallevia.widget.clock.ClockView;
import com.jallevia.launcher.setting.data.SettingData;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import services.ControlCenterService;

public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Selects the branch of onReceive for every broadcast; it is final, so a receiver keeps
     * handling one kind of target for its whole life.
     */
    public final int type;
    /**
     * Holds the object the selected branch works on, stored as Object and cast anew on each
     * broadcast; the default branch expects a WeakReference to a WifiSwitchController instead of
     * the object itself.
     */
    public Object target;

    /**
     * Pairs a target with the branch number that knows its class; the caller must make sure the
     * two agree.
     */
    public ActionReceiver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Leaves target null and sets type 19, which has no branch of its own, so such a receiver uses
     * the default branch.
     */
    public ActionReceiver() {
        type = 19;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Shared icon index for the Bluetooth and Wi-Fi branches; it starts at 0, so any state
        // those branches do not map explicitly ends up reported as 0.
        int i = 0;
        switch (type) {
            case 0: {
                // The switch itself works out the next index, and the broadcast only repaints the
                // image with the icon at that position.
                DataSwitch t = (DataSwitch) target;
                // The index returned must be within iconIds.
                int index = t.nextIndex();
                t.imageView.setImageResource(t.iconIds[index]);
                break;
            }
            case 1: {
                SystemSettingSwitch t = (SystemSettingSwitch) target;
                int[] icons = t.iconIds;
                // Only states 0 and 1 change the icon; any other value leaves the last icon
                // showing.
                int state = t.getCurrentState();
                switch (state) {
                    case 0:
                        ((SwitchViewImageView) t.imageView).setImageResource(icons[0]);
                        break;
                    case 1:
                        ((SwitchViewImageView) t.imageView).setImageResource(icons[1]);
                        break;
                }
                break;
            }
            case 2: {
                BloobaController t = (BloobaController) target;
                // Two actions are handled: one swaps the bubble bitmap for an image file and the
                // other loads the bubble settings from a JSON config; any other action does
                // nothing.
                String action = intent.getAction();
                if (TextUtils.equals(action, "change_blooba")) {
                    // A broadcast without a path keeps the current bitmap and size untouched.
                    if (intent.getStringExtra("blooba_path") != null) {
                        // Tinting happens only when colors were set by an earlier config
                        // broadcast; with null colors the image is decoded and used as it is.
                        if (t.waterDrop != null && t.waterDrop.colors != null) {
                            Bitmap bitmap = BitmapFactory.decodeFile(intent.getStringExtra("blooba_path"));
                            Bitmap temp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(temp);
                            Paint paint = new Paint();
                            int[] colors = t.waterDrop.colors;
                            // One color tints the image through a MULTIPLY color filter, so each
                            // channel becomes image times color divided by 255; white areas take
                            // the full color and black stays black.
                            if (colors.length == 1) {
                                paint.setColorFilter(new PorterDuffColorFilter(colors[0],
                                        PorterDuff.Mode.MULTIPLY));
                            } else {
                                // Two colors first fill the bitmap with a horizontal gradient from
                                // colors[0] at x 0 to colors[1] at the right edge; CLAMP only
                                // affects points outside that span.
                                Shader linearGradient = new LinearGradient(0, 0, bitmap.getWidth(), 0,
                                        colors[0], colors[1], Shader.TileMode.CLAMP);
                                paint.setShader(linearGradient);
                                canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);
                                // The shader is cleared before the image is drawn, so the image is
                                // not replaced by the gradient; the MULTIPLY transfer mode then
                                // multiplies the image into the gradient already on the canvas.
                                paint.setShader(null);
                                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
                            }
                            canvas.drawBitmap(bitmap, 0, 0, paint);
                            // The tinted copy replaces the decoded original, which is not kept.
                            t.bitmapHolder = new BitmapHolder(temp);
                        } else {
                            t.bitmapHolder = new BitmapHolder(BitmapFactory.decodeFile(intent.getStringExtra("blooba_path")));
                        }


                        if (t.waterDrop != null) {
                            // A size of zero counts as unset, and the 0.4 default is written back
                            // so later broadcasts see it.
                            if (t.waterDrop.bubbleSize == 0.0) {
                                t.waterDrop.bubbleSize = 0.4;
                            }
                            // The bubble is a square whose side is the given fraction of the
                            // shorter side of the controller's area; for example width 1080,
                            // height 1920 and size 0.4 give min 1080 times 0.4, a 432 by 432
                            // bitmap.
                            int length = (int) (Math.min(t.width, t.height) * t.waterDrop.bubbleSize);

                            // Scaling ignores the image's aspect ratio, so a non-square image
                            // comes out stretched to the square.
                            t.bitmapHolder.bitmap = Bitmap.createScaledBitmap(t.bitmapHolder.bitmap, length, length, false);
                        }
                    }
                } else if (TextUtils.equals(action, "change_border_path")) {
                    try {
                        String waterDropJson = intent.getStringExtra("edit_config");
                        // The config is JSON with an effects array; every entry must carry all the
                        // keys read below, or getString, getInt or getDouble throws and the catch
                        // ends the parsing.
                        JSONObject jsonObject = new JSONObject(waterDropJson);
                        JSONArray jsonArray = jsonObject.getJSONArray("effects");
                        // Each entry overwrites the same water-drop fields, so with several
                        // entries the last one that parses wins, and a toast appears once per
                        // entry.
                        for (int index = 0; index < jsonArray.length(); index ++) {
                            JSONObject effectsJSONObject = jsonArray.getJSONObject(index);
                            String quality = effectsJSONObject.getString("quality");
                            // Border paths come as one string separated by semicolons, while
                            // orientation, compare type and bubble color are separated by commas.
                            String[] borderPath = effectsJSONObject.getString("borderPath").split(";");
                            int dividePoint = effectsJSONObject.getInt("dividePoint");
                            String divideType = effectsJSONObject.getString("divideType");
                            int bgWidth = effectsJSONObject.getInt("bgWidth");
                            int bgHeight = effectsJSONObject.getInt("bgHeight");
                            String[] orientations = effectsJSONObject.getString("orientation").split(",");
                            String[] compareType = effectsJSONObject.getString("compareType").split(",");
                            String[] waterColors = effectsJSONObject.getString("bubbleColor").split(",");
                            int[] colors = new int[waterColors.length];
                            // An empty bubbleColor string splits to a single empty item and turns
                            // into null colors, which turns off tinting for the next image; a
                            // single number gives one-color tinting and two numbers give a
                            // gradient.
                            if (waterColors.length == 1) {
                                if (!TextUtils.equals(waterColors[0], "")) {
                                    colors[0] = Integer.parseInt(waterColors[0]);
                                } else {
                                    colors = null;
                                }
                            } else if (waterColors.length == 2) {
                                colors[0] = Integer.parseInt(waterColors[0]);
                                colors[1] = Integer.parseInt(waterColors[1]);
                            }
                            double bubbleSize = effectsJSONObject.getDouble("bubbleSize");
                            double bubbleSpeed = effectsJSONObject.getDouble("bubbleSpeed");

                            // All fields of an entry are assigned only after the whole entry has
                            // parsed, so an entry that fails partway leaves the water drop
                            // unchanged, while changes from earlier entries stay.
                            t.waterDrop.quality = quality;
                            t.waterDrop.borderPaths = borderPath;
                            t.waterDrop.dividePoint = dividePoint;
                            t.waterDrop.divideType = divideType;
                            t.waterDrop.bgWidth = bgWidth;
                            t.waterDrop.bgHeight = bgHeight;
                            t.waterDrop.orientations = orientations;
                            t.waterDrop.compareTypes = compareType;
                            t.waterDrop.colors = colors;
                            t.waterDrop.bubbleSize = bubbleSize;
                            t.waterDrop.bubbleSpeed = bubbleSpeed;

                            Toast.makeText(t.context, "设置成功", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            }
            case 3: {
                BluetoothIconUpdater t = (BluetoothIconUpdater) target;
                // With no Bluetooth adapter the index stays 0, so the off icon shows; iconIds
                // needs at least two entries because an enabled adapter uses index 1.
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null) {
                    i = adapter.isEnabled() ? 1 : 0;
                }
                t.imageView.setImageResource(t.iconIds[i]);
                break;
            }
            case 4: {
                ClockView t = (ClockView) target;
                ClockTickTask tickTask = t.tickTask;
                Handler handler = t.handler;
                // Removing the pending tick before posting it again leaves exactly one queued, so
                // the clock redraws right away without a second tick chain starting.
                if (handler != null && tickTask != null) {
                    handler.removeCallbacks(tickTask);
                    handler.post(tickTask);
                }
                break;
            }
            case 5: {
                String action = intent.getAction();
                final ControlCenterService t = (ControlCenterService) target;
                // The preference is checked on every broadcast, so turning the control center off
                // reaches the service on its next broadcast, whatever the action.
                if (!PreferenceManager.getDefaultSharedPreferences(t).getBoolean("pref_enable_control_center", false)) {
                    // From API 26 only the foreground state and its notification are dropped;
                    // older versions stop the service itself.
                    if (Build.VERSION.SDK_INT >= 26) {
                        t.stopForeground(true);
                    } else {
                        t.stopSelf();
                    }
                } else {
                    WindowManager windowManager = (WindowManager) t.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                    if (TextUtils.equals(action, t.getPackageName() + ".service_open_control_center")) {
                        intent.getBooleanExtra("isBottom", false);

                        WindowManager wm = (WindowManager) t.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                        // Any panel still attached is removed first, because adding a view that is
                        // already attached throws; when nothing is attached the exception is only
                        // printed.
                        try {
                            wm.removeView(t.panel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        WindowManager.LayoutParams mLayout = new WindowManager.LayoutParams();
                        // From Android O overlays must use the application overlay type; older
                        // versions use the phone window type.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            mLayout.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                        } else {
                            mLayout.type = WindowManager.LayoutParams.TYPE_PHONE;
                        }

                        mLayout.format = PixelFormat.TRANSPARENT;
                        mLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        mLayout.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        mLayout.x = 0;
                        mLayout.y = 0;

                        // Width and height are replaced with the real display size, which includes
                        // system bars, and together with the layout flags the panel covers the
                        // entire screen from the top-left corner.
                        Display display = wm.getDefaultDisplay();
                        Point screenSize = new Point();
                        display.getRealSize(screenSize);
                        mLayout.width = screenSize.x;
                        mLayout.height = screenSize.y;
                        mLayout.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN |
                                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
                        mLayout.gravity = Gravity.LEFT | Gravity.TOP;

                        // A new panel is built only while the created flag is set, and the flag is
                        // then cleared, so later openings reuse the same panel object.
                        if (t.created) {
                            t.panel = new ControlCenterPanel(t, true);
                            t.created = false;
                        }
                        try {
                            // The panel is attached fully transparent and show is called
                            // afterwards, which leaves it to the panel to bring it into view.
                            t.panel.setAlpha(0);
                            wm.addView(t.panel, mLayout);
                            t.panel.show();
                            t.getApplicationContext();

                        } catch (SecurityException e) {
                            e.printStackTrace();
                            Toast.makeText(t, "Permission denied! Permission needed: Draw over other apps", Toast.LENGTH_LONG).show();
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                        try {
                            // Once the panel is open the floating button is removed from the
                            // window manager, using the manager fetched before the branch split.
                            windowManager.removeView(t.button);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (TextUtils.equals(action, t.getPackageName() + ".service_close_control_center")) {
                        t.refreshPanel();
                        try {
                            // Closing only happens when the panel is expanded; a collapsed panel
                            // stays attached.
                            if (t.panel.isExpanded) {
                                Animator animator = t.panel.getCloseAnimator();
                                animator.addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        try {
                                            t.panel.isExpanded = false;
                                            windowManager.removeView(t.panel);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                });
                                t.panel.startAnimator(animator);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (TextUtils.equals(action, t.getPackageName() + ".hide_control_center_button")) {
                        // Hiding the button ignores the exception thrown when it is not attached.
                        try {
                            windowManager.removeView(t.button);
                        } catch (Exception e) {
                        }
                    } else if (TextUtils.equals(action, t.getPackageName() + ".show_control_center_button")) {
                        // Showing the button is left to the service's refresh of its panel.
                        t.refreshPanel();
                    }
                }
                break;
            }
            case 6: {
                GlideConnectivityMonitor t = (GlideConnectivityMonitor) target;
                // Work happens only on a change of connectivity, not on every broadcast. Glide's
                // listener restarts the unfinished requests once connected and does nothing when
                // the connection is lost.
                boolean wasConnected = t.connected;
                // The previous value is read before the field is overwritten, since it is the only
                // way to tell whether connectivity changed.
                t.connected = GlideConnectivityMonitor.isConnected(context);
                if (wasConnected != t.connected) {
                    Log.isLoggable("ConnectivityMonitor", Log.DEBUG);
                    t.listener.onConnectivityChanged(t.connected);
                }
                break;
            }
            case 7: {
                // Only this action is handled, and an intent without the item extra is ignored.
                if (TextUtils.equals(intent.getAction(), "action_change_live_effect_item")) {
                    final LiveEffectItem item = intent.getParcelableExtra("extra_rgb_light_item");
                    if (item != null) {
                        EffectContainerView container = ((EditActivity) target).effectContainer;
                        // The item is applied at the selected slot first; the loop after it only
                        // updates the label shown for that slot.
                        container.applyItem(item, container.selectedIndex);
                        for (LiveEffectContainerView containerView : container.containerViews) {
                            // Each container view's tag holds its slot index, and the search ends
                            // at the first view whose tag matches the selection.
                            int viewIndex = (int) containerView.getTag();
                            if (viewIndex == container.selectedIndex) {
                                String name = item.getName();
                                // The adapter is refreshed only when the name really changed,
                                // which avoids an extra redraw when the same item is applied
                                // again.
                                if (!TextUtils.equals(containerView.adapter.label, name)) {
                                    containerView.adapter.label = name;
                                    containerView.adapter.notifyDataSetChanged();
                                }
                                break;
                            }
                        }

                    }
                }
                break;
            }
            case 8: {
                WidgetHost t = (WidgetHost) target;
                if (TextUtils.equals(intent.getAction(), "com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE")) {
                    // A missing widget id extra defaults to this host's own id, so such a
                    // broadcast is treated as meant for this host.
                    int id = intent.getIntExtra("appWidgetId", t.widgetId);
                    if (id == t.widgetId) {
                        t.setWidgetId(t.widgetId);
                    }
                }
                break;
            }
            case 9: {
                WallpaperHolder t = (WallpaperHolder) target;
                String action = intent.getAction();
                // Both actions re-read the two sensitivities from preferences, with 0.5 when a
                // value is unset; only the first action also rebuilds the wallpaper items and
                // refreshes the view.
                if (TextUtils.equals(action, "action_changed_live_wallpaper_items")) {
                    if (t.parallax != null) {
                        String path = PrefsUtils.getLiveWallpaperKey(t.appContext);
                        int type = PrefsUtils.getPrefs(t.appContext).getInt("pref_live_wallpaper_type", 0);
                        ArrayList items = WallpaperListBuilder.build(t.appContext, type, path);
                        float sensitivityX = PrefsUtils.getPrefs(t.appContext).getFloat("parallax_wallpaper_sensitivity_x", 0.5f);
                        float sensitivityY = PrefsUtils.getPrefs(t.appContext).getFloat("parallax_wallpaper_sensitivity_y", 0.5f);
                        ParallaxLayer parallaxLayer = null;
                        if (t.parallax.layers != null) {
                            // The search stops at the first layer that is a ParallaxLayer, so only
                            // that layer gets the new sensitivity, plus the holder's own field; a
                            // null layer list skips the search.
                            for (LayerEntry entry : t.parallax.layers) {
                                if (entry.layer instanceof ParallaxLayer) {
                                    parallaxLayer = (ParallaxLayer) entry.layer;
                                } else {
                                    parallaxLayer = null;
                                }
                                if (parallaxLayer != null) {
                                    break;
                                }
                            }
                        }
                        if (parallaxLayer != null) {
                            parallaxLayer.sensitivityX = sensitivityX;
                        }
                        t.parallax.sensitivityX = sensitivityX;
                        parallaxLayer = null;
                        // The same search runs again for the Y value and finds the same first
                        // ParallaxLayer.
                        if (t.parallax.layers != null) {
                            for (LayerEntry entry : t.parallax.layers) {
                                if (entry.layer instanceof ParallaxLayer) {
                                    parallaxLayer = (ParallaxLayer) entry.layer;
                                } else {
                                    parallaxLayer = null;
                                }
                                if (parallaxLayer != null) {
                                    break;
                                }
                            }
                        }
                        if (parallaxLayer != null) {
                            parallaxLayer.sensitivityY = sensitivityY;
                        }
                        t.parallax.sensitivityY = sensitivityY;
                        // Items and both sensitivities are set before refresh is called, so the
                        // refresh sees all new values at once.
                        t.parallax.items = items;
                        t.parallax.refresh();
                    }
                } else if (TextUtils.equals(action, "action_parallax_sensitivity_change")) {
                    if (t.parallax != null) {
                        float sensitivityX = PrefsUtils.getPrefs(t.appContext).getFloat("parallax_wallpaper_sensitivity_x", 0.5f);
                        float sensitivityY = PrefsUtils.getPrefs(t.appContext).getFloat("parallax_wallpaper_sensitivity_y", 0.5f);
                        ParallaxLayer parallaxLayer = null;
                        if (t.parallax.layers != null) {
                            for (LayerEntry entry : t.parallax.layers) {
                                if (entry.layer instanceof ParallaxLayer) {
                                    parallaxLayer = (ParallaxLayer) entry.layer;
                                } else {
                                    parallaxLayer = null;
                                }
                                if (parallaxLayer != null) {
                                    break;
                                }
                            }
                        }
                        if (parallaxLayer != null) {
                            parallaxLayer.sensitivityX = sensitivityX;
                        }
                        t.parallax.sensitivityX = sensitivityX;
                        parallaxLayer = null;
                        if (t.parallax.layers != null) {
                            for (LayerEntry entry : t.parallax.layers) {
                                if (entry.layer instanceof ParallaxLayer) {
                                    parallaxLayer = (ParallaxLayer) entry.layer;
                                } else {
                                    parallaxLayer = null;
                                }
                                if (parallaxLayer != null) {
                                    break;
                                }
                            }
                        }
                        if (parallaxLayer != null) {
                            parallaxLayer.sensitivityY = sensitivityY;
                        }
                        t.parallax.sensitivityY = sensitivityY;
                    }
                }
                break;
            }
            case 10: {
                PackageMonitor monitor = (PackageMonitor) target;
                String action = intent.getAction();
                // Every callback gets the calling process's user, since these broadcasts carry no
                // user of their own.
                UserHandle user = android.os.Process.myUserHandle();
                if (Intent.ACTION_PACKAGE_CHANGED.equals(action)
                        || Intent.ACTION_PACKAGE_REMOVED.equals(action)
                        || Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                    // The package name is the scheme-specific part of the data URI, for example
                    // the part after the colon in package:name; an empty name skips every
                    // listener.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                    if (packageName != null && packageName.length() != 0) {
                        if (Intent.ACTION_PACKAGE_CHANGED.equals(action)) {
                            for (PackageMonitor.Listener listener : monitor.getPackageListeners()) {
                                listener.onPackageChanged(packageName, user);
                            }
                        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                            // A removal that is part of an update is ignored here, because the
                            // matching added broadcast reports it as a change.
                            if (!replacing) {
                                for (PackageMonitor.Listener listener : monitor.getPackageListeners()) {
                                    listener.onPackageRemoved(packageName, user);
                                }
                            }
                        } else if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                            for (PackageMonitor.Listener listener : monitor.getPackageListeners()) {
                                // An add with the replacing flag means an existing package was
                                // updated, so listeners get a change instead of an add.
                                if (!replacing) {
                                    listener.onPackageAdded(packageName, user);
                                } else {
                                    listener.onPackageChanged(packageName, user);
                                }
                            }
                        }
                    }
                } else if (Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE.equals(action)) {
                    // Unlike the other branches, a missing replacing flag defaults to the opposite
                    // of the compatibility mode setting.
                    boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, !ConfigFlags.compatMode);
                    String[] packages = intent.getStringArrayExtra(Intent.EXTRA_CHANGED_PACKAGE_LIST);
                    for (PackageMonitor.Listener listener : monitor.getPackageListeners()) {
                        listener.onPackagesAvailable(packages, user, replacing);
                    }
                } else if (Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE.equals(action)) {
                    boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                    String[] packages = intent.getStringArrayExtra(Intent.EXTRA_CHANGED_PACKAGE_LIST);
                    for (PackageMonitor.Listener listener : monitor.getPackageListeners()) {
                        listener.onPackagesUnavailable(packages, user, replacing);
                    }
                }
                break;
            }
            case 11: {
                LiuDigtalClock t = (LiuDigtalClock) target;
                ConnectivityManager cm
                        = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // A weather refresh needs all three: an active network, that network available,
                // and the user-present action sent when the device is unlocked.
                NetworkInfo info = cm.getActiveNetworkInfo();
                String action = intent.getAction();
                boolean b = info != null && info.isAvailable() && Intent.ACTION_USER_PRESENT.equals(action);
                if (b) {
                    long time = LauncherHelper2.currentTimeMillis();
                    long timeStamp = 0;
                    // A stored value of the wrong type throws, and the bad entry is then removed
                    // so the next unlock reads 0.
                    try {
                        timeStamp = LiuDigtalClock.getPrefs(t).getLong("time_stamp", 0);
                    } catch (Exception e) {
                        LiuDigtalClock.getPrefs(t).edit().remove("time_stamp").commit();
                    }
                    // A timestamp of 0 means no earlier update was recorded, and then no update
                    // runs here.
                    if (timeStamp != 0) {
                        // Elapsed time is cut to whole hours before comparing, so an update needs
                        // at least 5 full hours; for example 18,000,000 ms gives 5 and refreshes,
                        // while 4 hours 59 minutes gives 4 and does not.
                        if ((time - timeStamp) / 3600000 > 4) {
                            LiuDigtalClock.automaticUpdateWeather(context, t);
                        }
                    }
                }
                break;
            }
            case 12: {
                // Only this action triggers the update; other broadcasts to this receiver are
                // ignored.
                if (TextUtils.equals(intent.getAction(), "action_changed_live_wallpaper_items")) {
                    ((WallpaperUpdater) target).update();
                }
                break;
            }
            case 13: {
                MainActivity t = (MainActivity) target;
                if (TextUtils.equals(intent.getAction(), GetFeedBackService.ACTION_FEEDBACK_DATA)) {
                    String list = intent.getStringExtra("data");
                    // An empty or missing data string changes nothing and does not refresh the
                    // list.
                    if (!TextUtils.isEmpty(list)) {
                        ArrayList<FeedbackItem> temp = ListUtils2.parse(list);
                        // New items are put before the existing ones, so the newest batch shows at
                        // the top.
                        t.feedbackList.addAll(0, temp);
                        if (!t.feedbackList.isEmpty()) {
                            long lastTime = 0;
                            // The saved time is the largest timestamp in the whole list, not just
                            // in the new batch; for example stamps 100, 250 and 180 store 250.
                            for (FeedbackItem item : t.feedbackList) {
                                if (lastTime < item.timestamp) {
                                    lastTime = item.timestamp;
                                }
                            }
                            t.editor.putLong("time", lastTime).commit();
                        }

                        t.adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 14: {
                MineThemeTabView t = (MineThemeTabView) target;
                String action = intent.getAction();
                if (TextUtils.equals(action, "uninstall_theme")) {
                    int position = intent.getIntExtra("uninstall_position", 0);
                    String uninstallPkg = intent.getStringExtra("uninstall_pkg");
                    String uninstallName = intent.getStringExtra("uninstall_name");
                    Context context1 = t.context;

                    // When the theme being removed is the applied one, theme 1 is applied first so
                    // the desktop is not left using a removed theme.
                    if (TextUtils.equals(t.applyPackage, uninstallPkg)) {
                        t.applyTheme(1);
                    }
                    try {
                        // getPackageInfo throws when no such package is installed, which sends
                        // control to the catch below that deletes the theme's local files.
                        context1.getPackageManager().getPackageInfo(uninstallPkg, PackageManager.GET_ACTIVITIES);
                        // the theme is an installed package: ask the system to uninstall it
                        try {
                            Uri packageUri = Uri.parse("package:" + uninstallPkg);
                            Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
                            context1.startActivity(uninstallIntent);
                        } catch (Exception e) {
                        }
                    } catch (Exception e) {
                        // Positions outside the theme list skip the deletion but still refresh the
                        // adapter.
                        if (position >= 0 && position < t.themes.size()) {
                            String packageName = ((ThemeInfo) t.themes.get(position)).packageName;
                            // The listed built-in theme names are never deleted from storage.
                            if (!TextUtils.equals("native", packageName)
                                    && !TextUtils.equals("com.model.x.launcher.androidL", packageName)
                                    && !TextUtils.equals("com.model.x.launcher.s8", packageName)
                                    && !TextUtils.equals("com.model.x.launcher.s8.unity", packageName)
                                    && !TextUtils.equals("com.model.x.launcher.colortheme", packageName)) {
                                // Only names longer than 22 characters are handled; the first 19
                                // characters are dropped and the rest names both a folder and a
                                // zip under the theme's base path, so a 30-character name gives an
                                // 11-character folder name.
                                if (packageName.length() > 22) {
                                    String dir = packageName.substring(19);
                                    File themeFile = new File(((ThemeInfo) t.themes.get(position)).basePath + dir);
                                    File themeZip = new File(((ThemeInfo) t.themes.get(position)).basePath + dir + ".zip");
                                    boolean isFoler = themeFile.exists();
                                    boolean isFile = themeZip.exists();

                                    // Both the folder and the zip are removed when either exists,
                                    // and only then is the uninstalled-theme broadcast sent to the
                                    // launcher package so its theme lists reload.
                                    if (isFoler || isFile) {
                                        StoragePaths.deleteDir(themeFile.getPath());
                                        String path = themeZip.getPath();
                                        try {
                                            File file = new File(path);
                                            file.delete();
                                        } catch (Exception ex) {
                                        }

                                        Intent refreshIntent = new Intent();
                                        refreshIntent.setAction("com.welrovan.themeaction_uninstalled_theme");
                                        refreshIntent.setPackage("com.model.x.launcher");
                                        context1.sendBroadcast(refreshIntent);
                                    }
                                }
                            }
                        }
                        t.refreshAdapter();
                    }
                    // The uninstall event is recorded in both paths, whether the system uninstall
                    // was started or the local files were handled.
                    MobclickThemeReceiver.sendEvent(context1, "uninstall");
                } else if (TextUtils.equals(action, t.getContext().getPackageName() + ".ACTION_APPLY_THEME")) {
                    String fileName = intent.getStringExtra("EXTRA_THEME_FILE_NAME");
                    // The theme file name is preferred and the package extra is used only when the
                    // file name is empty; if both are empty, setApply is skipped.
                    if (TextUtils.isEmpty(fileName)) {
                        fileName = intent.getStringExtra("EXTRA_THEME_PKG");
                    }
                    if (!TextUtils.isEmpty(fileName)) {
                        t.setApply(fileName);
                    }
                    // The applied theme is kept for the desktop and the next opening of Mine ("" names no theme file).
                    String themeFile = intent.getStringExtra("EXTRA_THEME_FILE_NAME");
                    SettingData.setThemePackageName(context, intent.getStringExtra("EXTRA_THEME_PKG"));
                    SettingData.setThemeFileName(context, themeFile == null ? "" : themeFile);
                    if (t.themes != null) {
                        // Every theme is marked applied or not by comparing both its name and its
                        // package name to applyPackage, so exactly the matching themes show as
                        // applied.
                        for (Object o : t.themes) {
                            ThemeInfo info = (ThemeInfo) o;
                            boolean b = TextUtils.equals(info.name, t.applyPackage)
                                    || TextUtils.equals(info.packageName, t.applyPackage);
                            info.applied = b;
                        }
                    }
                    if (t.adapter != null) {
                        t.adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 15: {
                MineWallpaperView t = (MineWallpaperView) target;
                // This branch reloads the wallpapers on every broadcast, whatever its action.
                t.items = WallpaperRepository.loadWallpapers();
                t.adapter.notifyDataSetChanged();
                break;
            }
            case 16: {
                RingtoneSeekBar t = (RingtoneSeekBar) target;
                if (intent != null) {
                    // In the normal, vibrate and silent modes the bar shows the current ring
                    // stream volume; any other mode leaves it unchanged.
                    switch (t.audioManager.getRingerMode()) {
                        case AudioManager.RINGER_MODE_NORMAL:
                        case AudioManager.RINGER_MODE_VIBRATE:
                            t.seekBar.setProgress(t.audioManager.getStreamVolume(AudioManager.STREAM_RING));
                            break;
                        case AudioManager.RINGER_MODE_SILENT:
                            t.seekBar.setProgress(t.audioManager.getStreamVolume(AudioManager.STREAM_RING));
                            break;
                    }
                }
                break;
            }
            case 17: {
                ThemeTabActivity t = (ThemeTabActivity) target;
                String action = intent.getAction();

                // Installing and uninstalling a theme both refresh the theme tab and the wallpaper
                // tab.
                if (TextUtils.equals(action, "com.welrovan.themeaction_uninstalled_theme")
                        || TextUtils.equals(action, "com.welrovan.themeaction_installed_theme")) {
                    // The refreshing flag is set only while the two tabs reload and is cleared
                    // right after.
                    t.refreshing = true;
                    t.themeTab.refreshAdapter();
                    t.wallpaperTab.refreshAdapter();
                    t.refreshing = false;
                }
                break;
            }
            case 18: {
                WallpaperTabActivity t = (WallpaperTabActivity) target;
                if (TextUtils.equals(intent.getAction(), "com.welrovan.theme_WALLPAPER_ONLINE_ACTION")) {
                    t.refreshing = true;

                    // Either view may not exist yet, so each is refreshed only when present.
                    if (t.categoryView != null) {
                        t.categoryView.refreshAdapter();
                    }
                    if (t.latestView != null) {
                        t.latestView.refreshAdapter();
                    }
                    t.refreshing = false;
                }
                break;
            }
            default:
                // A null intent returns before the weak reference is read.
                if (intent == null) {
                    return;
                }
                // The controller is held through a WeakReference, so once it has been collected,
                // get returns null and the broadcast is ignored.
                WifiSwitchController t = ((WeakReference<WifiSwitchController>) target).get();
                if (t != null && TextUtils.equals(intent.getAction(), WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                    int state = t.wifiManager.getWifiState();
                    // Enabled maps to 1 and disabled to 0; the enabling, disabling and unknown
                    // states fall through with the index still 0, so they report 0.
                    switch (state) {
                        case WifiManager.WIFI_STATE_ENABLED:
                            i = 1;
                            break;
                        case WifiManager.WIFI_STATE_DISABLED:
                            i = 0;
                            break;
                    }

                    switch (i) {
                        case 0:
                            t.onWifiStateChanged(0);
                            break;
                        case 1:
                            t.onWifiStateChanged(1);
                            break;
                    }
                }
                break;
        }
    }
}
