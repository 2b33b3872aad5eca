/*
 * Several unrelated jobs share this class through untyped fields, and kind records which
 * constructor built it. The pixel constructor (kind 0) quantizes colors to 15 bits, drops filtered
 * colors, and uses median cut to reduce them to at most maxColors Palette.Swatch entries, which it
 * stores in palette. The KClass constructor (kind 3) makes the object a kotlin Lazy that builds
 * and caches a ViewModel on the first getValue. createAdBean reads the fields as strings.
 * getScaledBounds and toString (kind 2) treat them as float and int arrays.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.palette.graphics.Palette;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.PriorityQueue;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class MedianCutPalette implements Lazy {
    /**
     * Orders the median-cut queue. Each split polls whichever box this comparator puts at the
     * head.
     */
    public static final SortComparator VOLUME_COMPARATOR = new SortComparator(2);
    /**
     * toString checks kind; only 2 gives the bounds format.
     */
    public final int kind;
    /**
     * Depending on the constructor, cachedValue is an HSL scratch array, the cached ViewModel, or
     * the ad type string.
     */
    public Object cachedValue;
    public Object colors;
    public Object filters;
    public Serializable histogram;
    public Object palette;

    public MedianCutPalette(int kind) {
        this.kind = kind;
    }

    /**
     * Only stores the producers. None of them is invoked until getValue is called.
     */
    public MedianCutPalette(KClass modelClass, LambdaDispatcher storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.kind = 3;
        this.colors = modelClass;
        this.histogram = storeProducer;
        this.palette = factoryProducer;
        this.filters = extrasProducer;
    }

    /**
     * Overwrites pixels in place with each pixel's quantized 15-bit value.
     */
    public MedianCutPalette(int[] pixels, int maxColors, Palette.Filter[] filters) {
        this.kind = 0;
        int index = 0;
        this.cachedValue = new float[3];
        this.filters = filters;
        // 32768 slots, one for every 5-5-5 RGB value, each counting how many pixels have that
        // color.
        int[] histogram = new int[32768];
        this.histogram = histogram;

        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int red = rescaleComponent(Color.red(pixel), 8, 5);
            int green = rescaleComponent(Color.green(pixel), 8, 5);
            // Example: pixel (255, 128, 0) gives red 31, green 16, blue 0, so quantized = 31<<10 |
            // 16<<5 | 0 = 32256.
            int quantized = rescaleComponent(Color.blue(pixel), 8, 5) | (red << 10 | green << 5);
            pixels[i] = quantized;
            histogram[quantized]++;
        }

        int distinctColorCount = 0;
        // Each occupied color is widened back to 8 bits and converted to HSL in the shared scratch
        // array. Its count is zeroed if it is excluded, so filtered colors are never counted as
        // distinct or used later.
        for (int color = 0; color < 32768; color++) {
            if (histogram[color] > 0) {
                int rgb = Color.rgb(rescaleComponent(color >> 10 & 31, 5, 8), rescaleComponent(color >> 5 & 31, 5, 8),
                        rescaleComponent(color & 31, 5, 8));
                float[] hsl = (float[]) this.cachedValue;
                ColorUtils.colorToHSL(rgb, hsl);
                if (this.isExcludedColor(hsl)) {
                    histogram[color] = 0;
                }
            }

            if (histogram[color] > 0) {
                distinctColorCount++;
            }
        }

        // colors lists the surviving quantized values in ascending order.
        int[] colors = new int[distinctColorCount];
        this.colors = colors;
        int colorIndex = 0;
        for (int color = 0; color < 32768; color++) {
            if (histogram[color] > 0) {
                colors[colorIndex] = color;
                colorIndex++;
            }
        }

        // If there are no more than maxColors distinct colors, the code skips merging and makes
        // one swatch per color further down.
        if (distinctColorCount > maxColors) {
            // PriorityQueue rejects a capacity below 1, so a maxColors of 0 or less makes this
            // constructor throw IllegalArgumentException.
            PriorityQueue queue = new PriorityQueue<>(maxColors, VOLUME_COMPARATOR);
            // The first box spans every index of colors.
            queue.offer(new ColorBox(this, 0, ((int[]) this.colors).length - 1));

            // Keeps splitting until the queue holds maxColors boxes. It stops early if the queue
            // is empty or the polled box holds only one color.
            while (queue.size() < maxColors) {
                ColorBox box = (ColorBox) queue.poll();
                if (box == null) {
                    break;
                }

                int upperIndex = box.upperIndex;
                int lowerIndex = box.lowerIndex;
                if (upperIndex + 1 - lowerIndex <= 1) {
                    break;
                }

                MedianCutPalette owner = box.quantizer;
                if (upperIndex + 1 - lowerIndex <= 1) {
                    throw new IllegalStateException("Can not split a box with only 1 color");
                }

                // The channel with the widest range in the box becomes the split axis. Ties go to
                // red, then green. The codes -3, -2 and -1 are the values rotateChannels accepts.
                int redLength = box.maxRed - box.minRed;
                int greenLength = box.maxGreen - box.minGreen;
                int blueLength = box.maxBlue - box.minBlue;
                int longestDimension;
                if (redLength >= greenLength && redLength >= blueLength) {
                    longestDimension = -3;
                } else if (greenLength >= redLength && greenLength >= blueLength) {
                    longestDimension = -2;
                } else {
                    longestDimension = -1;
                }

                int[] boxColors = (int[]) owner.colors;
                int[] boxHistogram = (int[]) owner.histogram;
                // Moves the chosen channel into the top bits, sorts the range numerically so
                // colors are ordered by that channel, then applies the same swap again to restore
                // the values.
                rotateChannels(boxColors, longestDimension, lowerIndex, upperIndex);
                Arrays.sort(boxColors, lowerIndex, box.upperIndex + 1);
                rotateChannels(boxColors, longestDimension, lowerIndex, box.upperIndex);
                // Adds up histogram counts along the sorted range until they reach half the box's
                // population. Example: counts 3, 1, 4 over indices 0 to 2 with population 8 give
                // midPoint 4, which is reached at index 1, so the boxes become [0..1] and [2..2].
                int midPoint = box.population / 2;
                int splitPoint = lowerIndex;
                int position = lowerIndex;
                int count = 0;
                while (true) {
                    int last = box.upperIndex;
                    if (position > last) {
                        break;
                    }

                    count += boxHistogram[boxColors[position]];
                    if (count >= midPoint) {
                        // Capping the split at upperIndex - 1 keeps at least one color in the new
                        // box, even when half the population is only reached at the last index.
                        last--;
                        splitPoint = Math.min(last, position);
                        break;
                    }
                    position++;
                }

                // The new box takes the indices above splitPoint. The old box is cut back to
                // splitPoint before fitBox runs, and both boxes go back into the queue.
                ColorBox newBox = new ColorBox(owner, splitPoint + 1, box.upperIndex);
                box.upperIndex = splitPoint;
                box.fitBox();
                queue.offer(newBox);
                queue.offer(box);
            }

            // Each remaining box becomes one swatch: the population-weighted mean of its 5-bit
            // channels, scaled to 8 bits.
            ArrayList swatches = new ArrayList<>(queue.size());
            for (ColorBox box : (PriorityQueue<ColorBox>) queue) {
                MedianCutPalette owner = box.quantizer;
                int[] boxColors = (int[]) owner.colors;
                int[] boxHistogram = (int[]) owner.histogram;
                int redSum = 0;
                int population = 0;
                int greenSum = 0;
                int blueSum = 0;

                for (int i = box.lowerIndex; i <= box.upperIndex; i++) {
                    int color = boxColors[i];
                    int colorCount = boxHistogram[color];
                    population += colorCount;
                    redSum = (color >> 10 & 31) * colorCount + redSum;
                    greenSum = (color >> 5 & 31) * colorCount + greenSum;
                    blueSum += colorCount * (color & 31);
                }

                float total = population;
                // Example: red values 10 (count 1) and 20 (count 3) give 70 / 4 = 17.5, which
                // rounds to 18 and widens to 144.
                int red = Math.round(redSum / total);
                int green = Math.round(greenSum / total);
                int blue = Math.round(blueSum / total);
                Palette.Swatch swatch = new Palette.Swatch(Color.rgb(rescaleComponent(red, 5, 8), rescaleComponent(green, 5, 8), rescaleComponent(blue, 5, 8)), population);
                // A mean of allowed colors can itself fall in an excluded range, so it is checked
                // again. This can leave fewer swatches than there were boxes.
                if (!this.isExcludedColor(swatch.getHsl())) {
                    swatches.add(swatch);
                }
            }

            this.palette = swatches;
            return;
        }

        // Here distinctColorCount is at most maxColors, so every surviving color becomes a swatch
        // whose population is its pixel count.
        this.palette = new ArrayList<>();
        for (; index < distinctColorCount; index++) {
            int color = colors[index];
            int red = rescaleComponent(color >> 10 & 31, 5, 8);
            int green = rescaleComponent(color >> 5 & 31, 5, 8);
            int blue = rescaleComponent(color & 31, 5, 8);
            ((ArrayList) this.palette).add(new Palette.Swatch(Color.rgb(red, green, blue), histogram[color]));
        }
    }

    // Moves the chosen channel into the high bits so that sorting orders by it; red (-3) is already there.
    public static void rotateChannels(int[] colors, int dimension, int lower, int upper) {
        // -2 swaps the red and green fields and -1 swaps red and blue. Each swap undoes itself, so
        // a second call restores the values. Any other dimension leaves the array untouched.
        int color;
        switch (dimension) {
        case -2:
            while (lower <= upper) {
                color = colors[lower];
                colors[lower] = (color & 31) | ((color >> 5 & 31) << 10) | ((color >> 10 & 31) << 5);
                ++lower;
            }
            break;
        case -1:
            while (lower <= upper) {
                color = colors[lower];
                colors[lower] = (color >> 10 & 31) | ((color & 31) << 10) | ((color >> 5 & 31) << 5);
                ++lower;
            }
            break;
        default:
        }
    }

    /**
     * Shifts the value between bit depths, then masks it to toBits. Widening 5 to 8 bits shifts
     * left by 3, so 31 becomes 248, not 255. Narrowing 8 to 5 shifts right by 3, so 200 becomes
     * 25.
     */
    public static int rescaleComponent(int value, int fromBits, int toBits) {
        if (toBits > fromBits) {
            value <<= toBits - fromBits;
        } else {
            value >>= fromBits - toBits;
        }

        return value & (1 << toBits) - 1;
    }

    /**
     * Builds an ad descriptor from string fields: colors is the platform, histogram the ad id,
     * filters the placement, cachedValue the ad type, and palette an optional fallback id. Returns
     * null for an unknown platform or an invalid input.
     */
    public AdBean createAdBean() {
        // zmob skips the emptiness checks below. It only requires the id to parse as an int;
        // otherwise, including when the id is null, it returns null.
        if (TextUtils.equals((String) this.colors, "zmob")) {
            ZmobAdBean zmobBean = new ZmobAdBean();
            zmobBean.numericId = 0;
            zmobBean.entries = new ArrayList();
            zmobBean.adId = (String) this.histogram;

            try {
                zmobBean.numericId = Integer.parseInt(zmobBean.adId);
            } catch (Exception e) {
                return null;
            }

            zmobBean.platform = (String) this.colors;
            zmobBean.placement = (String) this.filters;
            zmobBean.adType = (String) this.cachedValue;
            return zmobBean;
        } else {
            // For admob and fb, the platform, id, placement and type must all be non-empty, and
            // the id must not be "0".
            if (TextUtils.isEmpty((String) this.colors) || TextUtils.isEmpty((String) this.histogram) || TextUtils.isEmpty((String) this.filters) || TextUtils.isEmpty((String) this.cachedValue) || TextUtils.equals((String) this.histogram, "0")) {
                return null;
            } else {
                String fallbackId;
                if (TextUtils.equals((String) this.colors, "admob")) {
                    ActivityHolder holder = new ActivityHolder();
                    holder.adId = (String) this.histogram;
                    // The fallback id is copied only when it is non-empty and not "0"; otherwise
                    // the holder's field is left as it was.
                    fallbackId = (String) this.palette;
                    if (!TextUtils.isEmpty(fallbackId)) {
                        fallbackId = (String) this.palette;
                        if (!TextUtils.equals(fallbackId, "0")) {
                            holder.fallbackId = (String) this.palette;
                        }
                    }

                    holder.platform = (String) this.colors;
                    holder.placement = (String) this.filters;
                    holder.adType = (String) this.cachedValue;
                    // Only app_open holders register for the application's activity lifecycle
                    // callbacks and post a SwitchRunnable. Other ad types are returned without
                    // either step.
                    if (TextUtils.equals(holder.adType, "app_open")) {
                        AdManager.application.registerActivityLifecycleCallbacks(holder);
                        AdManager.handler.post(new SwitchRunnable(holder, 1));
                    }

                    return holder;
                } else if (!TextUtils.equals((String) this.colors, "fb")) {
                    return null;
                } else {
                    // Checks at runtime whether the Facebook SDK class is present. If it is
                    // missing, the method logs and returns null instead of building a bean.
                    try {
                        Class.forName("com.facebook.ads.Ad");
                    } catch (ClassNotFoundException e) {
                        HashMap registry = AdRegistry.registry;
                        Log.e("AdBean", "Facebook SDK not found, skipping FB ad.");
                        return null;
                    }

                    FacebookAdBean fbBean = new FacebookAdBean();
                    fbBean.adId = (String) this.histogram;
                    fallbackId = (String) this.palette;
                    if (!TextUtils.isEmpty(fallbackId)) {
                        fallbackId = (String) this.palette;
                        if (!TextUtils.equals(fallbackId, "0")) {
                            fbBean.fallbackId = (String) this.palette;
                        }
                    }

                    fbBean.platform = (String) this.colors;
                    fbBean.placement = (String) this.filters;
                    fbBean.adType = (String) this.cachedValue;
                    return fbBean;
                }
            }
        }
    }

    /**
     * Needs histogram as float[4], palette as a scale pair and colors as int[4]. Indices 0 and 2
     * are scaled by palette[0], and 1 and 3 by palette[1]. The rounded results are written into
     * colors, which is also returned. Example: 10.4 times 2 gives round(20.8) = 21.
     */
    public int[] getScaledBounds() {
        ((int[]) this.colors)[0] = Math.round(((float[]) this.histogram)[0] * ((float[]) this.palette)[0]);
        ((int[]) this.colors)[1] = Math.round(((float[]) this.histogram)[1] * ((float[]) this.palette)[1]);
        ((int[]) this.colors)[2] = Math.round(((float[]) this.histogram)[2] * ((float[]) this.palette)[0]);
        ((int[]) this.colors)[3] = Math.round(((float[]) this.histogram)[3] * ((float[]) this.palette)[1]);
        return (int[]) this.colors;
    }

    /**
     * Excludes near-black and near-white (lightness at most 0.05 or at least 0.95), and hues from
     * 10 to 37 degrees with saturation at most 0.82. The test runs only when the filter array is
     * non-empty. The elements are only dereferenced through getClass, so every non-empty array
     * gives the same result. Example: HSL (20, 0.5, 0.5) is excluded.
     */
    public boolean isExcludedColor(float[] hsl) {
        Palette.Filter[] filters = (Palette.Filter[]) this.filters;
        if (filters != null && filters.length > 0) {
            for (Palette.Filter filter : filters) {
                filter.getClass();
                float lightness = hsl[2];
                if (lightness >= 0.95F || lightness <= 0.05F) {
                    return true;
                }
                float hue = hsl[0];
                if (hue >= 10.0F && hue <= 37.0F && hsl[1] <= 0.82F) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public Object getValue() {
        // On the first call it invokes the three producers and gets the model from a
        // ViewModelProvider, using the default-key prefix plus the class's qualified name as the
        // key. The model is then cached in cachedValue. The getClass calls throw
        // NullPointerException if a producer returns null.
        ViewModel model = (ViewModel) this.cachedValue;
        if (model == null) {
            ViewModelStore store = (ViewModelStore) ((LambdaDispatcher) this.histogram).invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((Function0) this.palette).invoke();
            CreationExtras extras = (CreationExtras) ((Function0) this.filters).invoke();
            store.getClass();
            factory.getClass();
            extras.getClass();
            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            KClass modelClass = (KClass) this.colors;
            String name = modelClass.getQualifiedName();
            // Local and anonymous classes have no qualified name, so they get no key and are
            // rejected.
            if (name != null) {
                return this.cachedValue = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, JvmClassMappingKt.getJavaClass(modelClass));
            }

            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        return model;
    }

    @Override
    public boolean isInitialized() {
        // True once getValue has cached a model.
        boolean initialized;
        if ((ViewModel) this.cachedValue != null) {
            initialized = true;
        } else {
            initialized = false;
        }

        return initialized;
    }

    @Override
    public String toString() {
        // For kind 2 it first refreshes the scaled bounds into colors, then prints them along with
        // the four floats in cachedValue.
        switch (kind) {
        case 2:
            this.colors = this.getScaledBounds();
            int x = ((int[]) this.colors)[0];
            int y = ((int[]) this.colors)[1];
            int w = ((int[]) this.colors)[2];
            int h = ((int[]) this.colors)[3];
            float[] uv = (float[]) this.cachedValue;
            return "\r\n(x, y, w, h) = (" + x + ", " + y + ", " + w + ", " + h + ")\r\n(u0, v0, u1, v1) = (" + uv[0] + ", " + uv[1] + ", " + uv[2] + ", " + uv[3] + ")\r\n";
        default:
            return super.toString();
        }
    }
}
