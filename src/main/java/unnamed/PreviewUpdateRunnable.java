package unnamed;

import com.android.customization.model.color.ColorSection;

/**
 * Refreshes the wallpaper picker's colour section after a colour was applied; owner is the
 * MultiTargetAdapter (kind 21) whose ColorPreviewTask holds the section, and enabled says whether
 * the colours follow the wallpaper.
 */
public final class PreviewUpdateRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final boolean enabled;

    public PreviewUpdateRunnable(int kind, Object owner, boolean enabled) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        ColorSection section = (ColorSection) ((ColorPreviewTask) ((MultiTargetAdapter) this.owner).target).controller;
        if (section.pagerAdapter != null) {
            section.pagerAdapter.notifyDataSetChanged();
        }
    }
}
