/*
 * Reconciles the launcher's widget list with an ordered list of WidgetConfig entries. replace()
 * first drops every item whose itemType equals ITEM_TYPE_CUSTOM_APPWIDGET and clears its two
 * preference markers. It then groups the remaining app widgets by the type WidgetTypeRecognizer
 * reports, and walks the configs in order. Each config either reuses the first unprocessed widget
 * of its type through findMatchingWidget and applyReplacement, or gets a new LauncherAppWidgetInfo
 * from createNewWidget, which also writes it to the database. Both paths add the widget id to
 * processedWidgetIds and typeUpdates; that state persists across calls and is read afterwards
 * through the two getters.
 */
package com.jallevia.launcher.widget;

import android.content.Context;
import android.util.Log;

import com.android.customization.picker.data.config.WidgetConfig;
import com.android.customization.picker.data.config.WidgetType;
import com.jallevia.launcher.ItemInfo;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherAppWidgetInfo;
import com.jallevia.launcher.LauncherModel;
import com.jallevia.launcher.LauncherSettings$Favorites;
import com.jallevia.launcher.gmail.GmailContract$Labels;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import unnamed.WidgetTypeResolver;

/**
 * 配置驱动的 Widget 替换器。
 *
 * <p>流程：
 * <ol>
 *   <li>删除输入中所有 itemType 为 5 的 widget，并清理其 marker</li>
 *   <li>将剩余 widget 按 {@link WidgetTypeRecognizer#recognize} 识别出的类型分组</li>
 *   <li>按顺序为每个 widget 配置匹配同类型的未处理 ItemInfo：
 *       <ul>
 *         <li>有匹配 → 更新位置，记录类型</li>
 *         <li>无匹配 → <b>创建新 widget</b></li>
 *       </ul>
 *   </li>
 * </ol>
 */
public final class WidgetReplacer {

    private static final String TAG = "WidgetReplacer";

    /**
     * 记录 widget id 到配置类型标识的映射。
     */
    private final Map<Integer, String> typeUpdates = new LinkedHashMap<>();

    private final List<WidgetConfig> widgetConfigs;
    /**
     * Used for the SharedPreferences marker file, the database insert and the GmailContract$Labels
     * marker writes.
     */
    private final Launcher context;
    /**
     * countX and countY are the grid width and height in cells; a config whose cell plus span
     * passes them is shifted back so it ends on the last column or row.
     */
    private final int countX;
    private final int countY;

    /**
     * 记录所有被删除 widget 的 ID。
     */
    private final ArrayList<Long> removedWidgetIds = new ArrayList<>();

    /**
     * 已处理的 widget id 集合，防止重复使用同一 ItemInfo。
     */
    private final Set<Integer> processedWidgetIds = new LinkedHashSet<>();

    /**
     * Stores the config list by reference, so its iteration order decides which config claims a
     * widget first.
     */
    public WidgetReplacer(List<WidgetConfig> widgetConfigs,
                          Launcher context,
                          int countX,
                          int countY) {
        this.widgetConfigs = widgetConfigs;
        this.context = context;
        this.countX = countX;
        this.countY = countY;
    }

    /**
     * 执行删除、替换与创建逻辑
     * @param inputWidgets 现有的widgets列表
     * @return 修改后的widgets列表
     */
    public final ArrayList<ItemInfo> replace(ArrayList<ItemInfo> inputWidgets) {
        // Holds the surviving input items plus widgets created in Step 3, and is the returned
        // list.
        ArrayList<ItemInfo> acceptedWidgets = new ArrayList<>();

        // Step 1: 删除所有 itemType 为 5 的 widget，其余保留
        for (ItemInfo info : inputWidgets) {
            if (info.itemType == LauncherSettings$Favorites.ITEM_TYPE_CUSTOM_APPWIDGET) {

                WidgetType widgetType = recognizeWidgetType(info);

                Objects.toString(widgetType);
                info.toString();

                // Records the launcher item id; getRemovedWidgetIds hands out a copy of this list.
                removedWidgetIds.add(info.id);

                // 同时清理 Marker
                if (info instanceof LauncherAppWidgetInfo) {
                    // The item id narrowed to int is the suffix of both marker keys, matching how
                    // WidgetTypeRecognizer builds its lookup key; negative ids skip the cleanup.
                    int appWidgetId = (int) info.id;
                    if (appWidgetId >= 0) {
                        // commit() writes synchronously, so both keys are gone before any later
                        // recognition in this run reads the same preferences file.
                        context.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE).edit()
                                .remove("pref_widget_type" + appWidgetId).commit();
                        context.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE).edit()
                                .remove("pref_widget_category" + appWidgetId).commit();
                    }
                }

                info.toString();
            } else {
                // Non-widget items are kept too, but only app widget item types are grouped and
                // matched below.
                acceptedWidgets.add(info);
            }
        }

        // Step 2: 按识别出的类型标识分组
        LinkedHashMap<String, List<ItemInfo>> widgetsByType =
                new LinkedHashMap<>();

        // Each group keeps input order, so with two CLOCK widgets A then B, the key for CLOCK maps
        // to [A, B] and A is offered first.
        for (ItemInfo info : acceptedWidgets) {
            if (info.itemType == LauncherSettings$Favorites.ITEM_TYPE_APPWIDGET || info.itemType == LauncherSettings$Favorites.ITEM_TYPE_CUSTOM_APPWIDGET) {
                WidgetType type = recognizeWidgetType(info);
                String typeNameKey = type.getTypeIdentifier();
                widgetsByType.computeIfAbsent(typeNameKey, k -> new ArrayList<>()).add(info);
            }
        }

        // Step 3: 对每个 config 执行替换（已有 widget）或创建（无 widget）
        for (WidgetConfig config : widgetConfigs) {
            try {
                // Returns null for STANDARD configs, for exhausted groups and when nothing
                // matches, all of which lead to creation.
                ItemInfo match = findMatchingWidget(config, acceptedWidgets, widgetsByType);

                if (match != null) {
                    // ====== MATCHED：原地更新 ItemInfo ======
                    applyReplacement(match, config);
                    // Recognition here sees the markers applyReplacement just wrote, so the key
                    // can differ from the group the match came from; processedWidgetIds is what
                    // keeps the widget from being chosen again.
                    WidgetType used = recognizeWidgetType(match);

                    List<ItemInfo> leftovers = widgetsByType.get(used.getTypeIdentifier());
                    // Acts as a null check when no group exists for that identifier.
                    if (leftovers instanceof List) {
                        leftovers.remove(match);
                    }

                    config.getWidgetCategory();
                    config.getWidgetType();
                    config.getCellX();
                    config.getCellY();
                } else {
                    // ====== UNMATCHED：没有匹配的 widget，创建新 widget ======
                    ItemInfo first = CollectionsKt.firstOrNull(inputWidgets);
                    long screenId = first != null ? first.screenId : 1L;
                    LauncherAppWidgetInfo newInfo = createNewWidget(config, screenId);
                    // A created widget joins the result list but not widgetsByType, so only the
                    // Step 2 scan in findMatchingWidget can reach it, and it is already marked
                    // processed.
                    if (newInfo != null) {
                        // 加入结果列表
                        acceptedWidgets.add(newInfo);

                        config.getWidgetCategory();
                        config.getWidgetType();
                        config.getCellX();
                        config.getCellY();
                    } else {
                        Log.e(TAG, "Failed to create new widget for category: " +
                                config.getWidgetCategory() + ", type: " +
                                config.getWidgetType() + ", name: " +
                                config.getWidgetName());
                    }
                }
            } catch (Exception e) {
                // Catching per config lets the remaining configs still run after one fails.
                Log.e(TAG, "Error processing widget config: "
                        + config.getWidgetName(), e);
            }
        }

        return  acceptedWidgets;
    }

    // ========================================
    // 从配置创建新 widget
    // ========================================

    private LauncherAppWidgetInfo createNewWidget(WidgetConfig config, long screenId) {
        Launcher l = this.context;
        try {
            // The type is resolved from the widget name first and from the type identifier only
            // when the name gives OTHER.
            WidgetType type = WidgetTypeResolver.fromName(config.getWidgetName());
            // Picks a fixed id per resolved type; any type outside the three cases logs and uses
            // the NEW_COMPOSE_INTERNAL id.
            int id = 8032;
            if (type == WidgetType.OTHER) {
                type = WidgetTypeResolver.fromIdentifier(config.getWidgetTypeIdentifier());
            }
            switch (type) {
                case NEW_COMPOSE_INTERNAL:
                    id = 8033;
                    break;
                case COMPOSE_INTERNAL:
                    id = 8032;
                    break;
                case OS_WEATHER_INTERNAL:
                    config.getWidgetName();
                    id = 8097;
                    break;
                default:
                    Log.e(TAG, "Unsupported widget type for creation: " + type.getTypeIdentifier() + " use NewComposeWidget");
                    id = 8033;
                    break;
            }

            int cellX = config.getCellX();
            int cellY = config.getCellY();

            // Example: countX 4, cellX 3, spanX 2 gives 3 + 2 > 4, so cellX becomes max(0, 4 - 2)
            // = 2; a span wider than the grid gives 0, and the span itself stays as configured.
            if (cellX + config.getSpanX() > countX) {
                cellX = Math.max(0, countX - config.getSpanX());

                config.getSpanX();
            }

            if (cellY + config.getSpanY() > countY) {
                cellY = Math.max(0, countY - config.getSpanY());

                config.getSpanY();
            }

            // Also lifts negative configured cells to 0.
            cellX = Math.max(0, cellX);
            cellY = Math.max(0, cellY);

            LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(id, 5);
            info.cellX = cellX;
            info.cellY = cellY;
            info.spanX = config.getSpanX();
            info.spanY = config.getSpanY();
            info.screenId = screenId;
            info.requiresDbUpdate = false;

            // The item is stored at the clamped cell on the given screen.
            LauncherModel.addItemToDatabase(l, info,
                    -100L,
                    screenId, cellX, cellY);

            // info.id is read after the insert and becomes the key for markers, typeUpdates and
            // processedWidgetIds.
            int allocatedId = (int) info.id;
            // Markers are written only for non-empty config values; the type marker receives the
            // widget name, the same value applyReplacement writes.
            if (config.getWidgetCategory() != null && !config.getWidgetCategory().isEmpty()) {
                GmailContract$Labels.setWidgetCategory(l, allocatedId, config.getWidgetCategory());
                config.getWidgetCategory();
            }
            if (config.getWidgetType() != null && !config.getWidgetType().isEmpty()) {
                GmailContract$Labels.setWidgetType(l, allocatedId, config.getWidgetName());
                config.getWidgetType();
            }
            // Marking the new id processed keeps later configs from claiming this widget through
            // findMatchingWidget's full scan.
            typeUpdates.put(allocatedId, config.getWidgetTypeIdentifier());

            processedWidgetIds.add(allocatedId);

            config.getSpanX();
            config.getSpanY();
            config.getWidgetCategory();
            config.getWidgetType();

            return info;
        } catch (Exception e) {
            Log.e(TAG, "Failed to create new widget for " + config.getWidgetName(), e);
            return null;
        }
    }

    // ========================================
    // 匹配与校验
    // ========================================

    /**
     * 识别 widget 类型；非 LauncherAppWidgetInfo 视为 STANDARD。
     */
    private WidgetType recognizeWidgetType(ItemInfo info) {
        // Items that are not LauncherAppWidgetInfo skip the preference lookups entirely.
        if (!(info instanceof LauncherAppWidgetInfo)) {
            return WidgetType.STANDARD;
        }

        LauncherAppWidgetInfo launcherInfo = (LauncherAppWidgetInfo) info;
        // The launcher item id, not the appWidgetId field, is passed as the marker key, consistent
        // with the keys used in replace() and createNewWidget.
        return WidgetTypeRecognizer.recognize(
                this.context,
                launcherInfo.providerName,
                (int) info.id,
                launcherInfo.spanX,
                launcherInfo.spanY
        );
    }

    /**
     * 将配置的位置、尺寸与类型应用到已匹配的 ItemInfo。
     */
    public final void applyReplacement(ItemInfo target, WidgetConfig config) {
        // 应用位置配置，超出网格时向内收缩
        int cellX = config.getCellX();
        int cellY = config.getCellY();

        // Same clamping as createNewWidget, keeping the span as configured.
        if (cellX + config.getSpanX() > countX) cellX = Math.max(0, countX - config.getSpanX());
        if (cellY + config.getSpanY() > countY) cellY = Math.max(0, countY - config.getSpanY());

        cellX = Math.max(0, cellX);
        cellY = Math.max(0, cellY);
        target.cellX = cellX;
        target.cellY = cellY;
        target.spanX = config.getSpanX();
        target.spanY = config.getSpanY();
        // The item is changed in memory only; nothing in this method writes it to the database.
        target.requiresDbUpdate = false;

        // 按配置的 widget 名称设置 appWidgetId，并写入 marker
        if (target instanceof LauncherAppWidgetInfo) {
            LauncherAppWidgetInfo launcherInfo = (LauncherAppWidgetInfo) target;
            // Unlike createNewWidget, only the widget name is resolved, so a name giving OTHER
            // takes the default id even when the type identifier is known.
            WidgetType type = WidgetTypeResolver.fromName(config.getWidgetName());
            switch (type) {
                case COMPOSE_INTERNAL:
                    launcherInfo.appWidgetId = 8032;
                    config.getWidgetName();
                    break;
                case NEW_COMPOSE_INTERNAL:
                    launcherInfo.appWidgetId = 8033;
                    config.getWidgetName();
                    break;
                case OS_WEATHER_INTERNAL:
                    launcherInfo.appWidgetId = 8097;
                    config.getWidgetName();
                    break;
                default:
                    launcherInfo.appWidgetId = 8033;
                    config.getWidgetName();
                    type.getTypeIdentifier();
                    break;
            }

            int id = (int) target.id;
            // With an id of -1 no markers are written and the widget is never marked processed, so
            // a later config can claim it again.
            if (id != -1) {
                // 以配置中的类型标识作为该 widget 的类型
                String typeIdentifier = config.getWidgetTypeIdentifier();

                typeUpdates.put(id, typeIdentifier);

                // 标记为已处理
                processedWidgetIds.add(id);

                // 写入新的 marker
                String catMarker = config.getWidgetCategory();
                // Empty or null config values leave the existing marker untouched.
                if (catMarker != null && !catMarker.isEmpty()) {
                    GmailContract$Labels.setWidgetCategory(context, id, config.getWidgetCategory());
                    config.getWidgetCategory();
                }
                String typeMarker = config.getWidgetType();
                if (typeMarker != null && !typeMarker.isEmpty()) {
                    GmailContract$Labels.setWidgetType(context, id, config.getWidgetName());
                    config.getWidgetType();
                }
            }
        }

        if (target.cellX != config.getCellX() || target.cellY != config.getCellY()) {
            config.getCellX();
            config.getCellY();
        }

        config.getWidgetCategory();
        config.getWidgetType();
    }

    /**
     * 在候选列表中找到与 config 匹配的 ItemInfo。
     *
     * @param config 要匹配的 WidgetConfig
     * @param allWidgets 所有保留下来的 ItemInfo
     * @param widgetsByTypeMap 按类型标识分组后的 widget 列表
     * @return 找到的 ItemInfo，或 null
     *
     * <p>匹配规则：
     * <ul>
     *   <li>配置类型为 {@link WidgetType#STANDARD} → 不匹配，返回 null</li>
     *   <li>该类型标识已有分组 → 只从分组中取第一个未处理的 widget</li>
     *   <li>否则 → 在所有 widget 中取第一个未处理且识别类型一致的 widget</li>
     * </ul>
     */
    public final ItemInfo findMatchingWidget(WidgetConfig config,
                                             ArrayList<ItemInfo> allWidgets,
                                             LinkedHashMap<String, List<ItemInfo>> widgetsByTypeMap) {
        // Step 0：标准 widget 不匹配，由 replace() 走创建支线
        WidgetType type = WidgetTypeResolver.fromIdentifier(config.getWidgetTypeIdentifier());
        // STANDARD configs never reuse a widget, so replace() always creates one for them.
        if (type == WidgetType.STANDARD) {
            config.getWidgetTypeIdentifier();
            return null;
        }

        // Step 1：该类型已有分组时，只从分组里取
        List<ItemInfo> remaining = widgetsByTypeMap.get(config.getWidgetTypeIdentifier());
        // An existing group is authoritative even when every entry is processed: the method
        // returns null rather than falling through to the full scan.
        if (remaining != null) {
            for (ItemInfo info : remaining) {
                // Entries that are not LauncherAppWidgetInfo have no usable id here and are
                // skipped.
                Integer id = (info instanceof LauncherAppWidgetInfo) ? (int) info.id : null;
                if (id == null) {
                    continue;
                }
                if (!processedWidgetIds.contains(id)) {
                    return info;
                }
            }
            return null;
        }

        // Step 2：无分组时，在所有 widget 中查找识别类型一致的未处理 widget
        for (ItemInfo widget : allWidgets) {
            // Reached only when no group exists for the identifier; it compares recognized types,
            // which can differ from the string keys used for grouping.
            if (widget.itemType == LauncherSettings$Favorites.ITEM_TYPE_APPWIDGET || widget.itemType == LauncherSettings$Favorites.ITEM_TYPE_CUSTOM_APPWIDGET) {

                Integer id = (widget instanceof LauncherAppWidgetInfo) ? (int) widget.id : null;
                if (id == null) {
                    continue;
                }

                // 检查是否已处理
                if (!processedWidgetIds.contains(id)) {
                    // 检查类型是否一致
                    WidgetType recognized = recognizeWidgetType(widget);
                    // Calls recognizeWidgetType for each unprocessed widget, which reads
                    // preferences on every call.
                    if (recognized == type) {
                        return widget;
                    }
                }
            }
        }

        // 无任何匹配 → 交给 replace() 的创建支线
        return null;
    }
    // ========================================
    // 结果访问
    // ========================================

    public final List<Long> getRemovedWidgetIds() {
        // Returns a snapshot, so later runs do not change a list already handed out.
        return CollectionsKt.toList(removedWidgetIds);
    }

    /**
     * 返回 widget id 到类型标识映射的副本。
     */
    public final Map<Integer, String> getTypeUpdates() {
        return MapsKt.toMap(typeUpdates);
    }
}
