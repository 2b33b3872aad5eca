package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

/** The tabs over a pager: each tab view maps to the page it shows. */
public final class SwitcherHolder {
    public final ViewPager pager;
    public final HashMap<View, Integer> positions = new HashMap<>();

    public SwitcherHolder(ViewPager pager) {
        this.pager = pager;
    }
}
