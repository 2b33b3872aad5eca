/*
 * Builds a vertical column of slot views, one per requested slot, and keeps a parallel array of
 * the same length holding each slot's effect, so slot i's view and items[i] belong together;
 * selectedIndex records which slot the editor is filling.
 */
package com.liveeffectlib.edit;

import android.content.Context;
import android.widget.LinearLayout;

import com.liveeffectlib.LiveEffectItem;

import java.util.ArrayList;

/**
 * The slots of the live-effect editor and the effect put in each; one slot is selected.
 */
public class EffectContainerView extends LinearLayout {
    public final ArrayList<LiveEffectContainerView> containerViews = new ArrayList<>();
    public final LiveEffectItem[] items;
    public int selectedIndex;

    public EffectContainerView(Context context, int slots) {
        super(context);
        setOrientation(VERTICAL);
        this.items = new LiveEffectItem[slots];
        for (int i = 0; i < slots; i++) {
            LiveEffectContainerView slot = new LiveEffectContainerView(context, i);
            this.containerViews.add(slot);
            addView(slot);
        }
    }

    /**
     * Replaces whatever effect slot index held; an index outside 0 to slots-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public void applyItem(LiveEffectItem item, int index) {
        this.items[index] = item;
    }
}
