/*
 * Carries out whichever entry the user taps in a workspace item's quick-action menu. One object is
 * created per menu, holding the workspace, the pressed item's info, its view and the drag object,
 * and the single callback switches on the tapped action id. Most branches read the item's package
 * name or component, then start an activity, show a dialog, or change the model and database
 * through the launcher's helpers. The move, ungroup and hide branches also remove views from their
 * cell layouts and drop the matching time-tick observers, so the screen stays in step with the
 * model.
 */
package com.jallevia.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.colorpicker.ColorPickerPreference;
import com.cool.launcher.folder.FolderExpandBgBean;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrovan.editlib.EditInfoActivity;
import com.lib.request.Request;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.model.x.launcher.R;
import com.widgetbox.lib.framewidget.FrameEditActivity;
import com.jallevia.launcher.blur.LauncherRootBlurView;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.jallevia.launcher.dialog.MaterialDialog;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.hideapps.App;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.theme.ThemeUtil;
import com.jallevia.launcher.widget.ComposeWidgetBottomDialogFragment;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.launcher.widget.NewComposeWidgetView;
import com.jallevia.launcher.widget.QuickAction;
import com.jallevia.launcher.widget.QuickAction$onActionListener;
import com.jallevia.widget.FreeStyleWrapView;
import com.jallevia.widget.clock.ClockSettingActivity;
import com.jallevia.widget.flip.FlipWidgetView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActionFreeStyleWidget;
import unnamed.FolderExpandBgAdapter;
import unnamed.FolderExpandBgCallback;
import unnamed.FrameWidgetView;
import unnamed.FreeStyleEditHolder;
import unnamed.FreeStyleWidget;
import unnamed.LauncherHelper2;
import unnamed.RecyclerViewUpdateRunnable;

/**
 * Listener given to a quick-action menu. Its four final fields are captured when the menu is
 * built, and onActionClick reads them later, when the user picks an entry.
 */
final class Workspace$25 implements QuickAction$onActionListener {
    final Workspace outer;
    final ItemInfo info;
    final View view;
    /**
     * Drag object captured when the menu was built. Some branches use it, and others use the
     * object handed to onActionClick. The two are typed the same and can be told apart only by
     * which one each branch reads.
     */
    final DropTarget$DragObject dragObj;

    /**
     * Stores the workspace and the pressed item's info, view and drag object. Nothing is computed
     * here, so the fields keep whatever the caller passed, including null.
     */
    public Workspace$25(Workspace workspace, ItemInfo info, View view, DropTarget$DragObject dragObj) {
        this.outer = workspace;
        this.info = info;
        this.view = view;
        this.dragObj = dragObj;
    }

    /**
     * Runs one action for the captured item. The package name is worked out first because several
     * actions use it. The switch then picks the action by id, and unknown ids do nothing. dragView
     * is the on-screen view being acted on, and dropTargetObj is cast to a drag object without any
     * check.
     */
    @Override
    public final void onActionClick(int actionId, View dragView, Object dropTargetObj) {
        ItemInfo itemInfo = this.info;
        DropTarget$DragObject dragObject = (DropTarget$DragObject) dropTargetObj;
        // Stays null for item kinds not handled below. Uninstall, app details and share then do
        // nothing at all.
        String packageName = null;

        // Any exception while reading the component, such as a missing componentName, is swallowed
        // and packageName stays null. A lookup that fails therefore skips the package-based
        // actions rather than crashing.
        try {
            if (itemInfo instanceof AppInfo) {
                packageName = itemInfo.componentName.getPackageName();
            } else if (itemInfo instanceof ShortcutInfo) {
                packageName = ((ShortcutInfo) itemInfo).getPackageName();
            } else if (itemInfo instanceof PendingAddItemInfo) {
                packageName = ((PendingAddItemInfo) itemInfo).componentName.getPackageName();
            }
        } catch (Exception e) {
            // no package name for this item
        }

        Workspace workspace = this.outer;

        // The label lets the folder-ungroup loop further down leave the whole switch in one step.
        // That exit skips the final page snap and the removal of the folder item.
        actionSwitch:
        switch (actionId) {
            // Uninstall: passes the package to the launcher's uninstall helper, and only when a
            // package name was found.
            case 103:
                if (packageName != null) {
                    LauncherUtils.uninstallApp(workspace.mLauncher, packageName);
                }
                break;
            // Replaces the open menu with a second-level menu of folder-expand sizes. The blur
            // view and color filter are read from the old menu before the field is overwritten,
            // then put on the new one, so it looks the same.
            case 120: {
                ColorFilter colorFilter = workspace.mQuickAction.getColorFilter();
                LauncherRootBlurView blurView = workspace.mQuickAction.getBlurView();
                workspace.mQuickAction = new QuickAction(workspace.getContext(), dragObj,
                        Workspace.getQuickActionRectOf(workspace), this.view,
                        new Launcher$17(this, 7));
                workspace.mQuickAction.addBlurView(blurView);
                // The background flag is the inverse of the live-wallpaper check, so the call gets
                // false whenever a live wallpaper is set.
                workspace.mQuickAction.updateBackgroundColor(
                        !Utilities.isLiveWallpaper(workspace.getContext()));
                workspace.mQuickAction.setColorFilter(colorFilter);
                // The new entries use ids 121, 128 and 122. None of these has a case in this
                // switch, so they are handled by the listener given to the new menu, not by this
                // one.
                workspace.mQuickAction.addItem(121, R.drawable.qm_expand_folder_2x2,
                        R.string.quickmenu_expand_folder_2x2, false);
                workspace.mQuickAction.addItem(128, R.drawable.qm_expand_folder_2x2,
                        R.string.quickmenu_expand_folder_2x4, false);
                workspace.mQuickAction.addItem(122, R.drawable.qm_expand_folder_3x1,
                        R.string.quickmenu_expand_folder_3x1, false);
                workspace.mQuickAction.show();
                break;
            }
            // App details: opens the system details screen for the package, and does nothing when
            // no package name was found.
            case 101:
                if (packageName != null) {
                    LauncherUtils.viewAppDetail(workspace.mLauncher, packageName);
                }
                break;
            case 102: {
                // Remove action. A shortcut that the launcher ranks as an all-apps shortcut first
                // gets a confirm dialog. The positive button's listener receives the drag view,
                // the drag object and the dialog, and the negative button's listener receives only
                // the dialog.
                if (itemInfo instanceof ShortcutInfo && workspace.mLauncher.isAllAppsShortcutRank(
                        (ShortcutInfo) itemInfo)) {
                    MaterialDialog materialDialog = new MaterialDialog(workspace.mLauncher);
                    materialDialog.setTitle(R.string.quick_action_delete_allapp_notice_title);
                    TextView textView = new TextView(workspace.mLauncher);
                    textView.setText(
                            workspace.getResources().getString(
                                    R.string.quick_action_delete_allapp_notice_message));
                    textView.setTextSize(18.0F);
                    textView.setPadding(20, 10, 10, 20);
                    textView.setTextColor(Color.BLACK);
                    materialDialog.setContentView(textView);
                    materialDialog.setPositiveButton(R.string.quick_action_delete_allapp_notice_remove,
                            new Workspace$25$3(this, dragView, dragObject, materialDialog));
                    materialDialog.setNegativeButton(R.string.cancel, new Workspace$25$4(materialDialog, 0));
                    materialDialog.show();
                    break;
                }

                // Other items are removed with an undo chance. The view is hidden at once, and the
                // real decision is left to the popup's dismiss listener.
                dragView.setVisibility(View.GONE);
                // A one-element array is used so that the dismiss listener and the revoke-click
                // listener share one mutable flag. It starts true, meaning the removal goes ahead
                // unless something clears it.
                final boolean[] confirmRemove = new boolean[]{true};
                // The popup is 80% of the display width. On a 1080-pixel-wide display that is
                // (int) (1080 * 0.8) = 864 pixels.
                int popupWidth = (int) ((float) workspace.mLauncher.getWindowManager()
                        .getDefaultDisplay()
                        .getWidth() * 0.8F);
                View toastView = LayoutInflater.from(workspace.mLauncher)
                        .inflate(R.layout.remove_toast, workspace.mLauncher.mWorkspace, false);
                View revokeView = toastView.findViewById(R.id.tv_revoke);
                // Before Lollipop, the toast background is tinted with the theme's color attribute
                // using SRC_ATOP. On Lollipop and later the layout's background is left as it is.
                if (!Utilities.ATLEAST_LOLLIPOP) {
                    Drawable background = toastView.getBackground();
                    if (background != null) {
                        background.setColorFilter(
                                ThemeUtil.getColorAttr(workspace.mLauncher),
                                PorterDuff.Mode.SRC_ATOP);
                    }
                }

                // The height of -2 is WRAP_CONTENT. Focusable is true, and the transparent
                // ColorDrawable lets the outside-touchable setting work, so a tap outside the
                // popup dismisses it.
                PopupWindow popupWindow = new PopupWindow(toastView, popupWidth, -2, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setAnimationStyle(R.style.animTranslate);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                // Gravity 80 is Gravity.BOTTOM, so the popup sits at the bottom of the workspace,
                // 220 pixels up from the edge.
                popupWindow.showAtLocation(workspace.mLauncher.mWorkspace, 80, 0, 220);
                popupWindow.setOnDismissListener(
                        new Workspace$25$5(this, confirmRemove, toastView, dragView, dragObject));
                // The revoke button's listener gets the shared flag, the hidden view and the
                // popup. A runnable that is also given the popup is posted to run 3000 ms later.
                revokeView.setOnClickListener(
                        new Workspace$25$6(confirmRemove, dragView, popupWindow));
                (new Handler()).postDelayed(new Cling$1(popupWindow, 18), 3000L);
                break;
            }
            // Resize: adds a resize frame on the current drop layout, for either of the two widget
            // host view types. Any other view is ignored.
            case 104:
                if (dragView instanceof LauncherAppWidgetHostView) {
                    workspace.mLauncher.getDragLayer()
                            .addResizeFrame((LauncherAppWidgetHostView) dragView, workspace.getCurrentDropLayout());
                } else if (dragView instanceof LauncherKKWidgetHostView) {
                    workspace.mLauncher.getDragLayer()
                            .addResizeFrame((LauncherKKWidgetHostView) dragView, workspace.getCurrentDropLayout());
                }
                break;
            // Dock gestures: the dialog opens only when tryOpenPrimeFeatures returns false. The
            // new info object is stored on the launcher before its dialog is shown.
            case 107:
                if (!LauncherHelper2.tryOpenPrimeFeatures(workspace.mLauncher)) {
                    Launcher launcher = workspace.mLauncher;
                    (launcher.dockGesturesInfo = new DockGesturesInfo(launcher, itemInfo)).showDockGesturesDialog();
                }
                break;
            // Clock settings: opens only for a widget whose appWidgetId is 8090. The drag info is
            // cast to LauncherAppWidgetInfo without a type check, and a null value is skipped.
            case 109: {
                LauncherAppWidgetInfo launcherAppWidgetInfo = (LauncherAppWidgetInfo) dragObject.dragInfo;
                if (launcherAppWidgetInfo != null && launcherAppWidgetInfo.appWidgetId == 8090) {
                    ClockSettingActivity.start(workspace.mLauncher, 102, false, false);
                }
                break;
            }
            case 105:
                // Edit action. Item types 2 and -4 take the folder branch further down. Every
                // other type is edited as a widget or a shortcut.
                if (itemInfo.itemType != 2 && itemInfo.itemType != -4) {
                    if (itemInfo instanceof LauncherAppWidgetInfo) {
                        int appWidgetId = ((LauncherAppWidgetInfo) itemInfo).appWidgetId;
                        // Widgets are told apart by special appWidgetId values. The two
                        // compose-widget ids open the same bottom-sheet fragment, but only when
                        // the view has the matching class.
                        if (appWidgetId == 8032) {
                            if (this.view instanceof ComposeWidgetView) {
                                ComposeWidgetView composeWidgetView = (ComposeWidgetView) this.view;
                                ComposeWidgetBottomDialogFragment fragment = new ComposeWidgetBottomDialogFragment();
                                fragment.composeWidgetView = composeWidgetView;
                                fragment.show(workspace.mLauncher.getSupportFragmentManager(), "widget_dialog");
                            }
                        } else if (appWidgetId == 8033) {
                            if (this.view instanceof NewComposeWidgetView) {
                                NewComposeWidgetView newComposeWidgetView = (NewComposeWidgetView) this.view;
                                ComposeWidgetBottomDialogFragment fragment = new ComposeWidgetBottomDialogFragment();
                                fragment.composeWidgetView = newComposeWidgetView;
                                fragment.show(workspace.mLauncher.getSupportFragmentManager(), "widget_dialog");
                            }
                        } else if (appWidgetId == 8030) {
                            String frameName = "";
                            if (this.view instanceof FrameWidgetView) {
                                frameName = ((FrameWidgetView) this.view).getFrameName();
                            }

                            // The frame editor gets the item's database id, narrowed to int, as
                            // widget_id, and gets the frame name. The name stays empty when the
                            // view is not a FrameWidgetView.
                            Intent frameIntent = new Intent(workspace.mLauncher, FrameEditActivity.class);
                            frameIntent.putExtra("widget_id", (int) itemInfo.id);
                            frameIntent.putExtra("frame_name", frameName);
                            workspace.mLauncher.startActivity(frameIntent);
                        } else if (appWidgetId == 8081) {
                            Launcher mainActivity = workspace.mLauncher;
                            Intent gridSearchStyle = new Intent(mainActivity,
                                    SearchStyleActivity.class);
                            // The search-style screen is keyed by the item's database id narrowed
                            // to int, not by a system widget id.
                            gridSearchStyle.putExtra("appWidgetId", (int) itemInfo.id);
                            workspace.mLauncher.startActivity(gridSearchStyle);
                        }
                    } else {
                        // Non-widget items are edited from the captured drag object's info rather
                        // than from this.info. That info can be a shortcut or a widget info, and
                        // each is checked separately below.
                        ItemInfo draggedInfo = (ItemInfo) this.dragObj.dragInfo;
                        if (draggedInfo instanceof ShortcutInfo) {
                            ShortcutInfo draggedShortcut = (ShortcutInfo) draggedInfo;
                            ComponentName component = draggedShortcut.intent.getComponent();
                            // Two icons are collected. The item's own icon comes from the icon
                            // cache. The theme icon, when the cache has one for the component, is
                            // re-rendered at launcher icon size.
                            Bitmap icon = draggedShortcut.getIcon(Workspace.getIconCacheOf(workspace));
                            Bitmap cachedThemeIcon = Workspace.getIconCacheOf(
                                    workspace).getThemeIconFromIconCache(component);
                            Bitmap themeIcon = cachedThemeIcon != null ? Utilities.createIconBitmap(
                                    workspace.mLauncher, cachedThemeIcon) : null;
                            if (themeIcon == null) {
                                // fall back to the icon resource stored with the item
                                String iconResource = null;
                                // With no cached theme icon, the favorites table is queried for
                                // this row's stored iconResource. A failed column lookup leaves
                                // the value null, and the finally block always closes the cursor.
                                Cursor cursor = workspace.mLauncher.getContentResolver().query(
                                        LauncherSettings$Favorites.CONTENT_URI,
                                        null, "_id=?",
                                        new String[]{String.valueOf(draggedInfo.id)},
                                        null);
                                try {
                                    if (cursor.moveToFirst()) {
                                        iconResource = cursor.getString(
                                                cursor.getColumnIndexOrThrow(
                                                        "iconResource"));
                                    }
                                } catch (Exception e) {
                                    iconResource = null;
                                } finally {
                                    cursor.close();
                                }

                                if (!TextUtils.isEmpty(iconResource)) {
                                    // getIdentifier is called with null type and package, so the
                                    // stored string must be a fully qualified resource name. The
                                    // full-size icon is used only when it is a BitmapDrawable.
                                    int iconResId = workspace.mLauncher.getResources()
                                            .getIdentifier(iconResource, null, null);
                                    Drawable fullResIcon = LauncherAppState.INSTANCE.getNoCreate()
                                            .getIconCache()
                                            .getFullResIcon(iconResId,
                                                    workspace.mLauncher.getResources());
                                    if (fullResIcon != null && fullResIcon instanceof BitmapDrawable) {
                                        Bitmap fullResBitmap = ((BitmapDrawable) fullResIcon).getBitmap();
                                        themeIcon = Utilities.createIconBitmap(
                                                workspace.mLauncher, fullResBitmap);
                                    }
                                }
                            }

                            // The editor shows the themed icon when one was found and the plain
                            // icon otherwise. The plain icon is still passed separately.
                            Bitmap editIcon = themeIcon == null ? icon : themeIcon;
                            // The editor opens only when the plain icon exists. A null title is
                            // sent as an empty string, and the last flag is true when the shortcut
                            // has no component.
                            if (icon != null) {
                                String title = "";
                                if (draggedInfo.title != null) {
                                    title = draggedInfo.title.toString();
                                }

                                EditInfoActivity.start(workspace.mLauncher,
                                        draggedInfo.id, title, icon, editIcon, component,
                                        true, component == null);
                            }
                        }

                        // This runs after the shortcut check, on a separate if. A dragged widget
                        // with id 8081 opens the search-style screen from this path as well.
                        if (draggedInfo instanceof LauncherAppWidgetInfo
                                && ((LauncherAppWidgetInfo) draggedInfo).appWidgetId == 8081) {
                            Launcher mainActivity = workspace.mLauncher;
                            Intent gridSearchStyle = new Intent(mainActivity,
                                    SearchStyleActivity.class);
                            gridSearchStyle.putExtra("appWidgetId", (int) draggedInfo.id);
                            workspace.mLauncher.startActivity(gridSearchStyle);
                        }
                    }
                    break;
                } else {
                    // Folder items are cast to FolderInfo here, after a check on itemType only. A
                    // custom icon is taken as stored, and the other types build one from the
                    // folder view.
                    FolderInfo folderInfo = (FolderInfo) itemInfo;
                    Bitmap bitmapIcon = null;
                    if (folderInfo.customIcon) {
                        bitmapIcon = folderInfo.bitmapIcon;
                    } else if (itemInfo.itemType == LauncherSettings$Favorites.ITEM_TYPE_FOLDER) {
                        Drawable previewDrawable;
                        // The preview style setting picks the preview image. Values 1 to 5 map to
                        // fan, 2x2 grid, 2x3 grid, 3x3 grid and line, and any other value falls
                        // back to stack.
                        switch (SettingData.getFolderPreviewStyle(workspace.mLauncher)) {
                            case 1:
                                previewDrawable = workspace.mLauncher.getResources()
                                        .getDrawable(R.drawable.ic_folder_preview_fan);
                                break;
                            case 2:
                                previewDrawable = workspace.mLauncher.getResources()
                                        .getDrawable(R.drawable.ic_folder_preview_grid2);
                                break;
                            case 3:
                                previewDrawable = workspace.mLauncher.getResources()
                                        .getDrawable(R.drawable.ic_folder_preview_grid2x3);
                                break;
                            case 4:
                                previewDrawable = workspace.mLauncher.getResources()
                                        .getDrawable(R.drawable.ic_folder_preview_grid3);
                                break;
                            case 5:
                                previewDrawable = workspace.mLauncher.getResources()
                                        .getDrawable(R.drawable.ic_folder_preview_line);
                                break;
                            default:
                                previewDrawable = workspace.mLauncher.getResources()
                                        .getDrawable(R.drawable.ic_folder_preview_stack);
                        }

                        Bitmap previewBitmap = null;
                        if (previewDrawable != null) {
                            previewBitmap = ((BitmapDrawable) previewDrawable).getBitmap();
                        }

                        // With a preview background on the view, a bitmap the size of that
                        // background is made, the background is drawn, and the preview is drawn at
                        // 0,0 on top. Without one, the preview bitmap alone is used.
                        Drawable backgroundDrawable = ((ImageView) this.view.findViewById(
                                R.id.preview_background)).getDrawable();
                        if (backgroundDrawable != null) {
                            Bitmap backgroundBitmap = ((BitmapDrawable) backgroundDrawable).getBitmap();
                            bitmapIcon = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(),
                                    backgroundBitmap.getConfig());
                            Canvas canvas = new Canvas(bitmapIcon);
                            canvas.drawBitmap(backgroundBitmap, new Matrix(), null);
                            canvas.drawBitmap(previewBitmap, 0.0F, 0.0F, null);
                        } else {
                            bitmapIcon = previewBitmap;
                        }
                    } else if (itemInfo.itemType == -4) {
                        Drawable backgroundDrawable = ((ImageView) this.view.findViewById(
                                R.id.preview_background)).getDrawable();
                        if (backgroundDrawable != null) {
                            bitmapIcon = ((BitmapDrawable) backgroundDrawable).getBitmap();
                        }
                    }

                    // The icon dialog opens only for a bitmap that exists and has not been
                    // recycled. If no icon could be built, the action does nothing.
                    if (bitmapIcon != null && !bitmapIcon.isRecycled()) {
                        workspace.mLauncher.createEditItemInfo(this.view).showEditIconDialog(itemInfo, bitmapIcon);
                    }
                }
                break;
            // Rename folder: workspace blur is removed and the folder opened before getOpenFolder
            // is read. Only then is there an open folder whose name field can take the soft
            // keyboard.
            case 112:
                if (this.view instanceof FolderIcon) {
                    workspace.mLauncher.removeBlurWorkspace();
                    workspace.mLauncher.openFolder((FolderIcon) this.view);
                    workspace.getOpenFolder().mFolderName.showSoftInputFromWindow(workspace.mLauncher);
                }
                break;
            // Share: sends plain text with the item's title and its package name. The title is
            // null for item kinds other than app and shortcut.
            case 106:
                if (packageName != null) {
                    CharSequence appTitle = null;
                    if (itemInfo instanceof AppInfo) {
                        appTitle = ((AppInfo) itemInfo).title;
                    } else if (itemInfo instanceof ShortcutInfo) {
                        appTitle = ((ShortcutInfo) itemInfo).title;
                    }

                    Context context = workspace.mLauncher;
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_app_title));
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            String.format(context.getString(R.string.share_app_content), appTitle, packageName));
                    Intent chooser = Intent.createChooser(shareIntent, context.getString(R.string.share_app_via));
                    // A failure to start the chooser is printed and otherwise ignored.
                    try {
                        context.startActivity(chooser);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Settings action. A folder is handed to the config activity through a static field,
            // because the Intent carries no extras, so the field must be set before the activity
            // starts. The result comes back with request code 24204.
            case 108: {
                Object dragInfo = dragObject.dragInfo;
                if (dragInfo instanceof FolderInfo) {
                    Launcher launcher = workspace.mLauncher;
                    try {
                        FolderSuperConfigActivity.sFolderInfo = (FolderInfo) dragInfo;
                        launcher.startActivityForResult(new Intent(launcher, FolderSuperConfigActivity.class),
                                24204);
                    } catch (Throwable e) {
                        // failure to open the folder settings is ignored
                    }
                } else {
                    // Anything that is not a folder is cast to widget info. A null value ends the
                    // action.
                    LauncherAppWidgetInfo widgetInfo = (LauncherAppWidgetInfo) dragInfo;
                    if (widgetInfo == null) {
                        break;
                    }

                    if (widgetInfo.appWidgetId == 8091) {
                        try {
                            // The free-style widget is shared through a static holder, and the
                            // view is cast without a check, so any exception here is swallowed.
                            // The width and height extras of 0 go together with
                            // extra_is_create_setting being false.
                            FreeStyleEditHolder.sEditingWidget = ((FreeStyleWrapView) this.view).widget;
                            Intent intent = new Intent(workspace.mLauncher, FreeStyleSettingActivity.class);
                            intent.putExtra("appWidgetId", (int) widgetInfo.id);
                            intent.putExtra("extra_is_create_setting", false);
                            intent.putExtra("extra_widget_width", 0);
                            intent.putExtra("extra_widget_height", 0);
                            workspace.mLauncher.startActivityForResult(intent, 4002);
                        } catch (Exception e) {
                            // failure to open the free style settings is ignored
                        }
                    } else if (this.view instanceof FlipWidgetView) {
                        ((FlipWidgetView) this.view).showSetting();
                    }
                }
                break;
            }
            // Ungroup: only workspace folders take part. The folder view is taken off its cell
            // layout first, and then each shortcut in the folder is added to the workspace one at
            // a time.
            case 110:
                if (DeleteDropTarget.isWorkspaceFolder(this.dragObj)) {
                    CellLayout cellLayout = workspace.getParentCellLayoutForView(dragView);
                    if (cellLayout != null) {
                        cellLayout.removeView(dragView);
                        workspace.removeTimeTickObserver(workspace.getIdForScreen(cellLayout), dragView);
                    }

                    // lastScreenId stays -1 when the folder is empty. In that case no page snap
                    // happens, and the folder item is still removed.
                    ArrayList<ShortcutInfo> contents = ((FolderInfo) itemInfo).contents;
                    ArrayList<View> viewList = new ArrayList<>();
                    long lastScreenId = -1L;

                    for (ShortcutInfo favorite : contents) {
                        Workspace launcherWorkspace = workspace.mLauncher.mWorkspace;
                        // The target page is worked out again for each shortcut. The page nearest
                        // the screen center is used, or the next page when that lookup returns -1.
                        int currentPageIndex = launcherWorkspace.getPageNearestToCenterOfScreen();
                        CellLayout currentLayout = (CellLayout) launcherWorkspace.getChildAt(currentPageIndex == -1
                                ? launcherWorkspace.getNextPage() : currentPageIndex);
                        long screenId = launcherWorkspace.getIdForScreen(currentLayout);
                        // A negative screen id leaves the whole switch through the label.
                        // Shortcuts placed so far stay where they are, but the folder item is not
                        // removed.
                        if (screenId < 0L) {
                            break actionSwitch;
                        }

                        int[] cellXY = new int[2];
                        if (!currentLayout.getVacantCell(cellXY)) {
                            // look for a following page with a free cell, adding a screen when none is left
                            int nextPageIndex = launcherWorkspace.getNextPage() + 1;
                            int pageAfterCurrent = currentPageIndex + 1;
                            CellLayout targetLayout = (CellLayout) launcherWorkspace.getChildAt(
                                    currentPageIndex == -1 ? nextPageIndex : pageAfterCurrent);
                            // When the page after the current one does not exist, an extra empty
                            // screen is added and committed, and the same index is read again. If
                            // the screen cannot be added, a toast appears and the method returns.
                            if (targetLayout == null) {
                                if (!launcherWorkspace.addExtraEmptyScreen()) {
                                    Toast.makeText(workspace.getContext(), "fail to add new screen!", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                launcherWorkspace.commitExtraEmptyScreen();
                                targetLayout = (CellLayout) launcherWorkspace.getChildAt(
                                        currentPageIndex == -1 ? nextPageIndex : pageAfterCurrent);
                            }

                            // Moves on one page at a time until a page with a vacant cell is
                            // found. On a missing page it adds a new screen and ends the loop
                            // there.
                            while (!targetLayout.getVacantCell(cellXY)) {
                                ++currentPageIndex;
                                ++pageAfterCurrent;
                                targetLayout = (CellLayout) launcherWorkspace.getChildAt(
                                        currentPageIndex == -1 ? nextPageIndex : pageAfterCurrent);
                                if (targetLayout != null) {
                                    continue;
                                }

                                if (!launcherWorkspace.addExtraEmptyScreen()) {
                                    Toast.makeText(workspace.getContext(), "fail to add new screen!", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                launcherWorkspace.commitExtraEmptyScreen();
                                // After a new screen is added, nextPageIndex is set to the page
                                // after the current one, unless the start index was -1. The new
                                // layout is then read at that index.
                                if (currentPageIndex != -1) {
                                    nextPageIndex = pageAfterCurrent;
                                }
                                targetLayout = (CellLayout) launcherWorkspace.getChildAt(nextPageIndex);
                                break;
                            }

                            screenId = launcherWorkspace.getIdForScreen(targetLayout);
                            // The shortcut is added at the cell found by the last getVacantCell
                            // call. The returned view is kept so that it can be animated.
                            viewList.add(launcherWorkspace.addApplicationShortcutWithReturn(favorite, targetLayout,
                                    screenId, cellXY[0], cellXY[1]));
                        } else {
                            viewList.add(launcherWorkspace.addApplicationShortcutWithReturn(favorite, currentLayout,
                                    screenId, cellXY[0], cellXY[1]));
                        }

                        // The sublist holds only the view just added, so each shortcut gets its
                        // own pop-in. It grows from alpha 0 and scale 0 up to 1 over 1000 ms with
                        // an overshoot.
                        for (View itemView : viewList.subList(viewList.size() - 1, viewList.size())) {
                            try {
                                AnimatorSet animatorSet = LauncherAnimUtils.createAnimatorSet();
                                ArrayList<Animator> animatorList = new ArrayList<>();
                                itemView.setAlpha(0.0F);
                                itemView.setScaleX(0.0F);
                                itemView.setScaleY(0.0F);
                                ValueAnimator alpha = LauncherAnimUtils.ofPropertyValuesHolder(itemView,
                                        PropertyValuesHolder.ofFloat("alpha", 1.0F),
                                        PropertyValuesHolder.ofFloat("scaleX", 1.0F),
                                        PropertyValuesHolder.ofFloat("scaleY", 1.0F));
                                alpha.setDuration(1000L);
                                alpha.setInterpolator(new SmoothPagedView$OvershootInterpolator());
                                animatorList.add(alpha);
                                animatorSet.playTogether(animatorList);
                                animatorSet.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        lastScreenId = screenId;
                    }

                    // Snaps to the page that received the last shortcut. The folder item is then
                    // removed through the drag object that was captured with the menu.
                    if (lastScreenId != -1L) {
                        workspace.snapToPage(workspace.getPageIndexForScreenId(lastScreenId));
                    }

                    LauncherUtils.removeItem(workspace.mLauncher, this.dragObj, itemInfo);
                }
                break;
            // Hide app: the item is cast to ShortcutInfo. A shortcut with a component is first
            // added to the stored hidden-apps JSON list, and then removed from the workspace.
            case 114: {
                ShortcutInfo shortcutInfo = (ShortcutInfo) itemInfo;
                ComponentName hideComponentName = shortcutInfo.intent.getComponent();
                if (hideComponentName != null) {
                    String hideAppsJson = SettingData.getHideAppsJson(this.outer.getContext());
                    Gson gson = new Gson();

                    // The stored JSON is parsed with the type from a TypeToken subclass. A parse
                    // failure is printed, and both a failure and a null result start an empty
                    // list.
                    ArrayList orgList = null;
                    try {
                        orgList = (ArrayList) gson.fromJson(hideAppsJson, new Workspace$25$2().getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (orgList == null) {
                        orgList = new ArrayList();
                    }

                    App app = new App();
                    app.setComponentName(hideComponentName.flattenToString());
                    // The entry stores the flattened component string and the user handle's
                    // hashCode, or 0 when the item has no user.
                    app.setUserHandle(itemInfo.user == null ? 0 : itemInfo.user.hashCode());

                    // Nothing checks for an existing entry, so hiding the same component twice
                    // appends a second entry before the list is written back.
                    orgList.add(app);
                    hideAppsJson = gson.toJson(orgList);
                    SettingData.setHideAppsJson(this.outer.getContext(), hideAppsJson, true);
                }
                // The item is removed through the drag object passed to this call, whether or not
                // it had a component.
                LauncherUtils.removeItem(workspace.mLauncher, dragObject, itemInfo);
                // In OS14 mode, with an app-library folder open, the shortcut is taken out of that
                // folder and the database. If the item lived in the app library, its other library
                // copies go as well.
                if (Utilities.IS_OS14_LAUNCHER) {
                    if (this.outer.getOpenFolder() != null
                            && this.outer.getOpenFolder().mInfo != null
                            && this.outer.getOpenFolder().isOSAppLibraryFolder) {
                        this.outer.getOpenFolder().mInfo.remove(shortcutInfo, false);
                        LauncherModel.deleteItemFromDatabase(workspace.mLauncher, shortcutInfo);
                        if (itemInfo.container == LauncherSettings$Favorites.CONTAINER_APP_LIBRARY) {
                            LauncherModel model = workspace.mLauncher.getModel();
                            final Launcher launcher = workspace.mLauncher;
                            ArrayList<ShortcutInfo> libraryShortcuts = model.getAppLibraryShortcuts(launcher);
                            // Matches library shortcuts by component equality and removes each
                            // from its library folder. A folder left empty is dropped from the
                            // static map and from the database, and the shortcut row itself is
                            // then deleted.
                            for (ShortcutInfo libraryShortcut : libraryShortcuts) {
                                if (shortcutInfo.intent != null && shortcutInfo.intent.getComponent() != null
                                        && libraryShortcut.intent.getComponent().equals(shortcutInfo.intent.getComponent())) {
                                    final HashMap<Long, FolderInfo> hashMap = LauncherModel.sAppLibraryFolders;
                                    FolderInfo libraryFolder = hashMap.get(libraryShortcut.container);
                                    if (libraryFolder != null) {
                                        libraryFolder.remove(libraryShortcut, false);
                                        if (libraryFolder.contents.size() < 1) {
                                            hashMap.remove(libraryFolder.id);
                                            LauncherModel.deleteFolderContentsFromDatabase(workspace.mLauncher, libraryFolder);
                                        }
                                    }
                                    LauncherModel.deleteItemFromDatabase(workspace.mLauncher, libraryShortcut);
                                }
                            }
                        }

                        // remove the same app from the workspace and from workspace folders
                        for (ItemInfo workspaceItem : (ArrayList<ItemInfo>) LauncherModel.sBgDataModel.workspaceItems.clone()) {
                            // Workspace shortcuts are matched by the component's short string. A
                            // match loses its view and time-tick observer, but its model entry is
                            // left alone.
                            if (workspaceItem instanceof ShortcutInfo) {
                                ShortcutInfo workspaceShortcut = (ShortcutInfo) workspaceItem;
                                if (workspaceShortcut.intent != null
                                        && workspaceShortcut.intent.getComponent() != null
                                        && shortcutInfo.intent.getComponent() != null) {
                                    if (workspaceShortcut.intent.getComponent().toShortString()
                                            .equals(shortcutInfo.intent.getComponent().toShortString())) {
                                        View viewForTag = workspace.mLauncher.mWorkspace.getViewForTag(workspaceShortcut);
                                        if (viewForTag != null) {
                                            CellLayout parentLayout = workspace.mLauncher.mWorkspace
                                                    .getParentCellLayoutForView(viewForTag);
                                            if (parentLayout != null) {
                                                parentLayout.removeView(viewForTag);
                                                workspace.removeTimeTickObserver(workspace.getIdForScreen(parentLayout),
                                                        viewForTag);
                                            }
                                        }
                                    }
                                    // A shortcut whose intent and both components exist is never
                                    // checked as a folder. One with missing component data falls
                                    // through to the FolderInfo check, which it fails.
                                    continue;
                                }
                            }

                            if (workspaceItem instanceof FolderInfo) {
                                FolderInfo workspaceFolder = (FolderInfo) workspaceItem;
                                // In each workspace folder, only the first shortcut with the same
                                // component is deleted and removed. The break also keeps the loop
                                // from going on after the folder's contents list has changed.
                                for (ShortcutInfo folderShortcut : workspaceFolder.contents) {
                                    if (folderShortcut.intent != null
                                            && folderShortcut.intent.getComponent() != null
                                            && shortcutInfo.intent.getComponent() != null
                                            && folderShortcut.intent.getComponent()
                                            .toShortString()
                                            .equals(shortcutInfo.intent.getComponent()
                                                    .toShortString())) {
                                        LauncherModel.deleteItemFromDatabase(
                                                workspace.mLauncher, folderShortcut);
                                        workspaceFolder.remove(folderShortcut, false);
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (shortcutInfo.intent.getComponent() != null) {
                        // Outside the open library folder, every library shortcut with the same
                        // component short string is deleted from the database and taken out of its
                        // library folder, when that folder is in the map.
                        LauncherModel model = workspace.mLauncher.getModel();
                        Launcher launcher = workspace.mLauncher;
                        ArrayList<ShortcutInfo> libraryShortcuts = model.getAppLibraryShortcuts(launcher);
                        HashMap<Long, FolderInfo> libraryFolders = LauncherModel.sAppLibraryFolders;

                        for (ShortcutInfo libraryShortcut : libraryShortcuts) {
                            if (libraryShortcut.intent.getComponent() != null && libraryShortcut.intent
                                    .getComponent().toShortString().equals(shortcutInfo.intent
                                            .getComponent().toShortString())) {
                                LauncherModel.deleteItemFromDatabase(workspace.mLauncher, libraryShortcut);
                                if (libraryFolders.get(libraryShortcut.container) != null) {
                                    libraryFolders.get(libraryShortcut.container).remove(libraryShortcut, false);
                                }
                            }
                        }
                    }
                }

                // The pressed view is taken off its cell layout when it has one. Otherwise, if the
                // open folder is down to one item, the folder is closed.
                CellLayout parentCellLayout = workspace.getParentCellLayoutForView(dragView);
                if (parentCellLayout != null) {
                    parentCellLayout.removeView(dragView);
                    workspace.removeTimeTickObserver(workspace.getIdForScreen(parentCellLayout), dragView);
                } else if (this.outer.getOpenFolder() != null
                        && this.outer.getOpenFolder().mInfo.contents.size() == 1) {
                    workspace.mLauncher.closeFolder();
                }

                // The hide-app notice appears until the preference is set to false. The default is
                // true, so it shows the first time.
                if (PreferenceManager.getDefaultSharedPreferences(this.outer.getContext())
                        .getBoolean("is_show_hide_app_notice", true)) {
                    workspace.mLauncher.showIOSHideAppNotice();
                }
                break;
            }
            // Move to first page: page 0 must have a screen id of 0 or more and a vacant cell, or
            // the action ends, with a toast when no cell is free.
            case 115: {
                CellLayout firstPage = (CellLayout) workspace.getChildAt(0);
                if (firstPage == null) {
                    Toast.makeText(workspace.getContext(), "Screen does not exist", Toast.LENGTH_SHORT).show();
                }

                long screenId = workspace.getIdForScreen(firstPage);
                if (screenId < 0L) {
                    break;
                }

                int[] cellXY = new int[2];
                // The old view is removed from the layout of the item's current screen, and its
                // drop target is unregistered. Only then is the item removed and a copy added on
                // page 0.
                if (firstPage.getVacantCell(cellXY)) {
                    CellLayout oldLayout = (CellLayout) workspace.getChildAt(
                            workspace.getPageIndexForScreenId(itemInfo.screenId));
                    if (oldLayout != null) {
                        oldLayout.removeView(dragView);
                        workspace.removeTimeTickObserver(
                                workspace.getIdForScreen(oldLayout), dragView);
                    }

                    if (dragView instanceof DropTarget) {
                        Workspace.getDragControllerOf(workspace).removeDropTarget((DropTarget) dragView);
                    }

                    LauncherUtils.removeItem(workspace.mLauncher, dragObject, itemInfo);
                    ShortcutInfo newShortcut = new ShortcutInfo(workspace.getContext(),
                            (ShortcutInfo) itemInfo);
                    // The copy holds the item's id until it is added, so it keeps the icon the
                    // user gave the item.
                    newShortcut.id = itemInfo.id;
                    // The copy's container is set to -1 before it is added to page 0.
                    newShortcut.container = -1L;
                    View shortcutView = workspace.addApplicationShortcutWithReturn(
                            newShortcut, firstPage, screenId, cellXY[0], cellXY[1]);
                    AnimatorSet animatorSet = LauncherAnimUtils.createAnimatorSet();
                    ArrayList<Animator> animators = new ArrayList<>();
                    shortcutView.setAlpha(0.0F);
                    shortcutView.setScaleX(0.0F);
                    shortcutView.setScaleY(0.0F);
                    ValueAnimator animator = LauncherAnimUtils.ofPropertyValuesHolder(shortcutView, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("alpha", new float[]{1.0F}), PropertyValuesHolder.ofFloat("scaleX", new float[]{1.0F}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0F})});
                    animator.setDuration(1000L);
                    // Start delay is 50 ms per page index plus 100. An item on page 3 waits 3 * 50
                    // + 100 = 250 ms before popping in.
                    animator.setStartDelay((long) (workspace.getPageIndexForScreenId(itemInfo.screenId)
                            * 50 + 100));
                    animator.setInterpolator(
                            new SmoothPagedView$OvershootInterpolator());
                    animators.add(animator);
                    animatorSet.playTogether(animators);
                    animatorSet.start();
                    // The view snaps to page 0 so the moved icon can be seen.
                    workspace.snapToPage(0);
                } else {
                    Toast.makeText(workspace.getContext(), "No free slot", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Move to second page: the same steps as the first-page move, aimed at page index 1,
            // and it ends with a toast when page 1 has no vacant cell.
            case 116: {
                CellLayout secondPage = (CellLayout) workspace.getChildAt(1);
                if (secondPage == null) {
                    Toast.makeText(workspace.getContext(), "Screen does not exist", Toast.LENGTH_SHORT).show();
                }

                long screenId = workspace.getIdForScreen(secondPage);
                if (screenId < 0L) {
                    break;
                }

                int[] cellXY = new int[2];
                if (!secondPage.getVacantCell(cellXY)) {
                    Toast.makeText(workspace.getContext(), "No free slot", Toast.LENGTH_SHORT).show();
                    break;
                }

                CellLayout oldLayout = (CellLayout) workspace.getChildAt(
                        workspace.getPageIndexForScreenId(itemInfo.screenId));
                if (oldLayout != null) {
                    oldLayout.removeView(dragView);
                    workspace.removeTimeTickObserver(
                            workspace.getIdForScreen(oldLayout), dragView);
                }

                if (dragView instanceof DropTarget) {
                    Workspace.getDragControllerOf(workspace).removeDropTarget((DropTarget) dragView);
                }

                LauncherUtils.removeItem(workspace.mLauncher, dragObject, itemInfo);
                ShortcutInfo newShortcut = new ShortcutInfo(workspace.getContext(),
                        (ShortcutInfo) itemInfo);
                newShortcut.id = itemInfo.id;
                newShortcut.container = -1L;
                View shortcutView = workspace.addApplicationShortcutWithReturn(newShortcut, secondPage,
                        screenId, cellXY[0], cellXY[1]);
                AnimatorSet animatorSet = LauncherAnimUtils.createAnimatorSet();
                ArrayList<Animator> animators = new ArrayList<>();
                shortcutView.setAlpha(0.0F);
                shortcutView.setScaleX(0.0F);
                shortcutView.setScaleY(0.0F);
                ValueAnimator animator = LauncherAnimUtils.ofPropertyValuesHolder(shortcutView, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("alpha", new float[]{1.0F}), PropertyValuesHolder.ofFloat("scaleX", new float[]{1.0F}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0F})});
                animator.setDuration(1000L);
                // The delay counts pages from page 1. An item on page 3 waits (3 - 1) * 50 + 100 =
                // 200 ms, and one on page 1 waits 100 ms.
                animator.setStartDelay((long) ((workspace.getPageIndexForScreenId(itemInfo.screenId) - 1)
                        * 50 + 100));
                animator.setInterpolator(
                        new SmoothPagedView$OvershootInterpolator());
                animators.add(animator);
                animatorSet.playTogether(animators);
                animatorSet.start();
                workspace.snapToPage(1);
                break;
            }
            // Move to last page: the copy is added before the old view is removed. When the last
            // page is full, a new screen is added and committed and then used as the last page.
            case 117: {
                CellLayout lastPage = (CellLayout) workspace.getChildAt(
                        workspace.getPageCount() - 1);
                if (lastPage == null) {
                    Toast.makeText(workspace.getContext(), "Screen does not exist", Toast.LENGTH_SHORT).show();
                }

                // The copy keeps the item's id.
                ShortcutInfo newShortcut = new ShortcutInfo(workspace.getContext(), (ShortcutInfo) itemInfo);
                newShortcut.id = itemInfo.id;
                long screenId = workspace.getIdForScreen(lastPage);
                if (screenId < 0L) {
                    break;
                }

                int[] cellXY = new int[2];
                // When the last page has a vacant cell, the copy goes to that cell. Otherwise it
                // goes to a newly added screen.
                if (lastPage.getVacantCell(cellXY)) {
                    workspace.addApplicationShortcutWithReturn(newShortcut, lastPage,
                            screenId, cellXY[0], cellXY[1]);
                } else {
                    // If no screen can be added, a toast appears and the method returns before the
                    // original is touched, so the item stays where it was.
                    if (!workspace.addExtraEmptyScreen()) {
                        Toast.makeText(workspace.getContext(), "fail to add new screen!",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }

                    workspace.commitExtraEmptyScreen();
                    lastPage = (CellLayout) workspace.getChildAt(workspace.getPageCount() - 1);
                    workspace.addApplicationShortcutWithReturn(newShortcut, lastPage,
                            workspace.getIdForScreen(lastPage), cellXY[0], cellXY[1]);
                }

                // The original view is removed and its drop target unregistered only after the
                // copy is placed. The item is then removed from the model.
                CellLayout oldLayout = (CellLayout) workspace.getChildAt(
                        workspace.getPageIndexForScreenId(itemInfo.screenId));
                if (oldLayout != null) {
                    oldLayout.removeView(dragView);
                    workspace.removeTimeTickObserver(
                            workspace.getIdForScreen(oldLayout), dragView);
                }

                if (dragView instanceof DropTarget) {
                    Workspace.getDragControllerOf(workspace).removeDropTarget((DropTarget) dragView);
                }

                LauncherUtils.removeItem(workspace.mLauncher, dragObject, itemInfo);
                break;
            }
            // Overview: any open folder is closed first, and overview mode is entered only when
            // not already in it.
            case 111:
                if (!workspace.isInOverviewMode()) {
                    workspace.mLauncher.closeFolder();
                    workspace.enterOverviewMode(false);
                }
                break;
            // Locate app: any open folder is closed, and the launcher is asked to position the
            // item by its component key.
            case 119:
                workspace.mLauncher.closeFolder();
                workspace.mLauncher.positioningApp(true, itemInfo.toComponentKey());
                break;
            // Shows the parallel-space tips dialog with the item's title, or an empty string when
            // the title is null.
            case 113: {
                String title = "";
                if (itemInfo.title != null) {
                    title = itemInfo.title.toString();
                }

                workspace.mLauncher.showParallelSpaceTipsDialog(
                        workspace.getContext(), title);
                break;
            }
            // Collapses an expanded folder. The captured view is cast to FolderIcon without a
            // check.
            case 123:
                ((FolderIcon) this.view).collapseFolder();
                break;
            // Folder color: opens a color picker preference dialog with no alpha slider, a hex
            // field and a starting color of 0.
            case 124: {
                FolderIcon folderIcon = (FolderIcon) this.view;
                Launcher launcher = this.outer.mLauncher;

                ColorPickerPreference colorPreference = new ColorPickerPreference(launcher);
                colorPreference.setKey("pref_search_bar_color");
                colorPreference.alphaSliderEnabled = false;
                colorPreference.hexValueEnabled = true;
                colorPreference.setColor(0);
                colorPreference.showDialog();
                // The change listener is set after the dialog is shown. It gets the folder icon,
                // which is how the chosen color reaches the folder.
                colorPreference.setOnPreferenceChangeListener(new Workspace$25$9(this, folderIcon));
                break;
            }
            case 125: {
                // Select folder background
                FolderIcon folderIcon1 = (FolderIcon) this.view;
                AppCompatActivity activity = this.outer.mLauncher;

                // Folder background picker: a dialog holds a two-column vertical grid, and a
                // progress view is shown while the list is empty.
                final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.LibTheme_MD_Dialog);
                final View layout = LayoutInflater.from(activity).inflate(R.layout.simple_recyclerview, this.outer, false);

                builder.setTitle("Select folder background").setView(layout);

                Drawable background = builder.getBackground();
                final RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.rv);
                final View progress = layout.findViewById(R.id.progress);
                progress.setVisibility(View.VISIBLE);
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false));
                final ArrayList mList = new ArrayList();
                // Rounded corners are applied only when the dialog background is a
                // MaterialShapeDrawable.
                if (background instanceof MaterialShapeDrawable)
                    ((MaterialShapeDrawable) background).setCornerSize(activity.getResources().getDimension(R.dimen.round_corner_20));

                // The one list is shared by the posted runnable, the adapter and the request
                // callback. The adapter also gets the shown dialog.
                this.outer.postDelayed(new RecyclerViewUpdateRunnable(recyclerView, mList, 1), 0L);
                AlertDialog dialog = builder.show();
                recyclerView.setAdapter(new FolderExpandBgAdapter(activity, folderIcon1, mList, dialog));

                // The callback gets the workspace, the list, the progress view and the grid. The
                // request then asks for the configured URL and parses the reply as a
                // FolderExpandBgBean.
                final FolderExpandBgCallback mRequestCallback = new FolderExpandBgCallback(this.outer, mList, progress, recyclerView);
                final Type type = TypeToken.get(FolderExpandBgBean.class).getType();
                Request.Companion.request(activity, SettingData.getFolderExpandBgUrl(activity), "folder_expand", "xmode", mRequestCallback, type);
                break;
            }
            // Widget action: runs only when the view is a compose widget whose free-style view
            // holds an action widget. Any other view does nothing.
            case 126:
                if (this.view instanceof ComposeWidgetView) {
                    final ComposeWidgetView composeWidget = (ComposeWidgetView) this.view;
                    if (composeWidget.getFreeStyleWidgetView() != null) {
                        final FreeStyleWidget widgetAction = composeWidget.getFreeStyleWidgetView().widget;
                        if (widgetAction instanceof ActionFreeStyleWidget) {
                            ((ActionFreeStyleWidget) widgetAction).performAction();
                        }
                    }
                }
                break;
            // Opens the color-picker hub sheet with a callback object from
            // ColorPickerHubNoOpCallback.
            case 127:
                ColorIconEditBottomDialogFragment.Companion.showColorPickerHubSheet(this.outer.mLauncher,
                        new ColorPickerHubNoOpCallback());
                break;
            // Unknown action ids fall through and do nothing.
            default:
                break;
        }
    }
}
