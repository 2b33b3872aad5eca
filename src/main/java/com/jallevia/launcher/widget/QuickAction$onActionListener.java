package com.jallevia.launcher.widget;

import android.view.View;

/**
 * Told which item of a QuickAction the user tapped: its action id, the view the menu was opened
 * on and the menu's drag object.
 */
public interface QuickAction$onActionListener {
    void onActionClick(int actionId, View view, Object dragObject);
}
