package com.jallevia.launcher.hideapps;

/**
 * A hidden app as the hidden-apps list keeps it (JSON): its flattened component and its user.
 */
public class App {
    private String componentName;
    private int userHandle;

    public void setComponentName(final String componentName) {
        this.componentName = componentName;
    }

    public void setUserHandle(final int userHandle) {
        this.userHandle = userHandle;
    }
}
