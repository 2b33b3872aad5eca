/*
 * Routes several unrelated callback interfaces to one object: the kind number picks the behaviour,
 * and the target is cast to the type that kind expects. back handles string results for a clock, a
 * calendar source or a calendar widget. onActivityResult handles picked images, picked picture
 * lists and preview replies for a set of activities. The remaining methods serve an overlay
 * editor, an animator and an app bar layout. A target of the wrong type for its kind fails with
 * ClassCastException at the first callback, not at construction.
 */
package unnamed;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimatableView;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.view.ThemeAppBarLayout;
import com.liveeffectlib.PictureEffectSettingActivity;
import com.liveeffectlib.edit.EditActivity;
import com.liveeffectlib.picmotion.PicMotionActivity;
import com.weather.widget.LiuDigtalClock;
import com.widgetbox.lib.framewidget.FrameEditActivity;
import com.widgetbox.lib.framewidget.FrameWidgetBean;
import com.widgetbox.lib.framewidget.NewCropPhotoActivity;
import com.jallevia.launcher.Launcher;

import java.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

// Shared callback object; kind selects which behaviour a call runs on target.
public final class CallbackDispatcher implements BackCallback, ActivityResultCallback, OnApplyWindowInsetsListener, AnimatableView.Listener, ValueChangeListener {
   /**
    * Selects the branch in back and onActivityResult; the other three callbacks ignore it and
    * assume their own target type.
    */
   public final int kind;
   public final Object target;

   public CallbackDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kinds 11 and 12 are handled explicitly; any other kind is treated as a calendar events widget
    * refresh, which ignores result.
    */
   public void back(String result) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 11:
            LiuDigtalClock.onWeatherResult((LiuDigtalClock)target, result);
            break;
         case 12:
            CalendarAdapterSource source = (CalendarAdapterSource)target;
            // The result string is not passed on; the source only gets a PostedRunnable in mode 1
            // posted to itself.
            source.post(new PostedRunnable(source, 1));
            break;
         default:
            CalendarEventsWidget.refresh((CalendarEventsWidget)target);
      }
   }

   public void onActivityResult(Object result) {
      int kind = this.kind;
      // Starts true so a file that already exists counts as ready to write; only createNewFile
      // returning false turns it off.
      boolean created = true;
      Object target = this.target;
      switch(kind) {
         case 4: {
            EditActivity activity = (EditActivity)target;
            Uri uri = (Uri)result;
            if (uri != null) {
               uri.toString();
               int mode = activity.pickMode;
               // Mode 0 loads the picked image straight from its Uri and clears any earlier file
               // path; mode 1 first copies it into a cache file; other modes do nothing.
               if (mode == 0) {
                  activity.imagePath = "";
                  activity.imageUri = uri;
                  activity.loadImage();
               } else if (mode == 1) {
                  try {
                     // The name comes from the current time in milliseconds, so each pick gives a
                     // new .png file in the external cache directory.
                     File file = new File(activity.getExternalCacheDir(), System.currentTimeMillis() + ".png");
                     InputStream input = activity.getContentResolver().openInputStream(uri);
                     if (!file.exists()) {
                        try {
                           // If creation throws, created stays true and the copy is still
                           // attempted; if it returns false the copy is skipped.
                           created = file.createNewFile();
                        } catch (IOException e) {
                           e.printStackTrace();
                        }
                     }

                     if (created) {
                        try (FileOutputStream output = new FileOutputStream(file)) {
                           byte[] buffer = new byte[262144];
                           while(true) {
                              // read returns -1 at end of stream; a result of 0 is also treated as
                              // the end.
                              int read = input.read(buffer);
                              if (read <= 0) {
                                 break;
                              }
                              output.write(buffer, 0, read);
                           }
                           output.flush();
                           // Posted after 500 ms once the copy is complete.
                           activity.handler.postDelayed(new IndexedRunnable(activity, 7, file, false), 500L);
                        } catch (Exception e) {
                           e.printStackTrace();
                        }
                     }
                     input.close();
                  } catch (Exception e) {
                  }
               }
            }
            return;
         }
         case 5: {
            FrameEditActivity activity = (FrameEditActivity)target;
            Uri uri = (Uri)result;
            FrameWidgetBean bean = activity.getFrameWidgetBean();
            if (uri != null) {
               uri.toString();
               Intent intent = new Intent(activity, NewCropPhotoActivity.class);
               intent.putParcelableArrayListExtra("is_select_images_uri", CollectionsKt.arrayListOf(new Uri[]{uri}));
               String downloadUrl = bean.getDownload_url();
               // Takes the text between the last slash and the last dot, so a URL ending in
               // /frames/heart.zip gives heart, the folder under res/frame_widget. If no dot
               // follows the last slash, substring throws StringIndexOutOfBoundsException.
               String name = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.lastIndexOf("."));
               File dir = new File(new File(activity.getExternalFilesDir(null), "res").getAbsolutePath() + "/frame_widget/" + name);
               // Starts from the first mask; the loop below replaces it when a slot is still
               // Uri.EMPTY.
               String maskPath = new File(dir, String.valueOf(bean.getFrame_mask().get(0)) + ".png").getAbsolutePath();
               HashMap crops = bean.getFrame_item_crop();
               // The mask of the slot still waiting for a picture is the one to crop with.
               for (Object key : crops.keySet()) {
                  // If several slots are Uri.EMPTY, the last one in the map's iteration order
                  // decides the mask.
                  int index = ((Number)key).intValue();
                  if (crops.get(index) == Uri.EMPTY) {
                     maskPath = new File(dir, String.valueOf(bean.getFrame_mask().get(index)) + ".png").getAbsolutePath();
                  }
               }

               intent.putExtra("mask_file", maskPath);
               // A background file is sent only for frames with at most one size entry.
               if (bean.getSize().size() <= 1) {
                  intent.putExtra("back_file", new File(dir, bean.getFrame_back() + ".png").getAbsolutePath());
               }

               activity.startActivityForResult(intent, 24317);
            } else {
               // With no Uri, slots still marked Uri.EMPTY are removed through the iterator so the
               // map is not changed behind the loop; any error here is ignored.
               HashMap crops = bean.getFrame_item_crop();
               try {
                  for (Iterator keys = crops.keySet().iterator(); keys.hasNext(); ) {
                     int index = ((Number)keys.next()).intValue();
                     if (crops.get(index) == Uri.EMPTY) {
                        keys.remove();
                     }
                  }
               } catch (Throwable e) {
               }
            }
            return;
         }
         case 10: {
            Launcher launcher = (Launcher)target;
            List list = (List)result;
            // Only a non-empty list is applied, and the widget reference is cleared afterwards so
            // a later result does not go to the same widget.
            if (CollectionChecks.isNotEmpty(list)) {
               Objects.toString(list);
               OsPhotoWidget photoWidget = launcher.osPhotoWidget;
               if (photoWidget != null) {
                  photoWidget.setmImageUris(list);
                  launcher.osPhotoWidget = null;
               }
            }
            return;
         }
         case 13: {
            PicMotionActivity activity = (PicMotionActivity)target;
            Uri uri = (Uri)result;
            if (uri != null) {
               uri.toString();
               activity.binding.hintImage.setVisibility(View.GONE);
               activity.binding.hintText.setVisibility(View.GONE);
               try (ParcelFileDescriptor descriptor = activity.getContentResolver().openFileDescriptor(uri, "r")) {
                  BitmapFactory.Options options = new BitmapFactory.Options();
                  activity.bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, options);
               } catch (IOException e) {
                  // A picture that cannot be opened is not taken.
                  return;
               }
               // Reached only when the descriptor opened and closed without IOException; the
               // bitmap can still be null if decoding failed.
               activity.hasPicture = true;
               activity.binding.pictureView.setBitmap(activity.bitmap);
               activity.binding.controlPanel.refresh();
            } else {
               // A null Uri closes the activity.
               activity.finish();
            }
            return;
         }
         case 14: {
            PictureEffectSettingActivity activity = (PictureEffectSettingActivity)target;
            List list = (List)result;
            if (CollectionChecks.isNotEmpty(list)) {
               EffectAdapter adapter = activity.adapter;
               // The selected id is turned into a string to compare with the adapter's key, and
               // the adapter is redrawn only when the two differ.
               String selected = activity.selectedId + "";
               if (!TextUtils.equals((String)adapter.selectedKey, selected)) {
                  adapter.selectedKey = selected;
                  adapter.notifyDataSetChanged();
               }

               // Earlier bitmaps are dropped first, so the result replaces them; Uris that fail to
               // open or decode are skipped, which can leave fewer bitmaps than Uris.
               activity.bitmaps.clear();
               for (Uri uri : (List<Uri>)list) {
                  Bitmap bitmap = null;
                  try (ParcelFileDescriptor descriptor = activity.getContentResolver().openFileDescriptor(uri, "r")) {
                     BitmapFactory.Options options = new BitmapFactory.Options();
                     bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, options);
                  } catch (Exception e) {
                  }

                  if (bitmap != null) {
                     // The picture_disc effect gets each bitmap resized and then cut into a
                     // circle; other effects get only the resize.
                     boolean disc = TextUtils.equals(activity.effectName, "picture_disc");
                     ArrayList bitmaps = activity.bitmaps;
                     int size = activity.bitmapSize;
                     if (disc) {
                        bitmaps.add(BitmapHelper.toCircle(BitmapHelper.resize(bitmap, size)));
                        continue;
                     }
                     bitmaps.add(BitmapHelper.resize(bitmap, size));
                  }
               }

               activity.applyBitmaps();
               activity.refreshViews();
               list.toString();
            }
            return;
         }
         case 24:
            // The home screen renderer's answer to a preview request arrives on the request
            // thread; the preview takes it on the main thread (TaskRunnable mode 4).
            ((LiveWallpaperPreview)target).surfaceView.post(new TaskRunnable(4, this, result));
            return;
         // Any kind not listed expects a SimpleStoreActivity and opens WallpaperSetActivity with
         // the picked Uri; a null Uri does nothing.
         default: {
            ComponentActivity activity = (SimpleStoreActivity)target;
            Uri uri = (Uri)result;
            if (uri != null) {
               uri.toString();
               Intent intent = new Intent(activity, WallpaperSetActivity.class);
               intent.setData(uri);
               activity.startActivityForResult(intent, 1);
            }
            return;
         }
      }
   }

   /**
    * Maps the incoming value onto the current layer by name. For example, vertical_dist 75 gives
    * dy (75 - 50) / 100 = 0.25, angle 90 gives rotation -90, and scale 50 gives scale (50 + 50) /
    * 100 = 1.0. Unknown names change nothing.
    */
   public void onValueChanged(String name, float value) {
      OverlayEditor editor = (OverlayEditor)this.target;
      switch(name) {
         case "opacity":
            editor.getCurrentLayer().setOpacity(value);
            break;
         case "vertical_dist":
            editor.getCurrentLayer().getOffset().setDy((value - 50.0F) / 100.0F);
            break;
         case "angle":
            editor.getCurrentLayer().setRotation(value - 180.0F);
            break;
         case "scale":
            editor.getCurrentLayer().setScale((value + 50.0F) / 100.0F);
            break;
         case "horizon_dist":
            editor.getCurrentLayer().getOffset().setDx((value - 50.0F) / 100.0F);
            break;
         default:
            break;
      }

      editor.getCurrentLayer().getRotation();
      editor.getCurrentLayer().getScale();
      editor.getCurrentLayer().getOpacity();
      // Runs for every call, including unknown names, so the adapter is always refreshed.
      editor.getAdapter().notifyDataSetChanged();
   }

   /**
    * Starts the target Animator again when the animatable view reports its animation has ended.
    */
   public void onAnimationEnd() {
      ((Animator)this.target).start();
   }

   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      ThemeAppBarLayout layout = (ThemeAppBarLayout)this.target;
      WindowInsetsCompat newInsets;
      // Insets are kept only when the layout fits system windows; otherwise null is stored, so a
      // change to that flag also counts as a change below.
      if (layout.getFitsSystemWindows()) {
         newInsets = insets;
      } else {
         newInsets = null;
      }

      // On a change, all three cached scroll ranges are set to invalidScrollRange; unchanged
      // insets leave them as they are.
      if (!ObjectsCompat.equals(layout.lastInsets, newInsets)) {
         layout.lastInsets = newInsets;
         int range = layout.invalidScrollRange;
         layout.totalScrollRange = range;
         layout.downPreScrollRange = range;
         layout.downScrollRange = range;
      }

      // The incoming insets are returned as they came, even when null was stored.
      return insets;
   }
}
