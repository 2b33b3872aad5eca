package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Names its view for accessibility services: the node gets name as its view id.
 */
public final class NamedAccessibilityDelegate extends View.AccessibilityDelegate {
    private final String name;

    public NamedAccessibilityDelegate(String name) {
        this.name = name;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setViewIdResourceName(this.name);
    }
}
