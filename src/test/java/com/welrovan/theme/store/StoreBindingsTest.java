/*
 * Checks under Robolectric that the store's generated binding classes hold the very view objects
 * findViewById returns for each id, and that pending bindings clear once executed. One test drives
 * the real tab host activity and its mine tab click. The other two inflate layouts through a
 * shared themed inflater, with no parent, so each binding's root is the inflated layout itself.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MotionLayoutBinding;
import unnamed.ThemeDetailBinding;
import unnamed.ThemeTabLayoutBinding;

/** The theme store's layout bindings: each field is the view of its id, bound once. */
@RunWith(RobolectricTestRunner.class)
public class StoreBindingsTest {
    /**
     * The application is wrapped in the launcher theme so that layouts whose attributes refer to
     * theme values can inflate outside an activity. JUnit builds a fresh test instance, and so a
     * fresh inflater, for each test.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Launcher));

    @Test
    public void storeTabsBindTheirButtonsAndMineOpensTheMineHub() {
        // setup() drives the activity through create, start and resume, so its binding is set
        // before any field is read.
        KKStoreTabHostActivity activity = Robolectric.buildActivity(KKStoreTabHostActivity.class).setup().get();
        // assertSame checks identity, not equality: the binding field must be the view in the
        // activity's hierarchy.
        assertSame(activity.findViewById(R.id.radio_group), activity.binding.radioGroup);
        assertSame(activity.findViewById(R.id.live_wallpaper_tab), activity.binding.liveWallpaperTab);
        // Executing first makes the next check hold whether or not setup already flushed the
        // bindings.
        activity.binding.executePendingBindings();
        assertFalse(activity.binding.hasPendingBindings());
        // The shadow records the started intent instead of launching it, so only its component
        // class name is compared.
        activity.binding.mineTab.performClick();
        assertEquals("com.welrovan.theme.store.MineTabActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listLayoutBindsItsRecyclerView() {
        // A null parent with attach false makes the layout its own root, so findViewById on the
        // root searches the whole layout.
        MotionLayoutBinding binding = DataBindingUtil.inflate(this.inflater, R.layout.motion_layout, null, false);
        assertSame(binding.getRoot().findViewById(R.id.rv), binding.rv);
        // A freshly inflated binding reports pending bindings until executePendingBindings runs.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void detailAndTabLayoutsBindTheirViews() {
        ThemeDetailBinding detail = DataBindingUtil.inflate(this.inflater, R.layout.theme_detail, null, false);
        // Field names differ from ids here (progress to progressButton, abl to appBarLayout,
        // like_tv to likeText), so each pairing is checked on its own.
        assertSame(detail.getRoot().findViewById(R.id.progress), detail.progressButton);
        assertSame(detail.getRoot().findViewById(R.id.header_recycler_view), detail.headerRecyclerView);
        assertSame(detail.getRoot().findViewById(R.id.abl), detail.appBarLayout);
        assertSame(detail.getRoot().findViewById(R.id.like_tv), detail.likeText);
        ThemeTabLayoutBinding tabs = DataBindingUtil.inflate(this.inflater, R.layout.theme_tab_layout, null, false);
        // The indicator is checked by class only: inflating this layout must yield a ThemeTab for
        // that id.
        assertTrue(tabs.getRoot().findViewById(R.id.indicator_layout) instanceof ThemeTab);
        assertTrue(tabs.hasPendingBindings());
        tabs.executePendingBindings();
        assertFalse(tabs.hasPendingBindings());
    }
}
