/*
 * Handles the result of loading icon-pack JSON. On success it first writes the raw text to
 * "color_iconpack.json". Then, when zip packs are enabled and the parsed bean has a non-empty
 * zipUrl, it hands off to IconPackManager.downloadZipPack and stops there. Otherwise it applies
 * the JSON directly. A failure to write or apply falls back to manager.loadDefault, which is also
 * what fallbackToDefault calls.
 */
package unnamed;

import android.util.Log;

import com.android.wallpaper.util.IconAdapterBeanV2;
import com.lib.request.PrefUtils;
import com.lib.request.Request;

/**
 * 加载JSON数据的回调
 */
public final class IconPackLoadCallback implements Request.Companion.NewCallback {

    public final IconPackManager manager;
    public final ItemListConsumer listener;

    public IconPackLoadCallback(IconPackManager manager, ItemListConsumer listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void fallbackToDefault() {
        LogTree log = AppLog.tree;
        log.tag("IconPackManager");
        LogTree.debug();
        manager.loadDefault(listener);
    }

    @Override
    public final void onJsonLoaded(String jsonString) {
        // 加载json对象后的处理逻辑
        ItemListConsumer listener = this.listener;
        IconPackManager manager = this.manager;
        LogTree log = AppLog.tree;
        log.tag("IconPackManager");
        LogTree.debug();
        try {
            // 将数据保存到 color_iconpack.json
            PrefUtils.Companion.writeText(manager.context, "color_iconpack.json", jsonString);
            // A failure while parsing the bean is swallowed here, so the same text still reaches
            // applyJson below.
            if (manager.zipPackEnabled) {
                try {
                    IconAdapterBeanV2 bean = manager.gson.fromJson(jsonString, IconAdapterBeanV2.class);
                    if (bean != null && bean.getZipUrl() != null && !bean.getZipUrl().isEmpty()) {
                        log.tag("IconPackManager");
                        LogTree.info();
                        // 包含非空 zipUrl 时按压缩包处理
                        IconPackManager.downloadZipPack(this.manager, this.manager.context, jsonString, listener);
                        return;
                    }
                } catch (Exception e) {
                    // Parsing failed, fall through
                }
            }
            manager.applyJson(jsonString, listener);
        } catch (Exception e) {
            Log.e("IconPackManager", "Error parsing JSON", e);
            // Any exception from the write or from applyJson ends in the default pack for the same
            // listener.
            manager.loadDefault(listener);
        }
    }
}
