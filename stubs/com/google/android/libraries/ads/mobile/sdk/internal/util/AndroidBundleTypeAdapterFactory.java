// Stand-in for the Google Mobile Ads SDK (not served anywhere): the Gson factory the SDK registers for Android
// Bundles. The stand-in SDK writes no Bundles to JSON, so it offers no adapter.
package com.google.android.libraries.ads.mobile.sdk.internal.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * A Gson adapter factory for Bundles; it offers none, so Gson uses its own adapters.
 */
public final class AndroidBundleTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
