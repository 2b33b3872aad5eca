/*
 * Handles a click by running one of many actions, picked by an integer code fixed when the handler
 * is built. Each code casts the stored target to the type that branch expects and works on that
 * object's fields. Most branches close, cancel or toggle something, or open a dialog, popup,
 * settings screen or activity. Codes 5 and 13 composite a photo against frame and mask bitmaps and
 * write PNG files. Code 16 removes a notification group, and the default branch saves the sidebar
 * list to preferences. The code and the target type must agree, or the cast fails with
 * ClassCastException only when the view is clicked.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.da.config.activity.AppRecommendActivity;
import com.da.config.view.NativeRootView;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.util.FlowLayout;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liveeffectlib.colorpicker.ColorPickerLayout;
import com.liveeffectlib.ui.ColorPickerPalette;
import com.model.x.launcher.R;
import com.weather.widget.WidgetWeatherActivity;
import com.widgetbox.lib.framewidget.FrameEditActivity;
import com.widgetbox.lib.framewidget.NewCropPhotoActivity;
import com.jallevia.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.jallevia.launcher.Utilities;
import com.jallevia.launcher.data.DrawerResortManager;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.jallevia.widget.SamsungWeatherClockView;
import com.jallevia.widget.flip.FlipWidgetView;
import com.jallevia.widget.rahmen.CropPhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;

import settings.BaseSetting;

/**
 * The handler keeps no state beyond its two final fields, so one instance can serve several views;
 * case 14 builds another instance with code 15 for its popup's cancel button.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; any value not in 0..28 reaches the default branch,
     * which expects a SidebarEditActivity target.
     */
    public final int actionId;
    /**
     * Typed as Object and cast again on every click, so a target that does not match actionId is
     * only detected at click time.
     */
    public final Object target;

    public ClickHandler(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * The button argument is not stored; this constructor always binds code 26, which sends the
     * row's slice PendingIntent when clicked.
     */
    public ClickHandler(RowView rowView, Button button) {
        this.actionId = 26;
        this.target = rowView;
    }

    @Override
    public final void onClick(View view) {
        // Every branch returns straight after its work. Only some branches read the clicked view:
        // cases 5 and 13 compare its id, case 19 uses it as a map key and case 24 passes it on.
        switch(this.actionId) {
            case 0:
                ((Task)target).run();
                return;
            case 1:
                ((AppRecommendActivity)target).finish();
                return;
            case 2:
                ((BaseSetting)target).finish();
                return;
            case 3: {
                // Setting RESULT_CANCELED before finish tells the calling activity that no
                // selection was made.
                ChoseAppsActivity activity = (ChoseAppsActivity) target;
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return;
            }
            case 4: {
                // The palette carries the dialog holder, whose activity, alpha flag and current
                // color seed the advanced picker.
                ColorPickerDialog holder = ((ColorPickerPalette) target).holder;
                Context context = holder.getActivity();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent because the dialog's setView supplies the container.
                ColorPickerLayout tab1 = (ColorPickerLayout) inflater.inflate(R.layout.advanced_colorpicker_layout, null);
                tab1.setAlphaSliderVisible(holder.alphaSliderVisible);
                // With the alpha slider shown, the stored color keeps its own alpha so the user
                // can edit it.
                if (holder.alphaSliderVisible) {
                    tab1.setColor(holder.color);
                } else {
                    // Drop the alpha digits and force an opaque color, as in 0x00000000 giving
                    // 0xff000000
                    tab1.setColor(holder.color | 0xFF000000);
                }
                // The dialog theme comes from DialogThemeResolver for the holder's activity, so
                // the picker matches that screen.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(holder.getActivity(), DialogThemeResolver.getThemeResId(holder.getActivity()));
                // The Done listener gets both the holder and the inflated layout, so the color can
                // be read back from tab1 when the user confirms; Cancel has no listener and only
                // closes the dialog.
                builder.setView(tab1).setPositiveButton(R.string.done, new DialogClickListener(0, holder, tab1)).setNegativeButton(R.string.cancel, null).show();
                return;
            }
            case 5: {
                CropPhotoActivity activity = (CropPhotoActivity)this.target;
                int id = view.getId();
                // Only the action button saves; a click from any other view skips to finish and
                // leaves the stored photo unchanged.
                if (id == R.id.action) {
                    Bitmap frameBitmap = BitmapFactory.decodeResource(activity.getResources(), activity.frameRes);
                    Bitmap bit = activity.surfaceView.getSurfaceViewBitmap();
                    // Cuts a frame-sized region from the centre of the surface bitmap. For
                    // example, a 1080x1080 surface and a 600x600 frame give offsets of 240 and
                    // 240. The surface must be at least as large as the frame on both axes,
                    // because createBitmap rejects negative offsets.
                    Bitmap frontBitmap = Bitmap.createBitmap(bit, (bit.getWidth() - frameBitmap.getWidth()) / 2, (bit.getHeight() - frameBitmap.getHeight()) / 2, frameBitmap.getWidth(), frameBitmap.getHeight());
                    int width = frameBitmap.getWidth();
                    int height = frameBitmap.getHeight();
                    Rect frecDst = new Rect(0, 0, width, height);
                    Bitmap cutoutBit;
                    // Draws the crop, then draws the frame with DST_OUT, which keeps each photo
                    // pixel scaled by one minus the frame's alpha. The photo is cleared where the
                    // frame is opaque and kept where the frame is transparent.
                    if (frontBitmap != null && !frameBitmap.isRecycled()) {
                        int fw = frontBitmap.getWidth();
                        int fh = frontBitmap.getHeight();
                        cutoutBit = Bitmap.createBitmap(fw, fh, Bitmap.Config.ARGB_8888);
                        Canvas cropCanvas = new Canvas(cutoutBit);
                        Paint paint = new Paint();
                        int width1 = frameBitmap.getWidth();
                        int height1 = frameBitmap.getHeight();
                        cropCanvas.drawBitmap(frontBitmap, new Rect(0, 0, fw, fh), frecDst, paint);
                        Rect maskDst = new Rect(0, 0, width1, height1);
                        // Marks the bitmap as having alpha so the pixels cleared by DST_OUT stay
                        // transparent.
                        cutoutBit.setHasAlpha(true);
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                        cropCanvas.drawBitmap(frameBitmap, maskDst, new Rect(0, 0, fw, fh), paint);
                        // The crop has already been copied into cutoutBit, so it can be released
                        // here.
                        if (!frontBitmap.isRecycled()) {
                            frontBitmap.recycle();
                        }
                    } else {
                        cutoutBit = frontBitmap;
                    }
                    // The result takes the mask's size. The cutout is drawn first at the origin
                    // and the mask is drawn over it, so the mask sits on top of the photo.
                    Bitmap maskBitmap = BitmapFactory.decodeResource(activity.getResources(), activity.maskRes);
                    Bitmap resultBit = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(resultBit);
                    canvas.drawBitmap(cutoutBit, new Matrix(), null);
                    canvas.drawBitmap(maskBitmap, new Matrix(), null);
                    Date date = new Date();
                    // The file name is the current time in milliseconds followed by .png.
                    String NAME = date.getTime() + ".png";
                    FileOutputStream fileStream = null;
                    try {
                        fileStream = activity.openFileOutput(NAME, Context.MODE_MULTI_PROCESS);
                        resultBit.compress(Bitmap.CompressFormat.PNG, 100, fileStream);
                        fileStream.flush();
                        fileStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On failure, the empty name keeps the stored photo below as it is.
                        NAME = "";
                    } finally {
                        try {
                            if (fileStream != null) {
                                fileStream.flush();
                                fileStream.close();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // The cast requires config.paths to be an ArrayList. On success, slot 0 is
                    // replaced: its old file is deleted from private storage and the new name
                    // takes its place. An empty list gets the name appended instead.
                    ArrayList<String> paths = (ArrayList<String>) activity.config.paths;
                    if (paths.size() > 0 && !NAME.isEmpty()) {
                        activity.deleteFile(paths.get(0));
                        paths.set(0, NAME);
                    } else if (!NAME.isEmpty()) {
                        paths.add(NAME);
                    }
                    // The config is saved and the broadcast is sent even when writing failed, so
                    // listeners refresh either way.
                    activity.config.paths = paths;
                    activity.store.save(activity.config);
                    // setPackage limits delivery of this broadcast to receivers in the named
                    // package.
                    Intent chooseShapeIntent = new Intent("com.xmodel.rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT");
                    chooseShapeIntent.setPackage("com.model.x.launcher");
                    activity.sendBroadcast(chooseShapeIntent);
                    // All working bitmaps are recycled once the PNG is written; frontBitmap was
                    // already recycled in the compositing branch.
                    if (!frameBitmap.isRecycled()) {
                        frameBitmap.recycle();
                    }
                    if (cutoutBit != null && !cutoutBit.isRecycled()) {
                        cutoutBit.recycle();
                    }
                    if (!maskBitmap.isRecycled()) {
                        maskBitmap.recycle();
                    }
                    if (resultBit != null && !resultBit.isRecycled()) {
                        resultBit.recycle();
                    }
                }
                // Finish runs for every click, whether or not a save happened.
                activity.finish();
                return;
            }
            case 6: {
                DraggableGridViewPagerTestActivity a = (DraggableGridViewPagerTestActivity)this.target;
                // The resort manager is fetched only on first use and then kept on the activity.
                if (a.manager == null) {
                    a.manager = DrawerResortManager.getInstance(a);
                }
                // Pending inserts and then updates are written to the manager. Each list is
                // cleared afterwards, so a repeated click cannot apply the same entries twice.
                if (a.toInsert.size() > 0) {
                    for (DrawerResortManager.SortApps sortApp : (ArrayList<DrawerResortManager.SortApps>) a.toInsert) {
                        a.manager.insert(sortApp);
                    }
                    a.toInsert.clear();
                }
                if (a.toUpdate.size() > 0) {
                    for (DrawerResortManager.SortApps sortApp : (ArrayList<DrawerResortManager.SortApps>) a.toUpdate) {
                        a.manager.update(sortApp);
                    }
                    a.toUpdate.clear();
                }
                // Stores sort value 3 before returning RESULT_OK, so the caller can read the new
                // sort setting on return.
                SettingData.setAppsSort(a, 3);
                a.setResult(Activity.RESULT_OK);
                a.finish();
                return;
            }
            case 7:
                ((FlipWidgetView)this.target).flip();
                return;
            case 8: {
                FrameEditHolder h = (FrameEditHolder)target;
                // Puts Uri.EMPTY under key 0 of the crop map, clearing the crop for the first item
                // before the presenter is told.
                h.frameConfig.getFrame_item_crop().put(0, Uri.EMPTY);
                Context con = h.context;
                // Only a FrameEditActivity context has a presenter; from any other context the
                // click just clears the entry.
                if (con instanceof FrameEditActivity) {
                    FrameEditActivity frameEditActivity = (FrameEditActivity)con;
                    FrameEditPresenter presenter = frameEditActivity.presenter;
                    FrameEditEvent event = new FrameEditEvent();
                    event.type = EventType.CLICK;
                    presenter.send(event);
                }
                return;
            }
            case 9: {
                WidgetHost a2 = (WidgetHost)target;
                // The padding passed to the style picker is derived from 48 and the host view's
                // display metrics, so it scales with screen density.
                int paddingM = BuildFlags.dpToPx(48.0F, a2.getResources().getDisplayMetrics());
                FreeStyleSelectStyleActivity.start(a2.getContext(), a2.widgetInfo, paddingM);
                return;
            }
            case 10: {
                IconShapeSettingActivity activity2 = (IconShapeSettingActivity) target;
                activity2.settingsView.toggleView.toggle();
                return;
            }
            case 11: {
                final LiveWallpaperActivity activity3 = (LiveWallpaperActivity) target;
                int checkedItem = LiveWallpaperActivity.SORT_MODE;
                MaterialAlertDialogBuilder builder3 = new MaterialAlertDialogBuilder(activity3, R.style.Lib_M3_Light_Dialog);
                builder3.setTitle(R.string.theme_sort);
                // The dialog offers three sort ids, 0 to 2, labelled from a string array;
                // getSortType supplies the row shown as checked.
                final int[] sortIdArray = {0, 1, 2};
                String[] sortArray = activity3.getResources().getStringArray(R.array.live_wallpaper_sort_array);
                checkedItem = LiveWallpaperActivity.getSortType(activity3);
                ChoiceListAdapter adapter = new ChoiceListAdapter(activity3, sortIdArray, checkedItem, sortArray, 0);
                ListView lv = new ListView(activity3);
                // -1 is MATCH_PARENT on both axes, so the list fills the dialog's content area.
                ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(-1, -1);
                lv.setLayoutParams(layout);
                lv.setAdapter(adapter);
                lv.setDividerHeight(0);
                // The dialog must be shown before the item listener is built, because the listener
                // receives the AlertDialog so it can close it after a choice.
                final AlertDialog showDialog = builder3.setView(lv).show();
                lv.setOnItemClickListener(new DialogItemClickListener(activity3, 2, sortIdArray, showDialog));
                return;
            }
            case 12:
                ((NativeRootView)this.target).setVisibility(View.GONE);
                return;
            case 13: {
                final NewCropPhotoActivity activity5 = (NewCropPhotoActivity) target;
                int id2 = view.getId();
                // Change photo hands a CLICK event to the presenter and returns before finish, so
                // the activity stays open for a new pick.
                if (id2 == R.id.change_photo) {
                    int requestCode = NewCropPhotoActivity.REQUEST_CODE;
                    FrameEditPresenter presenter = activity5.presenter;
                    FrameEditEvent event = new FrameEditEvent();
                    event.type = EventType.CLICK;
                    presenter.send(event);
                    return;
                } else if (view.getId() == R.id.action) {
                    activity5.sourceBitmap = activity5.cropView.getSurfaceViewBitmap();
                    // When either bitmap is missing, the activity closes without setting a result,
                    // so the caller sees the default RESULT_CANCELED.
                    if (activity5.sourceBitmap == null || activity5.frameBitmap == null) {
                        Toast.makeText(activity5, "Something error happen", Toast.LENGTH_SHORT).show();
                        activity5.finish();
                        return;
                    }
                    // Uses the same centred frame-sized crop as case 5, with the same rule that
                    // the source must be at least as large as the frame.
                    activity5.maskedBitmap = Bitmap.createBitmap(activity5.sourceBitmap, (activity5.sourceBitmap.getWidth() - activity5.frameBitmap.getWidth()) / 2, (activity5.sourceBitmap.getHeight() - activity5.frameBitmap.getHeight()) / 2, activity5.frameBitmap.getWidth(), activity5.frameBitmap.getHeight());
                    int width2 = activity5.frameBitmap.getWidth();
                    int height2 = activity5.frameBitmap.getHeight();
                    Bitmap frontBitmap = activity5.maskedBitmap;
                    Bitmap cropBitmap = activity5.frameBitmap;
                    int width3 = activity5.frameBitmap.getWidth();
                    int height3 = activity5.frameBitmap.getHeight();
                    Rect frecDst = new Rect(0, 0, width3, height3);
                    Bitmap cutoutBit;
                    // Uses the same DST_OUT punch as case 5, clearing the photo wherever the frame
                    // is opaque.
                    if (frontBitmap != null && cropBitmap != null && !cropBitmap.isRecycled()) {
                        int fw = frontBitmap.getWidth();
                        int fh = frontBitmap.getHeight();
                        cutoutBit = Bitmap.createBitmap(fw, fh, Bitmap.Config.ARGB_8888);
                        Canvas cropCanvas = new Canvas(cutoutBit);
                        Paint paint = new Paint();
                        int width5 = cropBitmap.getWidth();
                        int height5 = cropBitmap.getHeight();
                        cropCanvas.drawBitmap(frontBitmap, new Rect(0, 0, fw, fh), frecDst, paint);
                        Rect maskDst = new Rect(0, 0, width5, height5);
                        cutoutBit.setHasAlpha(true);
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                        cropCanvas.drawBitmap(cropBitmap, maskDst, new Rect(0, 0, fw, fh), paint);
                        if (!frontBitmap.isRecycled()) {
                            frontBitmap.recycle();
                        }
                    } else {
                        cutoutBit = frontBitmap;
                    }
                    // From here on, sourceBitmap holds the cutout, not the raw surface capture.
                    activity5.sourceBitmap = cutoutBit;
                    // With a cached overlay, the result takes the overlay's size. The cutout is
                    // drawn unscaled at the origin and the overlay is drawn on top.
                    if (activity5.cachedBitmap != null) {
                        activity5.resultBitmap = Bitmap.createBitmap(activity5.cachedBitmap.getWidth(), activity5.cachedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas2 = new Canvas(activity5.resultBitmap);
                        canvas2.drawBitmap(activity5.sourceBitmap, new Matrix(), null);
                        canvas2.drawBitmap(activity5.cachedBitmap, new Matrix(), null);
                    } else {
                        // Scales the cutout to fit inside a square of the mask size. For example,
                        // a 600x400 cutout with size 256 gives a ratio of about 0.4267 and a size
                        // of 256x170. The compound assignments truncate to int.
                        int maxSize = activity5.mask.size;
                        width2 = cutoutBit.getWidth();
                        height2 = cutoutBit.getHeight();
                        float ratio = Math.min((float) maxSize / width2, (float) maxSize / height2);
                        width2 *= ratio;
                        height2 *= ratio;
                        // Ten pixels are taken off each side length, so 256x170 becomes 246x160.
                        // Both scaled sides must stay above 10, or createScaledBitmap rejects the
                        // size.
                        activity5.sourceBitmap = Bitmap.createScaledBitmap(cutoutBit, width2-10, height2-10, true);

                        // In frame-only mode, the scaled cutout is returned as it is, with no mask
                        // trimming.
                        if (activity5.useFrameOnly) {
                            activity5.resultBitmap = activity5.sourceBitmap;
                        } else {
                            // The mask data supplies a reusable bitmap, a canvas, per-row left and
                            // right arrays, a byte buffer and a square size. The scan below reads
                            // one byte per pixel with a row stride of maskSize, so the bitmap and
                            // buffer must match that layout.
                            MaskData maskData = activity5.mask;
                            final Bitmap maskBitmap = (Bitmap) maskData.bitmap;
                            final float[] rights = (float[]) maskData.rights;
                            final float[] lefts = (float[]) maskData.lefts;
                            final byte[] pixels = (byte[]) maskData.pixels;
                            int maskSize = maskData.size;

                            final Rect displayRect = new Rect();
                            final Rect contentRect = new Rect();
                            final Rect sizeRect = new Rect();
                            final Rect[] rects = new Rect[]{displayRect, contentRect, sizeRect};
                            width2 = activity5.sourceBitmap.getWidth();
                            height2 = activity5.sourceBitmap.getHeight();
                            // Fits the source into the mask square. A non-positive side falls back
                            // to maskSize. Otherwise, when either side is too large, both are
                            // scaled by maskSize over the longer side: 300x200 with size 256
                            // becomes 256x170.
                            if (width2 <= 0 || height2 <= 0) {
                                width2 = width2 > 0 && width2 <= maskSize ? width2 : maskSize;
                                height2 = height2 > 0 && height2 <= maskSize ? height2 : maskSize;
                            } else if (width2 > maskSize || height2 > maskSize) {
                                int max = Math.max(width2, height2);
                                width2 = width2 * maskSize / max;
                                height2 = height2 * maskSize / max;
                            }
                            // sizeRect records the fitted drawing size in mask space.
                            sizeRect.top = 0;
                            sizeRect.left = 0;
                            sizeRect.right = width2;
                            sizeRect.bottom = height2;

                            // Clears the reused mask bitmap, so alpha left from an earlier image
                            // does not count in this scan.
                            maskBitmap.eraseColor(0x00000000);

                            width3 = activity5.sourceBitmap.getWidth();
                            height3 = activity5.sourceBitmap.getHeight();
                            // The whole source is drawn into the top-left width2 by height2 area
                            // through maskData.canvas. The scan then reads maskBitmap, so that
                            // canvas must draw into it.
                            Rect origin = new Rect(0, 0, width3, height3);
                            Rect scale = new Rect(0, 0, width2, height2);
                            ((Canvas) maskData.canvas).drawBitmap(activity5.sourceBitmap, origin, scale, null);

                            // A pixel counts as inside the shape only when its alpha byte is above
                            // 40 out of 255.
                            int maskThreshold = 40;
                            byte[] maskPixels = pixels;
                            // The buffer is rewound to position 0 so copyPixelsToBuffer fills
                            // maskPixels from its start.
                            ByteBuffer buffer = ByteBuffer.wrap(maskPixels);
                            ((Buffer) buffer).rewind();
                            maskBitmap.copyPixelsToBuffer(buffer);

                            // minX starts above any possible column and the others start at -1, so
                            // the first occupied pixel sets each bound.
                            int minX = maskSize + 1;
                            int minY = -1;
                            int maxX = -1;
                            int maxY = -1;
                            int offset = 0;

                            // Scan each row for the first and last pixel above the threshold
                            for (int y = 0; y < height2; y++) {
                                // A row with no pixel above the threshold keeps -1 for both left
                                // and right.
                                int left = -1;
                                int right = -1;
                                for (int x = 0; x < width2; x++) {
                                    int alpha = maskPixels[offset] & 0xFF;
                                    if (alpha > maskThreshold) {
                                        if (left == -1) {
                                            left = x;
                                        }
                                        right = x;
                                    }
                                    ++offset;
                                }
                                // Skips the unused end of the row; for example, width2 170 in a
                                // 256-wide mask skips 86 bytes to reach the next row.
                                offset += maskSize - width2;
                                // lefts and rights must hold at least height2 entries; rows with
                                // no opaque pixel get -1 in both.
                                lefts[y] = left;
                                rights[y] = right;
                                // The bounding box grows only from rows that contain an opaque
                                // pixel; maxY ends at the last such row.
                                if (left != -1) {
                                    if (minY == -1) {
                                        minY = y;
                                    }
                                    if (left < minX) {
                                        minX = left;
                                    }
                                    if (right > maxX) {
                                        maxX = right;
                                    }
                                    maxY = y;
                                }
                            }

                            // Runs only when some pixel passed the threshold; otherwise
                            // displayRect and contentRect stay as new, empty rects.
                            if (minY != -1 && maxX != -1) {
                                // The left and right edge arrays are smoothed over the occupied
                                // rows minY..maxY only, with opposite direction arguments.
                                MaskData.smooth(lefts, 1, minY, maxY);
                                MaskData.smooth(rights, -1, minY, maxY);

                                for (int y = 0; y < height2; y++) {
                                    if (!(lefts[y] <= -1.0F)) {
                                        float rowRight = rights[y];
                                    }
                                }

                                // Right and bottom hold the last occupied column and row, not one
                                // past them, so width() is one less than the count of columns
                                // covered.
                                displayRect.left = minX;
                                displayRect.right = maxX;
                                displayRect.top = minY;
                                displayRect.bottom = maxY;
                                // Starts a small rect around the centre of the box. For example,
                                // minX 10 and maxX 200 give mX 105, so the columns run from 104 to
                                // 106.
                                int mX = (minX + maxX) / 2;
                                int mY = (minY + maxY) / 2;
                                contentRect.left = mX - 1;
                                contentRect.right = mX + 1;
                                contentRect.top = mY - 1;
                                contentRect.bottom = mY + 1;
                                // Grow the centre rect while all its corners stay inside the mask
                                while (contentRect.left > 0 && contentRect.top > 0) {
                                    // Row start offsets are top and bottom times maskSize. The
                                    // loop stops once any corner is at or below the threshold, or
                                    // once left or top reaches 0.
                                    long offsetHash = contentRect.top * maskSize;
                                    if ((maskPixels[(int) (offsetHash + contentRect.left)] & 0xFF) <= maskThreshold) {
                                        break;
                                    }
                                    if ((maskPixels[(int) (offsetHash + contentRect.right)]
                                            & 0xFF) <= maskThreshold) {
                                        break;
                                    }
                                    offsetHash = contentRect.bottom * maskSize;
                                    if ((maskPixels[(int) (offsetHash + contentRect.left)] & 0xFF) <= maskThreshold) {
                                        break;
                                    }
                                    if ((maskPixels[(int) (offsetHash + contentRect.right)]
                                            & 0xFF) <= maskThreshold) {
                                        break;
                                    }
                                    // Each step grows the rect by one pixel on every side, keeping
                                    // it square around the centre.
                                    contentRect.left--;
                                    contentRect.right++;
                                    contentRect.top--;
                                    contentRect.bottom++;
                                }
                            }

                            // rects[0] is displayRect, so this maps the bounding box from mask
                            // space back to sourceBitmap pixels, by the scale the source was drawn
                            // into the mask with (width2 x height2). For example, a 374x502 source
                            // drawn at 190x256 gives ratioM of about 0.51, so a left edge of 10
                            // becomes 19; a source that fitted the mask keeps ratioM 1. Rect fields
                            // are ints, so each division truncates.
                            Rect xywhRect = rects[0];
                            float ratioM = (float) Math.max(width2, height2) / Math.max(activity5.sourceBitmap.getWidth(), activity5.sourceBitmap.getHeight());
                            xywhRect.top /= ratioM;
                            xywhRect.right /= ratioM;
                            xywhRect.left /= ratioM;
                            xywhRect.bottom /= ratioM;
                            Rect realLegs = rects[1];
                            Rect maskLegs = rects[2];
                            maskLegs.width();
                            maskLegs.height();
                            realLegs.width();
                            realLegs.height();

                            // The result bitmap takes the rescaled box size, and the box region of
                            // sourceBitmap is copied into it at 1:1.
                            activity5.resultBitmap = Bitmap.createBitmap(xywhRect.width(), xywhRect.height(), Bitmap.Config.ARGB_8888);
                            Canvas canvas2 = new Canvas(activity5.resultBitmap);
                            int widthOrigin = xywhRect.width();
                            int heightOrigin = xywhRect.height();
                            Rect dst = new Rect(0, 0, widthOrigin, heightOrigin);
                            Rect src = new Rect(xywhRect.left, xywhRect.top, xywhRect.right, xywhRect.bottom);
                            canvas2.drawBitmap(activity5.sourceBitmap, src, dst, null);
                        }
                    }
                    Bitmap resultBitmap = activity5.resultBitmap;


                    Uri sourceUri = activity5.sourceUri;
                    long timestamp = System.currentTimeMillis();
                    // The crop is written to the external cache as the time in milliseconds plus
                    // _crop.png. An IOException is only logged, and the result intent is built
                    // either way.
                    File resultFile = new File(activity5.getExternalCacheDir(), timestamp + "_crop.png");
                    try {
                        resultFile.createNewFile();
                        OutputStream outputStream = new FileOutputStream(resultFile);
                        resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }

                    // The original pick is copied from its content Uri into a file that shares the
                    // crop's timestamp, so the two files pair up. try-with-resources closes both
                    // streams.
                    File sourceFile = new File(activity5.getExternalCacheDir(), timestamp + "_source.png");
                    try (FileOutputStream outputStream = new FileOutputStream(sourceFile);
                            InputStream inputStream = activity5.getContentResolver().openInputStream(sourceUri)) {
                        byte[] buffer1 = new byte[8192];
                        int read;
                        // read returns -1 at end of stream, which ends the loop; each chunk is at
                        // most 8192 bytes.
                        while ((read = inputStream.read(buffer1)) > 0) {
                            outputStream.write(buffer1, 0, read);
                        }
                        outputStream.flush();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                    // Index 0 is the copied source and index 1 is the crop; the two extras below
                    // depend on that order.
                    Uri[] uris = new Uri[]{Uri.fromFile(sourceFile), Uri.fromFile(resultFile)};

                    Intent intent = new Intent();
                    intent.putExtra("selected_photo_file_path", uris[0]);
                    intent.putExtra("selected_crop_photo_path", uris[1]);
                    // Only this path returns RESULT_OK along with both file Uris.
                    activity5.setResult(Activity.RESULT_OK, intent);
                }
                // Every click other than change photo ends the activity, including clicks from
                // views that match neither id.
                activity5.finish();
                return;
            }

            case 14: {
                NewThemeTabActivity activity4 = (NewThemeTabActivity) target;
                int popShowChild = NewThemeTabActivity.popShowChild;
                float widthRadio = 0.9f;
                // The popup is 0.9 of the display width and 1.4 times as tall as it is wide. For
                // example, a 1080-pixel display gives 972x1360.
                int popupWidth = (int) (activity4.getWindowManager().getDefaultDisplay().getWidth() * widthRadio);
                float heightRadio = 1.4f;
                int popupHeight = (int) (popupWidth * heightRadio);
                LayoutInflater layoutInflater = LayoutInflater.from(activity4);
                View contentView = layoutInflater.inflate(R.layout.new_theme_filter_popup, activity4.rootContainer, false);
                LinearLayout llBottom = (LinearLayout) contentView.findViewById(R.id.pop_filter_bottom);
                TextView tvCancel = (TextView) contentView.findViewById(R.id.pop_filter_bottom_cancel);
                TextView tvConfirm = (TextView) contentView.findViewById(R.id.pop_filter_bottom_confirm);
                FlowLayout flStyle = (FlowLayout) contentView.findViewById(R.id.pop_filter_style_fl);
                FlowLayout flShape = (FlowLayout) contentView.findViewById(R.id.pop_filter_shape_fl);
                FlowLayout flColor = (FlowLayout) contentView.findViewById(R.id.pop_filter_color_fl);
                FlowLayout flLife = (FlowLayout) contentView.findViewById(R.id.pop_filter_life_fl);
                // All four selections are reset and then rebuilt from filterNames, so the popup
                // reflects only the current filters.
                activity4.selectedMain = null;
                activity4.selectedStyle = null;
                activity4.selectedShape = null;
                activity4.selectedColor = null;
                int i = 0;
                // Each name is matched against main, style, shape and color lists in that order,
                // and only the first list that contains it is used. The match index is stored as a
                // string, so a name at position 2 of styleList sets selectedStyle to "2". A later
                // name that matches the same list overwrites the earlier one.
                while (i < activity4.filterNames.size()) {
                    boolean isMainExits = false;

                    String name = (String) activity4.filterNames.get(i);
                    for (int j = 0; j < activity4.mainList.size(); j++) {
                        if (name.equals(activity4.mainList.get(j))) {
                            activity4.selectedMain = String.valueOf(j);
                            isMainExits = true;
                            break;
                        }
                    }

                    if (!isMainExits) {
                        for (int n = 0; n < activity4.styleList.size(); n++) {

                            if (name.equals(activity4.styleList.get(n))) {
                                activity4.selectedStyle = String.valueOf(n);
                                isMainExits = true;
                                break;
                            }
                        }
                    }

                    if (!isMainExits) {
                        for (int k = 0; k < activity4.shapeList.size(); k++) {

                            if (name.equals(activity4.shapeList.get(k))) {
                                activity4.selectedShape = String.valueOf(k);
                                isMainExits = true;
                                break;
                            }
                        }
                    }

                    if (!isMainExits) {
                        for (int m = 0; m < activity4.colorList.size(); m++) {
                            if (name.equals(activity4.colorList.get(m))) {
                                activity4.selectedColor = String.valueOf(m);
                                break;
                            }
                        }
                    }
                    i++;
                }

                // The lists are bound in turn to flStyle, flShape, flColor and flLife, and the
                // confirm listener receives the same four layouts in that order.
                activity4.bindFilter(activity4.mainList, flStyle, activity4.selectedMain);
                activity4.bindFilter(activity4.styleList, flShape, activity4.selectedStyle);
                activity4.bindFilter(activity4.shapeList, flColor, activity4.selectedShape);
                activity4.bindFilter(activity4.colorList, flLife, activity4.selectedColor);
                float radio = (float) popupHeight;
                float bottomRadio = 9.66f;

                // The bottom bar height is the popup height divided by 9.66; for example, 1360
                // gives 140 pixels.
                llBottom.getLayoutParams().height = (int) (radio / bottomRadio);

                // Focusable, with a background drawable set, so touches outside the popup and the
                // back key can dismiss it.
                final PopupWindow popupWindow = new PopupWindow(contentView, popupWidth, popupHeight, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setAnimationStyle(R.style.animTranslate);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                popupWindow.showAtLocation(activity4.rootContainer, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                // The filter loader runs on a new thread, so the popup appears without waiting for
                // it.
                FilterLoader runnable = new FilterLoader(1, activity4, true);

                new Thread(runnable).start();
                tvConfirm.setOnClickListener(new FilterConfirmListener(activity4, flStyle, flShape, flColor, flLife, popupWindow));
                // Cancel reuses this class with code 15, which only dismisses the popup.
                tvCancel.setOnClickListener(new ClickHandler(popupWindow, 15));

                // Closing by any route, whether confirm, cancel or an outside touch, runs the
                // dismiss listener.
                popupWindow.setOnDismissListener(new FilterDismissListener(activity4, 1));
                return;
            }
            case 15:
                ((PopupWindow)this.target).dismiss();
                return;
            case 16: {
                NotificationHolder h2 = (NotificationHolder)target;
                NotificationAdapter adapter = h2.adapter;
                // With no selection, or a stale index past the end of groups, the click does
                // nothing.
                if (adapter.selectedPosition == -1 || adapter.groups.size() <= adapter.selectedPosition) {
                    return;
                }
                try {
                    // The group is removed from the adapter first. Its notifications are cancelled
                    // only while the listener service instance is set, so without it they stay in
                    // the status bar.
                    NotificationGroup group = (NotificationGroup) adapter.groups.remove(adapter.selectedPosition);
                    for (StatusBarNotification item : (ArrayList<StatusBarNotification>) group.notifications) {
                        NotificationListenerService manager = ShowBadgeListenerService.myService;
                        if (manager != null) {
                            manager.cancelNotification(item.getKey());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The selection is cleared and the list redrawn even if removal or cancelling
                // threw.
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
                return;
            }
            case 17:
                // Starts an ActionThread with code 3 and this handler; onClick returns without
                // waiting for it.
                new ActionThread(this, 3).start();
                return;
            case 18: {
                NotificationCenterView v = (NotificationCenterView)target;
                v.setExpanded(false);
                // The view collapses first. The listener settings screen opens only on Lollipop or
                // later and only if some activity can handle that intent.
                if (Utilities.ATLEAST_LOLLIPOP) {
                    Intent intent3 = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                    if (intent3.resolveActivity(v.getContext().getPackageManager()) != null) {
                        // NEW_TASK is needed because the view's context may not be an activity.
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        v.getContext().startActivity(intent3);
                        return;
                    }
                }
                return;
            }
            case 19: {
                SwitcherHolder h1 = (SwitcherHolder)target;
                // The clicked view must be a key in positions, because unboxing a missing entry
                // throws.
                h1.pager.setCurrentItem(h1.positions.get(view));
                return;
            }
            case 20: {
                IntentHolder h = (IntentHolder)target;
                Intent intent2 = h.intent;
                // A null intent does nothing. Failures to start, such as no matching activity, are
                // swallowed.
                if (intent2 != null) {
                    try {
                        h.getContext().startActivity((Intent)intent2);
                        return;
                    }
                    catch (Exception ignored) {
                    }
                }
                return;
            }
            case 21:
                ((PresenterHolder)this.target).presenter.refresh();
                return;
            case 22: {
                WeatherHolder h3 = (WeatherHolder)target;
                WidgetWeatherActivity.start(WeatherHolder.unwrap(h3));
                WidgetWeatherActivity.setCallbackView(h3);
                return;
            }
            case 23: {
                PagerTabStrip s1 = (PagerTabStrip)this.target;
                ViewPager p1 = (ViewPager) s1.getParent();
                // Moves back one page; ViewPager clamps a negative index to 0, so at the first
                // page nothing changes.
                p1.setCurrentItem(p1.getCurrentItem() - 1);
                return;
            }
            case 24: {
                final RateDialog h4 = (RateDialog)target;
                // The click is passed to the dismiss listener with the same view, if one is set.
                ActionClickListener l = h4.dismissListener;
                if (l != null) {
                    l.onClick(view);
                }
                return;
            }
            case 25: {
                ColorDialog v1 = (ColorDialog)target;
                v1.dismiss();
                // The callback is cleared after dismissing, so no result reaches it later.
                v1.callback = null;
                return;
            }
            case 26: {
                RowView v2 = (RowView)target;
                try {
                    // Sends the slice's PendingIntent with no fill-in intent. The row leaves its
                    // pending state and refreshes only if the send succeeds.
                    v2.sliceView.action.send(v2.getContext(), null);
                    v2.pending = false;
                    v2.update();
                }
                catch(PendingIntent.CanceledException e) {
                    // A cancelled PendingIntent is logged, and pending and the row display are
                    // left as they were.
                    Log.e("RowView", "PendingIntent for slice cannot be sent", e);
                }
                return;
            }
            case 27: {
                final SamsungWeatherClockView v3 = (SamsungWeatherClockView)target;
                // The callback view is registered before the weather activity starts.
                WidgetWeatherActivity.setCallbackView(v3);
                WidgetWeatherActivity.start(v3.getContext());
                return;
            }
            case 28: {
                SelectAppsActivity activity7 = (SelectAppsActivity) target;
                activity7.setResult(Activity.RESULT_CANCELED);
                activity7.finish();
                return;
            }
            default: {
                final SidebarEditActivity activity8 = (SidebarEditActivity) target;
                // Items are joined with a trailing semicolon each, so a list of "a" and "b" is
                // stored as "a;b;". An empty list stores an empty string. Each item must be a
                // String.
                ArrayList list = activity8.items;
                StringBuilder sb = new StringBuilder();
                for (int i1 = 0; i1 < list.size(); i1++) {
                    String str = (String) list.get(i1);
                    sb.append(str).append(";");
                }
                SharedPreferences pres = activity8.getSharedPreferences("sidebar_pref_name", Context.MODE_PRIVATE);
                // commit writes synchronously, so the value is stored before the flag is raised
                // and the activity finishes.
                pres.edit().putString("sidebar_list_cfg", sb.toString()).commit();
                // The static changed flag tells SidebarLayoutCustom that the saved list differs
                // from what it last showed.
                SidebarLayoutCustom.changed = true;
                activity8.finish();
                return;
            }
        }
    }
}
