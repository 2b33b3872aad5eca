package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A tab of the Mine hub: kind 0 opens the wallpaper page (1), kind 1 the icon pack page (3), by
 * telling the hub that page was selected.
 */
public final class TabSelectListener implements View.OnClickListener {
    public final ViewPager.OnPageChangeListener hub;
    public final int kind;

    public TabSelectListener(ViewPager.OnPageChangeListener hub, int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.hub.onPageSelected(this.kind * 2 + 1);
    }
}
