package unnamed;

import com.android.customization.picker.data.config.WidgetType;

import java.util.Locale;

/**
 * Finds the WidgetType of a widget name (the launcher's compose widget looks) or of a type
 * identifier; OTHER when neither names a kind.
 */
public final class WidgetTypeResolver {

    public static WidgetType fromName(String name) {
        if (name == null) {
            return WidgetType.OTHER;
        }
        if (name.startsWith("internal_widget_") || name.startsWith("love_heart_") || name.startsWith("internal_md_widget_")) {
            return WidgetType.COMPOSE_INTERNAL;
        }
        if (name.startsWith("xmodel_") || name.startsWith("internal_color_widget_")) {
            return WidgetType.NEW_COMPOSE_INTERNAL;
        }
        return WidgetType.OTHER;
    }

    public static WidgetType fromIdentifier(String identifier) {
        for (WidgetType type : WidgetType.values()) {
            if (identifier != null && type.getTypeIdentifier().equals(identifier.toUpperCase(Locale.ROOT))) {
                return type;
            }
        }
        return WidgetType.OTHER;
    }
}
