package com.jallevia.launcher;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import com.jallevia.launcher.notificationbadge.badge.PackageKey;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Runnable whose meaning is picked by action. 0 refreshes badges for a Launcher and a HashSet, 1
 * removes a view from its parent, 2 plays animators together, and any other value unbinds two
 * ItemInfo lists.
 */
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
     * Always creates a badge refresh (action 0).
     */
    public Launcher$56(final Launcher launcher, final HashSet set) {
        this.action = 0;
        this.target = launcher;
        this.updateBadges = set;
    }
    
    @Override
    public final void run() {
        switch (this.action) {
            // Listed first but reached only for values other than 0, 1 and 2.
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
                final HashSet set = (HashSet)this.updateBadges;
                final PackageKey key = new PackageKey(null);
                final HashSet set2 = new HashSet<>();
                // The first pass fills set2 using set, and the second consumes set2. The drawer
                // repeats this with set3.
                mWorkspace.mapOverItems(true, new Workspace$29(key, set, set2));
                mWorkspace.mapOverItems(false, new Workspace$30(mWorkspace, set2));
                final AppsCustomizePagedView mAppsCustomizeContent = ((Launcher)this.target).mAppsCustomizeContent;
                final PackageKey packageKey2 = new PackageKey(null);
                final HashSet set3 = new HashSet<>();
                mAppsCustomizeContent.mapOverItems(true, new AppsCustomizePagedView$10(packageKey2, set, set3));
                mAppsCustomizeContent.mapOverItems(false, new AppsCustomizePagedView$11(mAppsCustomizeContent, set3));
            }
        }
    }
}
