/*
 * Fetches a typeface from a font provider synchronously and caches successes by request key.
 * loadFont checks the cache, fetches the font sets, and reduces the provider and per-font status
 * codes to one result code. Only on success does it build a Typeface, using fallback when several
 * sets arrive on API 29 or later. buildSignature joins request identifiers into one string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat.FontInfo;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader {

    /**
     * Keyed by the requestKey given to loadFont. It holds at most 16 typefaces and drops the least
     * recently used.
     */
    public static final LruCache FONT_CACHE = new LruCache(16);
    public static final ThreadPoolExecutor EXECUTOR;
    public static final Object LOCK;
    public static final SimpleArrayMap FALLBACK_LOCK;

    static {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        PoolCallback poolCallback = new PoolCallback(1);
        // Zero core threads, a maximum of one, and a 10-second idle timeout. With the unbounded
        // deque the pool never grows past one thread, so queued tasks run one at a time and the
        // thread ends when idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, timeUnit, linkedBlockingDeque, poolCallback);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        EXECUTOR = threadPoolExecutor;
        LOCK = new Object();
        FALLBACK_LOCK = new SimpleArrayMap(0);
    }

    /**
     * Each identifier is followed by a dash and the int, with semicolons between entries. For
     * example, identifiers x and y with 3 give x-3;y-3, and an empty list gives an empty string.
     */
    public static String buildSignature(int buildSignature, List list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(((FontRequest) list.get(i)).getIdentifier());
            sb.append("-");
            sb.append(buildSignature);
            if (i < list.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    public static FontFetchResult loadFont(String requestKey, Context context, List certificates, int referenceType) {
        FontFamilyResult fontResponse;
        LruCache fontCache = FONT_CACHE;
        Trace.beginSection("getFontSync");
        try {
            Typeface typefaceFromCache = (Typeface) fontCache.get(requestKey);
            if (typefaceFromCache != null) {
                return new FontFetchResult(typefaceFromCache);
            }
            try {
                fontResponse = FontProviderHelper.fetchFonts(context, certificates);
            } catch (PackageManager.NameNotFoundException unused) {
                return new FontFetchResult(-1);
            }
            List<FontInfo[]> fontReqCallback = fontResponse.fontSets;
            int statusCode = fontResponse.statusCode;
            int result = 0;
            // Status 1 gives -2, any other nonzero status gives -3, and a missing provider package
            // gave -1 above. With status 0, a null or empty first set gives 1, and the first font
            // with a nonzero code sets the result: negative codes become -3 and positive codes are
            // kept.
            if (statusCode == 0) {
                FontInfo[] fonts = fontReqCallback.get(0);
                if (fonts != null && fonts.length != 0) {
                    int length = fonts.length;
                    for (int index = 0; index < length; index++) {
                        int code = fonts[index].getResultCode();
                        if (code != 0) {
                            result = code < 0 ? -3 : code;
                            break;
                        }
                    }
                } else {
                    result = 1;
                }
            } else if (statusCode != 1) {
                result = -3;
            } else {
                result = -2;
            }
            if (result != 0) {
                return new FontFetchResult(result);
            }
            Typeface typefaceCreateFromFontInfo;
            // Font sets are combined with fallback only on API 29 or later; otherwise only the
            // first set is used.
            if (fontReqCallback.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                Trace.beginSection("TypefaceCompat.createFromFontInfoWithFallback");
                try {
                    typefaceCreateFromFontInfo = TypefaceCompatHolder.impl.createFromFontInfoWithFallback(context,
                            fontReqCallback, referenceType);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontInfo[] fonts = fontReqCallback.get(0);
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                try {
                    typefaceCreateFromFontInfo = TypefaceCompatHolder.impl.createFromFontInfo(context, fonts,
                            referenceType);
                } finally {
                    Trace.endSection();
                }
            }
            // Only a built typeface is cached; a null build returns -3 and leaves the cache
            // unchanged.
            if (typefaceCreateFromFontInfo != null) {
                fontCache.put(requestKey, typefaceCreateFromFontInfo);
                return new FontFetchResult(typefaceCreateFromFontInfo);
            }
            return new FontFetchResult(-3);
        } finally {
            // Closes the getFontSync section on every return path, including a cache hit. The
            // inner sections end in their own finally blocks first.
            Trace.endSection();
        }
    }
}
