/*
 * Pairs a ComponentName with a UserHandle as a value key. Equality and hashing use both fields,
 * and a key can pass through a Parcel, where the two fields are written and read back in the same
 * order.
 */
package com.liblauncher.compat;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import java.util.Objects;

import unnamed.UserHandleCompat;

/**
 * An app's activity for one user: two keys are equal when both the component and the user are.
 */
public class ComponentKey implements Parcelable {
    public static final Parcelable.Creator<ComponentKey> CREATOR = new Parcelable.Creator<ComponentKey>() {
        @Override
        public ComponentKey createFromParcel(Parcel parcel) {
            // The component is read first, then the user, matching the order writeToParcel uses;
            // reading them in another order would put the wrong data in each field.
            return new ComponentKey((ComponentName) parcel.readParcelable(ComponentName.class.getClassLoader()), (UserHandle) parcel.readParcelable(UserHandle.class.getClassLoader()));
        }

        @Override
        public ComponentKey[] newArray(int size) {
            return new ComponentKey[size];
        }
    };

    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(final ComponentName componentName, final UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    public ComponentKey(final ComponentName componentName, final UserHandleCompat user) {
        // Unwraps the compat handle to its platform UserHandle, so keys built from either kind of
        // handle compare equal.
        this(componentName, user.user);
    }

    @Override
    public boolean equals(final Object o) {
        // Objects.equals allows either field to be null: two keys with the same component and a
        // null user are equal.
        return o instanceof ComponentKey && Objects.equals(((ComponentKey) o).componentName, this.componentName)
                && Objects.equals(((ComponentKey) o).user, this.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.componentName, this.user);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.componentName, flags);
        parcel.writeParcelable(this.user, flags);
    }
}
