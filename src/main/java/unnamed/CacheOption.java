package unnamed;

import android.text.TextUtils;

/**
 * Options are equal and hash by key alone, so two options with the same key and different values
 * or updaters count as one.
 */
public final class CacheOption {
    public static final IndexedCallback DEFAULT_CONVERTER = new IndexedCallback(8);
    public final KeyUpdater updater;
    public final String key;
    public final Object value;
    public volatile byte[] keyBytes;

    public CacheOption(String key, Object value, KeyUpdater updater) {
        // A null or empty key is rejected before any field is set.
        if (TextUtils.isEmpty(key)) {
            AndroidUtils.throwIllegalArgument("Must not be null or empty");
            throw null;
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
