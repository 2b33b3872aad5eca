/*
 * Drives the premium guide from its settings row to the end of the purchase flow. It checks the
 * intro URL, then feeds the page's WebViewClient a failed load and a clean load to see when the
 * guide panel appears. It fires two rewarded-video callbacks through the listener the ad manager
 * holds, and follows the VIP button through the features carousel to a subsection screen that
 * finishes when tapped. Every step reuses the activity and binding built at the start, so the
 * steps only work in this order.
 */
package com.jallevia.launcher.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.PrimeFeaturesPrefActivity;
import com.jallevia.launcher.PrimeSubsectionActivity;
import com.jallevia.launcher.SettingsTest;
import com.jallevia.launcher.databinding.PrimeGuideActivityBindingImpl;
import com.model.x.launcher.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.LauncherHelper2;
import unnamed.RewardAdManager;
import unnamed.RewardedAdListener;

/** The premium guide: its web intro, and a day of premium earned by two rewarded videos. */
@RunWith(RobolectricTestRunner.class)
public class PrimeGuideTest {
    @Test
    public void guideShowsAfterACleanLoadAndTwoRewardsGiveTodaysPremium() {
        // The guide is reached as a user reaches it, by opening the "pref_prime_guide" row of
        // settings.
        final PrimeGuideActivity guide = SettingsTest.openRow("pref_prime_guide", PrimeGuideActivity.class);
        final PrimeGuideActivityBindingImpl binding = PrimeGuideActivity.getBinding(guide);
        final WebView web = binding.webview;
        final String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("https://launcher-guide.example/intro/", url);
        final WebViewClient client = shadowOf(web).getWebViewClient();
        // After this reported 404, the finish that follows is expected to leave the guide panel
        // hidden.
        client.onReceivedError(web, 404, "x", url);
        client.onPageFinished(web, url);
        // Advances the main looper's clock two seconds, so anything the guide posts with a delay
        // after a finished load has run before visibility is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, binding.primeGuideContainer.getRoot().getVisibility());
        // A second finish with no error reported in between counts as a clean load, and the panel
        // must show.
        client.onPageFinished(web, url);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, binding.primeGuideContainer.getRoot().getVisibility());

        // No video ever loads by itself: watching only says so, and the user stays without premium.
        assertEquals("0 of 2 videos watched", binding.primeGuideContainer.watchVideoCount.getText().toString());
        // No ad was ever loaded, so the tap is expected to end in the no-reward-video toast and a
        // load state of "fail".
        binding.primeGuideContainer.watchButton.performClick();
        assertEquals(guide.getString(R.string.premium_no_reward_video), ShadowToast.getTextOfLatestToast());
        assertEquals("fail", RewardAdManager.getInstance(guide).loadState);
        // Each call to the manager's listener is what a finished rewarded video triggers, and
        // counts one watch.
        final RewardedAdListener reward = RewardAdManager.getInstance(guide).listener;
        reward.onAdReward();
        assertEquals("1 of 2 videos watched", binding.primeGuideContainer.watchVideoCount.getText().toString());
        assertEquals(View.VISIBLE, binding.primeGuideContainer.watchButton.getVisibility());
        reward.onAdReward();
        // The second reward grants premium for today, swaps the watch button for the "got" button
        // and replaces the counter with the success text.
        assertTrue(LauncherHelper2.isRewardVideoPrimeUserToday(guide));
        assertEquals(View.GONE, binding.primeGuideContainer.watchButton.getVisibility());
        assertEquals(View.VISIBLE, binding.primeGuideContainer.watchButtonGot.getVisibility());
        assertEquals(guide.getString(R.string.premium_reward_video_suc), binding.primeGuideContainer.watchVideoCount.getText().toString());

        // "Get VIP" opens the purchase page, whose carousel opens a group of prime features that closes.
        binding.primeGuideContainer.getVip.performClick();
        // The page is built from the same Intent the VIP button started, so any extras on it reach
        // the page.
        final Intent vip = shadowOf(guide).getNextStartedActivity();
        assertEquals(PrimeFeaturesPrefActivity.class.getName(), vip.getComponent().getClassName());
        final PrimeFeaturesPrefActivity page = Robolectric.buildActivity(PrimeFeaturesPrefActivity.class, vip).setup().get();
        final RecyclerView carousel = page.findViewById(R.id.prime_head_rv);
        // The carousel binds no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition(0) would return null.
        carousel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        carousel.layout(0, 0, 1080, 900);
        carousel.findViewHolderForAdapterPosition(0).itemView.performClick();
        final Intent group = shadowOf(page).getNextStartedActivity();
        assertEquals(PrimeSubsectionActivity.class.getName(), group.getComponent().getClassName());
        // The subsection's first content child is tapped and must finish the screen.
        final PrimeSubsectionActivity subsection = Robolectric.buildActivity(PrimeSubsectionActivity.class, group).setup().get();
        ((android.view.ViewGroup) subsection.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(subsection.isFinishing());
    }
}
