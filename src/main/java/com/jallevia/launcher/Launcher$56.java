/*
 * Runnable with four jobs chosen by action, each reading updateBadges and target as different
 * types. Action 0, the one the Launcher constructor sets, refreshes the badges of folders holding
 * a set of keys in the workspace and the apps drawer. Action 1 removes a view from its parent
 * group, and action 2 plays a list of animators together. Any other action unbinds every ItemInfo
 * in two lists.
 */
package com.jallevia.launcher;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import com.jallevia.launcher.notificationbadge.badge.PackageKey;

import java.util.ArrayList;
import java.util.HashSet;

final class Launcher$56 implements Runnable
{
    public final int action;
    final Object updateBadges;
    final Object target;
    
    public Launcher$56(final int action, final Object updateBadges, final Object target) {
        this.action = action;
        this.updateBadges = updateBadges;
        this.target = target;
    }
    
    /**
     * Here updateBadges holds the keys whose folders need to be redrawn.
     */
    public Launcher$56(final Launcher launcher, final HashSet set) {
        this.action = 0;
        this.target = launcher;
        this.updateBadges = set;
    }
    
    @Override
    public final void run() {
        switch (this.action) {
            // Although it is listed first, a switch picks its case by value, so default runs only
            // for actions other than 0, 1 and 2.
            default: {
                for (final ItemInfo info : (ArrayList<ItemInfo>) this.updateBadges) {
                    info.unbind();
                }
                for (final ItemInfo info : (ArrayList<ItemInfo>) this.target) {
                    info.unbind();
                }
                return;
            }
            case 1: {
                ((ViewGroup)this.updateBadges).removeView((View)this.target);
                return;
            }
            case 2: {
                ((AnimatorSet)this.updateBadges).playTogether((ArrayList)this.target);
                ((AnimatorSet)this.updateBadges).start();
                return;
            }
            case 0: {
                final Workspace mWorkspace = ((Launcher)this.target).mWorkspace;
                final HashSet keys = (HashSet)this.updateBadges;
                final PackageKey key = new PackageKey(null);
                final HashSet folders = new HashSet<>();
                // The first pass collects into folders the folders holding the keys' icons, and the
                // second redraws them. The drawer repeats this with drawerFolders.
                mWorkspace.mapOverItems(true, new Workspace$29(key, keys, folders));
                mWorkspace.mapOverItems(false, new Workspace$30(mWorkspace, folders));
                final AppsCustomizePagedView mAppsCustomizeContent = ((Launcher)this.target).mAppsCustomizeContent;
                final PackageKey drawerKey = new PackageKey(null);
                final HashSet drawerFolders = new HashSet<>();
                mAppsCustomizeContent.mapOverItems(true, new AppsCustomizePagedView$10(drawerKey, keys, drawerFolders));
                mAppsCustomizeContent.mapOverItems(false, new AppsCustomizePagedView$11(mAppsCustomizeContent, drawerFolders));
            }
        }
    }
}
