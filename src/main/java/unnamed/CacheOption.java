/*
 * Holds a cache option made of a non-empty key, a value and a CacheKeyUpdater, and its equality
 * and hashing use the key alone. The of factory pairs a value and key with the updater that does
 * nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

public final class CacheOption {
    /**
     * Lambda that ignores all three of its arguments and is used by of.
     */
    public static final CacheKeyUpdater DEFAULT_CONVERTER = (keyBytes, value, digest) -> { };
    public final CacheKeyUpdater updater;
    public final String key;
    public final Object value;
    public volatile byte[] keyBytes;

    public CacheOption(String key, Object value, CacheKeyUpdater updater) {
        // TextUtils.isEmpty is true for both null and "", so either key is rejected before any
        // field is set.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    public static CacheOption of(Object value, String key) {
        return new CacheOption(key, value, DEFAULT_CONVERTER);
    }

    @Override
    public final boolean equals(Object object) {
        // Only the key is compared, so two options with the same key but different values or
        // updaters are equal, which matches hashCode hashing the key alone.
        if (object instanceof CacheOption) {
            CacheOption other = (CacheOption) object;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + key + "'}";
    }
}
