/*
 * Checks callbacks that run after a drag, a tap, an item pick or a watched rewarded ad. Each test
 * gets to its screen the way the app does and checks what is saved or what comes back. The first
 * test follows the saved control order into ControlCenterService's panel and opens each control
 * from there. Another stubs the rewarded ad on the shared RewardAdManager and resets it in a
 * finally block, so later tests never see the stub.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.jallevia.launcher.SettingsTest;
import com.jallevia.launcher.guide.PrimeGuideActivity;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import services.ControlCenterService;
import settings.ControlCenterControlsSetting;

/** The callbacks PayloadCallbackDispatcher runs for the screens that create it. */
@RunWith(RobolectricTestRunner.class)
public class PayloadCallbackDispatcherJobsTest {
    @Test
    public void draggingAControlOntoAnotherSwapsThemAndSavesTheOrderWhichTheControlCentreShows() {
        ControlCenterControlsSetting setting = SettingsTest.openRow("pref_control_center_controls", ControlCenterControlsSetting.class);
        // The package manager knows both components, so the controls can be resolved and shown.
        shadowOf(setting.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.a", "com.a.Main"));
        shadowOf(setting.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.b", "com.b.Main"));
        // Two controls, a then b, are added to the list the settings screen shows.
        LaunchableApp a = new LaunchableApp("a", null, new Intent().setClassName("com.a", "com.a.Main"));
        LaunchableApp b = new LaunchableApp("b", null, new Intent().setClassName("com.b", "com.b.Main"));
        setting.controls.add(a);
        setting.controls.add(b);
        // The control list is the first child of the back button's parent's second child.
        ViewGroup layout = (ViewGroup) ((ViewGroup) setting.backButton.getParent()).getChildAt(1);
        RecyclerView list = (RecyclerView) layout.getChildAt(0);
        setting.adapter.notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // ItemTouchHelper attaches to a list as an item decoration, so decoration 0 is the helper;
        // its callback is read by reflection and called directly instead of a touch drag.
        ItemTouchHelper.Callback drag = ReflectionHelpers.getField(list.getItemDecorationAt(0), "mCallback");
        // onMove returns true when the move is done, and the two items trade places.
        assertTrue(drag.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1)));
        assertSame(b, setting.controls.get(0));
        // The order is saved as each component's string form followed by ";":
        // "ComponentInfo{com.b/com.b.Main};ComponentInfo{com.a/com.a.Main};".
        assertEquals(b.component.getComponent() + ";" + a.component.getComponent() + ";",
                PreferenceManager.getDefaultSharedPreferences(setting).getString("pref_control_center_controls", null));
        // The control centre, opened by its button, shows b then a below its switches.
        PreferenceManager.getDefaultSharedPreferences(setting).edit().putBoolean("pref_enable_control_center", true).commit();
        // The service is created only after the preference is on, and it reads the saved order
        // when its panel opens.
        ControlCenterService service = Robolectric.buildService(ControlCenterService.class).create().get();
        service.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = service.panel.contentView;
        // The two controls are the panel's last two children, each labelled with its class name.
        assertEquals("com.b.Main", ((TextView) content.getChildAt(content.getChildCount() - 2)).getText().toString());
        assertEquals("com.a.Main", ((TextView) content.getChildAt(content.getChildCount() - 1)).getText().toString());
        // A tap on either opens it and closes the panel, and the button comes back.
        for (int last = 1; last <= 2; last++) {
            content = service.panel.contentView;
            content.getChildAt(content.getChildCount() - last).performClick();
            // The panel closes and the button comes back after a delay, so the looper is run two
            // seconds ahead.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            assertEquals(last == 1 ? "com.a" : "com.b", shadowOf(service).getNextStartedActivity().getComponent().getPackageName());
            assertFalse(service.panel.isExpanded);
            assertNotNull(service.button.getParent());
            // The panel is opened again for the next round, because a tap on a control closes it.
            service.button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The settings screen's back button closes it (ClickHandler kind 2).
        setting.backButton.performClick();
        assertTrue(setting.isFinishing());
    }

    @Test
    public void freeStyleWidgetsTapOpensItsStylesAndAPickedStyleGoesBackWithItsPosition() {
        Activity desktop = Robolectric.buildActivity(Activity.class).setup().get();
        // The desktop's free-style widget opens its style chooser when tapped (ClickHandler kind 9).
        ((ViewGroup) new com.jallevia.launcher.LauncherKKWidgetHost().createView(desktop, 8091, null, 7)).getChildAt(0).performClick();
        FreeStyleSelectStyleActivity screen = Robolectric.buildActivity(FreeStyleSelectStyleActivity.class, shadowOf(desktop).getNextStartedActivity()).setup().get();
        // The widget id given to createView comes back inside the "widget_info" bundle.
        assertEquals(7, screen.getIntent().getBundleExtra("widget_info").getInt("appWidgetId"));
        FreeStyleItemBean style = new FreeStyleItemBean();
        screen.styles.add(new FreeStyleItemBean());
        screen.styles.add(style);
        ListView list = (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // performItemClick takes position 1, so the second style, style, is the one picked.
        list.performItemClick(null, 1, 1);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(1, result.getIntExtra("extra_select_position", -1));
        // The result intent is never parcelled, so the extra is the same object and assertSame
        // holds.
        assertSame(style, result.getSerializableExtra("item_name"));
    }

    @Test
    public void aRewardedVideoWatchedFromThePrimeGuideCountsItsReward() {
        PrimeGuideActivity guide = SettingsTest.openRow("pref_prime_guide", PrimeGuideActivity.class);
        RewardAdManager ads = RewardAdManager.getInstance(guide);
        // The stub's show calls the reward listener at once, so the reward is counted during the
        // click.
        ads.rewardedAd = new RewardedAd() {
            @Override
            public void setAdEventCallback(com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback callback) {
            }

            @Override
            public void show(Activity activity, com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener listener) {
                listener.onUserEarnedReward(null);
            }
        };
        try {
            PrimeGuideActivity.getBinding(guide).primeGuideContainer.watchButton.performClick();
        } finally {
            // The manager is shared through getInstance, so the stub is removed even if the click
            // throws.
            ads.rewardedAd = null;
        }
        // One watched video leaves the count at 1.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(guide).getInt("prime_reward_watch_count", 0));
    }
}
