package com.liblauncher.compat;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/**
 * An app's activity for one user: two keys are equal when both the component and the user are.
 */
public class ComponentKey {
    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(final ComponentName componentName, final UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof ComponentKey && Objects.equals(((ComponentKey) o).componentName, this.componentName)
                && Objects.equals(((ComponentKey) o).user, this.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.componentName, this.user);
    }
}
