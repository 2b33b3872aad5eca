/*
 * Collects unrelated static helpers for a launcher app: opening the theme store with a screenshot
 * of the launcher as its backdrop, rendering drawables to bitmaps and converting an HTTP response
 * for a WebView. It also makes plain GET requests with a query string, checks coroutine jobs,
 * parses TLS version names and keeps cached preferences for quick-switch order and wallpaper
 * identity. Apart from the four static constants the helpers share no state, and each call stands
 * alone. httpGet builds on openQueryStream and sneakyThrow, and the ad listener callbacks are
 * empty no-ops that subclasses may override.
 */
package unnamed;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceResponse;

import com.google.gson.JsonObject;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.jallevia.launcher.Launcher;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.internal.Symbol;
import okhttp3.TlsVersion;

/**
 * Abstract even though every shown method is implemented; the three ad callbacks below do nothing
 * unless a subclass overrides them.
 */
public abstract class LauncherHelper implements AdEventListener, RewardedAdListener {
   public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");
   public static final Object LOCK = new Object();
   public static final ServiceFactory SMALL_POOL = new ServiceFactory(1);
   public static final ServiceFactory LARGE_POOL = new ServiceFactory(10);

   @Override
   public void onAdClosed() {
   }

   @Override
   public void onAdReward() {
   }

   @Override
   public void onAdShow() {
   }

   /**
    * startActivity only queues the launch, so the capture that follows still reads the launcher's
    * own decor view. Any capture exception is swallowed, so backgroundBitmap may be set to null.
    */
   public static void openStoreTab(Launcher launcher, String tab) {
      Intent intent = new Intent(launcher, SimpleStoreActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("EXTRA_TAB", tab);
      launcher.startActivity(intent);
      View decorView = launcher.getWindow().getDecorView();
      Bitmap bitmap = null;
      try {
         if (ScreenCapture.windowCaptureSupported) {
            bitmap = ScreenCapture.captureWindow(launcher.getWindow(), decorView);
         }
         // Falls back to drawing the view itself when window capture is unsupported or returned
         // nothing.
         if (bitmap == null) {
            bitmap = ScreenCapture.captureView(decorView);
         }
      } catch (Exception e) {
      }

      SimpleStoreActivity.backgroundBitmap = bitmap;
   }

   /**
    * Bit 1 of options replaces width with the intrinsic width, and bit 2 replaces height with the
    * intrinsic height. For example, options 3 on a 48x48 drawable yields 48x48 whatever sizes were
    * passed. A BitmapDrawable whose size already matches returns its own bitmap, not a copy, so
    * callers must not recycle it.
    */
   public static Bitmap toBitmap(Drawable drawable, int width, int height, int options) {
      if ((options & 1) != 0) {
         width = drawable.getIntrinsicWidth();
      }

      if ((options & 2) != 0) {
         height = drawable.getIntrinsicHeight();
      }

      if (drawable instanceof BitmapDrawable) {
         BitmapDrawable bmpDrawable = (BitmapDrawable)drawable;
         if (bmpDrawable.getBitmap() != null) {
            return width == bmpDrawable.getBitmap().getWidth() && height == bmpDrawable.getBitmap().getHeight()
               ? bmpDrawable.getBitmap()
               : Bitmap.createScaledBitmap(bmpDrawable.getBitmap(), width, height, true);
         } else {
            Logger.info("bitmap is null");
            return null;
         }
      } else {
         Rect rect = drawable.getBounds();
         int left = rect.left;
         int top = rect.top;
         int right = rect.right;
         int bottom = rect.bottom;
         // Other drawables are drawn into a new ARGB_8888 bitmap. Their bounds are stretched to
         // the target size for the draw and then restored, so the caller's layout of the drawable
         // is unchanged. Width and height must be positive for createBitmap.
         Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         drawable.setBounds(0, 0, width, height);
         Canvas canvas = new Canvas(bitmap);
         drawable.draw(canvas);
         drawable.setBounds(left, top, right, bottom);
         return bitmap;
      }
   }

   public static final String toHexColor(int color) {
      // The mask drops the alpha byte and %06X pads to six digits: 0xFF336699 gives 336699, and
      // 0x0000FF gives 0000FF.
      Object[] args = new Object[]{color & 16777215};
      return String.format("%06X", Arrays.copyOf(args, args.length));
   }

   public static CompletableJob createDefault() {
      return JobKt.Job(null);
   }

   public static dramerex.nw1 parseAdSettings(JsonObject json) {
      try {
         // 1 = click, 2 = notification click, anything else is undefined
         int impressionValue = dramerex.yd1.a(json, "impression_prerequisite", 0);
         dramerex.mw1 impressionPrerequisite = impressionValue == 1
            ? dramerex.mw1.CLICK
            : impressionValue == 2 ? dramerex.mw1.NOTIFICATION_CLICK : dramerex.mw1.UNDEFINED;
         // Uses the same 1, 2 or other mapping as the impression value.
         int clickValue = dramerex.yd1.a(json, "click_prerequisite", 0);
         dramerex.mw1 clickPrerequisite = clickValue == 1
            ? dramerex.mw1.CLICK
            : clickValue == 2 ? dramerex.mw1.NOTIFICATION_CLICK : dramerex.mw1.UNDEFINED;
         boolean notificationFlowEnabled = dramerex.yd1.a(json, "notification_flow_enabled", false);
         return new dramerex.nw1(impressionPrerequisite, clickPrerequisite, notificationFlowEnabled);
      } catch (Exception e) {
         // Any parsing failure returns null instead of settings. The exception message, or the
         // class name when the message is null, is appended to the messages list of the report
         // obtained for it.
         List messages = BitmapUtils.reportFor(e, e).messages;
         String message = e.getMessage();
         messages.add(message != null ? message : e.getClass().getName());
         return null;
      }
   }

   public static final WebResourceResponse toWebResourceResponse(dramerex.xw0 response) {
      // Takes the first header whose name equals Content-Type, ignoring case; if none is found,
      // the defaults below stay.
      Iterator headers = response.c.entrySet().iterator();

      Object header;
      do {
         if (!headers.hasNext()) {
            header = null;
            break;
         }
         header = headers.next();
      } while (!StringsKt.equals((String)((Map.Entry)header).getKey(), "Content-Type", true));

      Map.Entry contentTypeEntry = (Map.Entry)header;
      String contentType;
      if (contentTypeEntry != null) {
         contentType = (String)contentTypeEntry.getValue();
      } else {
         contentType = null;
      }

      // Defaults used when there is no Content-Type or a part of it cannot be used.
      String mimeType = "text/html";
      String encoding = "UTF-8";
      if (contentType != null) {
         // Splits, for example, application/json; charset=utf-8 into the type application/json and
         // the parameter charset=utf-8. A first part without a slash keeps text/html.
         List parts = StringsKt.split(contentType, new String[]{";"}, false, 0);
         String first = (String)CollectionsKt.firstOrNull(parts);
         String type;
         if (first != null) {
            type = StringsKt.trim((CharSequence)first).toString();
         } else {
            type = null;
         }

         if (type != null && StringsKt.contains(type, "/", false)) {
            mimeType = type;
         }

         Iterator params = CollectionsKt.drop(parts, 1).iterator();

         Object param;
         do {
            if (!params.hasNext()) {
               param = null;
               break;
            }
            param = params.next();
         } while (!StringsKt.startsWith(StringsKt.trim((CharSequence)param).toString(), "charset=", true));

         String charsetParam = (String)param;
         if (charsetParam != null) {
            // The parameter starts with charset=, so the text after the first = is the value:
            // charset=utf-8 becomes UTF-8, and an empty value falls back to UTF-8.
            String charset = StringsKt.trim((CharSequence)StringsKt.substringAfter(charsetParam, "=", charsetParam)).toString();
            encoding = charset.toUpperCase(Locale.ROOT);
            if (encoding.length() == 0) {
               encoding = "UTF-8";
            }
         }
      }

      int statusCode = response.a;
      String reason = response.b;
      String reasonPhrase;
      // WebResourceResponse rejects an empty reason phrase, so a null or empty one becomes OK.
      if (reason != null && reason.length() != 0) {
         reasonPhrase = reason;
      } else {
         reasonPhrase = "OK";
      }

      Map responseHeaders = response.c;
      dramerex.xi2 body = response.d;
      ByteArrayInputStream data;
      // A missing body gives a null data stream rather than an empty one.
      if (body != null) {
         data = new ByteArrayInputStream(body.a);
      } else {
         data = null;
      }

      return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
   }

   public static void logVerbose(String msg) {
      // Level 2 is Log.VERBOSE; the message is logged only when that level is enabled for the tag.
      if (Log.isLoggable("InstallReferrerClient", 2)) {
         Log.v("InstallReferrerClient", msg);
      }
   }

   public static final byte[] sha1Truncated(byte[] shortInfo, byte[] referrer) throws NoSuchAlgorithmException {
      MessageDigest digest = MessageDigest.getInstance("SHA-1");
      // Hashes the four bytes 0, 0, 0, 16 before the two inputs. The result is five bytes: a zero
      // followed by the first four digest bytes.
      digest.update(new byte[]{0, 0, 0, (byte)16});
      digest.update(shortInfo);
      digest.update(referrer);
      byte hash[] = digest.digest();
      return hash.length < 4 ? null : new byte[]{0, hash[0], hash[1], hash[2], hash[3]};
   }

   /**
    * Writes 1 and then the object with flags 0, or just 0 for null, so the reader must read the
    * int first to know whether an object follows.
    */
   public static void writeNullableParcelable(Parcel parcel, Parcelable value) {
      if (value != null) {
         parcel.writeInt(1);
         value.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }
   }

   public static void isWarningLoggable() {
      Log.isLoggable("InstallReferrerClient", 5);
   }

   public static final void cancelActiveJob(CoroutineContext context, CancellationException cause) {
      // A context without a Job is left alone.
      Job job = (Job)context.get(Job.Key);
      if (job != null) {
         job.cancel(cause);
      }
   }

   public static final void ensureActive(CoroutineContext context) {
      // Throws the job's CancellationException once the job is cancelled or completed; without a
      // Job in the context it returns normally.
      Job job = (Job)context.get(Job.Key);
      if (job != null && !job.isActive()) {
         throw job.getCancellationException();
      }
   }

   public static TlsVersion parseTlsVersion(String version) {
      // Each case is the String.hashCode of the literal it then compares with equals, which rules
      // out hash collisions. Unknown names such as TLSv1.4 are logged and return null.
      switch(version.hashCode()) {
         case -503070503:
            if (version.equals("TLSv1.1")) {
               return TlsVersion.TLS_1_1;
            }
            break;
         case -503070502:
            if (version.equals("TLSv1.2")) {
               return TlsVersion.TLS_1_2;
            }
            break;
         case -503070501:
            if (version.equals("TLSv1.3")) {
               return TlsVersion.TLS_1_3;
            }
            break;
         case 79201641:
            if (version.equals("SSLv3")) {
               return TlsVersion.SSL_3_0;
            }
            break;
         case 79923350:
            if (version.equals("TLSv1")) {
               return TlsVersion.TLS_1_0;
            }
      }

      Logger.info("Unexpected TLS version: ".concat(version));
      return null;
   }

   public static Flow collectWithDefaults(FusibleFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int options) {
      // Each set bit in options replaces an argument with a default: bit 1 the context with
      // EmptyCoroutineContext, bit 2 the capacity with -3, and bit 4 the overflow policy with
      // SUSPEND. The result is the fused flow, not a collection.
      if ((options & 1) != 0) {
         context = EmptyCoroutineContext.INSTANCE;
      }

      if ((options & 2) != 0) {
         capacity = -3;
      }

      if ((options & 4) != 0) {
         onBufferOverflow = BufferOverflow.SUSPEND;
      }

      return flow.fuse(context, capacity, onBufferOverflow);
   }

   public static String httpGet(String url, Bundle params) {
      InputStream stream = null;
      BufferedReader reader = null;
      String data;
      try {
         stream = openQueryStream(url, params);
         if (stream == null) {
            data = null;
         } else {
            reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            StringBuffer sb = new StringBuffer();
            String line;
            // readLine strips line terminators and none are added back, so a body of two lines a
            // and b comes back as ab.
            while((line = reader.readLine()) != null) {
               sb.append(line);
            }
            data = sb.toString();
         }
      } catch (Throwable e) {
         // On any failure both resources are closed and the original Throwable is rethrown
         // unchecked, whatever its type.
         CommonChecks.closeQuietly(stream);
         if (reader != null) {
            try {
               reader.close();
            } catch (IOException closeError) {
            }
         }
         throw sneakyThrow(e);
      }

      CommonChecks.closeQuietly(stream);
      // A null stream returns an empty string, not null.
      if (stream == null) {
         return "";
      }

      try {
         reader.close();
      } catch (IOException e) {
      }

      return data;
   }

   /**
    * Appends ? only when the bundle has keys, then key=value pairs joined by &. Keys are not
    * encoded, and a null value leaves just key=. Values are URL-encoded and then adjusted:
    * URLEncoder turns a b*~ into a+b*%7E, which this loop turns into a%20b%2A~.
    */
   public static InputStream openQueryStream(String baseUrl, Bundle params) throws IOException {
      StringBuffer infoUrl = new StringBuffer();
      infoUrl.append(baseUrl);
      Iterator<String> iterator = params.keySet().iterator();
      if (iterator.hasNext()) {
         infoUrl.append("?");
      }

      while(iterator.hasNext()) {
         String key = iterator.next();
         infoUrl.append(key);
         infoUrl.append("=");
         String value = params.getString(key);
         if (value != null) {
            String encoded = null;
            try {
               encoded = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }

            StringBuffer escaped = new StringBuffer(encoded.length());

            for(int i = 0; i < encoded.length(); ++i) {
               char c = encoded.charAt(i);
               if (c == '*') {
                  escaped.append("%2A");
               } else if (c == '+') {
                  escaped.append("%20");
               } else if (c == '%' && i + 1 < encoded.length() && encoded.charAt(i + 1) == '7' && encoded.charAt(i + 2) == 'E') {
                  escaped.append('~');
                  i += 2;
               } else {
                  escaped.append(c);
               }
            }

            infoUrl.append(escaped.toString());
         }

         if (iterator.hasNext()) {
            infoUrl.append("&");
         }
      }

      // Connect and read each time out after 30 seconds, and the no-cache headers ask caches not
      // to serve a stored copy. An error status makes getInputStream throw an IOException.
      HttpURLConnection connection = (HttpURLConnection)new URL(infoUrl.toString()).openConnection();
      connection.setConnectTimeout(30000);
      connection.setReadTimeout(30000);
      connection.addRequestProperty("Cache-Control", "no-cache,max-age=0");
      connection.addRequestProperty("Pragma", "no-cache");
      connection.setRequestMethod("GET");
      connection.connect();
      return connection.getInputStream();
   }

   public static ArrayList loadSwitchOrder(Context context, int workspace) {
      // The key is the workspace number as text and the value a comma-separated list, so Wifi,GPS
      // gives [Wifi, GPS]. A missing or empty value yields the default order of eleven switches
      // below.
      SharedPreferences prefs = context.getSharedPreferences("switch_order", 4);
      ArrayList order = new ArrayList<>();
      String saved = prefs.getString("" + workspace, "");
      if (saved != null && !saved.equals("")) {
         String[] names = saved.split(",");
         for(int i = 0; i < names.length; i++) {
            order.add(names[i]);
         }
         return order;
      }

      order.add("Wifi");
      order.add("Data");
      order.add("Sound");
      order.add("Brightness");
      order.add("AirPlane");
      order.add("Bluetooth");
      order.add("Tiltlock");
      order.add("FlashLight");
      order.add("GPS");
      order.add("ScreenTimeout");
      order.add("Autosync");
      return order;
   }

   public static long readMemTotal() {
      long total = 0L;
      try {
         FileReader fileReader = new FileReader("/proc/meminfo");
         BufferedReader reader = new BufferedReader(fileReader, 8192);
         // first line is "MemTotal: <value> kB"
         String[] fields = reader.readLine().split("\\s+");
         for (String field : fields) {
         }
         // Only the first line is read. Its second whitespace-separated field is in kB and is
         // multiplied by 1024L so the product is a long: MemTotal: 3891020 kB gives 3984404480
         // bytes. An IOException leaves 0.
         total = Integer.valueOf(fields[1]).intValue() * 1024L;
         reader.close();
      } catch (IOException e) {
      }
      return total;
   }

   /**
    * Builds an id for the current system wallpaper, compares it with the id cached under
    * wallpaper_id_system and stores it when different. Returns true only when the stored id
    * changed, including the first call with nothing cached.
    */
   public static boolean updateWallpaperId(Context context) {
      boolean changed = false;
      SharedPreferences prefs = context.getSharedPreferences("wallpaper_color_cache_v2", Context.MODE_PRIVATE);
      String key = "wallpaper_id_".concat("system");

      String wallpaperId = null;
      try {
         WallpaperManager wpManager = WallpaperManager.getInstance(context);
         WallpaperInfo wpInfo = wpManager.getWallpaperInfo();
         if (wpInfo != null) {
            // A live wallpaper is identified by its package and service names.
            wallpaperId = wpInfo.getPackageName() + "_" + wpInfo.getServiceName();
         } else {
            // For a static wallpaper on API 27 and later, the hidden getWallpaperId method is
            // called by reflection. Any reflection failure is swallowed and the file fallback
            // below is tried.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
               try {
                  Method getWallpaperId = WallpaperManager.class.getDeclaredMethod("getWallpaperId", int.class);
                  getWallpaperId.setAccessible(true);
                  // An id of 0 is ignored.
                  Object result = getWallpaperId.invoke(wpManager, WallpaperManager.FLAG_SYSTEM);
                  Integer systemId = result instanceof Integer ? (Integer)result : null;
                  if (systemId != null && systemId.intValue() != 0) {
                     wallpaperId = "system_" + systemId;
                  }
               } catch (Exception e) {
               }
            }

            if (wallpaperId == null) {
               File fallback = AppFiles.getWallpaperFile();
               if (fallback != null && fallback.exists()) {
                  // Without a usable id, the wallpaper file's modification time and size serve as
                  // one. The time-based fallback_ and error_ ids change on every call, so those
                  // paths report a change nearly every time.
                  wallpaperId = fallback.lastModified() + "_" + fallback.length();
               } else {
                  wallpaperId = "fallback_" + System.currentTimeMillis();
               }
            }
         }
      } catch (Exception e) {
         Log.e("WallpaperLoader", "getWallpaperId failed", e);
         wallpaperId = "error_" + System.currentTimeMillis();
      }

      if (!Intrinsics.areEqual(prefs.getString(key, null), wallpaperId)) {
         prefs.edit().putString(key, wallpaperId).apply();
         changed = true;
      }

      return changed;
   }

   public static final Object runBlockingCoroutine(Function2 block) throws InterruptedException {
      // Clears any pending interrupt on this thread first, since runBlocking throws
      // InterruptedException when its blocked thread is interrupted.
      Thread.interrupted();
      return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
   }

   /**
    * The cast to T is erased, so any Throwable, checked or not, is thrown as is. It never returns,
    * and the RuntimeException return type lets callers write throw sneakyThrow(e).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
