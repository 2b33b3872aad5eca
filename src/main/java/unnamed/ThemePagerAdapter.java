/*
 * Hands a ViewPager the views held in pages: the object for each page is the View itself, added to
 * the container when the pager instantiates it and removed when the pager destroys it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Shows a fixed list of views as the pages of a ViewPager.
 */
public final class ThemePagerAdapter extends PagerAdapter {
    public final List<View> pages;

    public ThemePagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page itself, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = this.pages.get(position);
        // addView throws for a view that still has a parent, so a page must be removed by
        // destroyItem before it is shown again.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
