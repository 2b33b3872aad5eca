/*
 * Shows a premium guide screen: a WebView that loads a remote intro page, plus a panel with a
 * VIP-page button and a reward-video button. Reward-video progress is kept in the default
 * SharedPreferences under "prime_reward_watch_count". After two rewards, the current day of year
 * is written under "is_reward_video_prime_user" and the count resets. checkVipState switches the
 * panel between the counting state and the granted state. It runs once in onCreate and again after
 * every reward through refreshVipState. When the page finishes loading without an error, a
 * PrimeGuideShowTask is posted to run one second later.
 */
package com.jallevia.launcher.guide;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.model.x.launcher.R;
import com.jallevia.launcher.databinding.PrimeGuideActivityBindingImpl;
import com.jallevia.launcher.util.AppUtil;

import java.util.Calendar;

import unnamed.BuildFlags;
import unnamed.LauncherHelper;
import unnamed.LauncherHelper2;
import unnamed.RewardAdManager;
import unnamed.WallpaperListBuilder;

@Deprecated
public class PrimeGuideActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate. checkVipState, the click listeners and getBinding all read it, so none
     * of them may run before setContentView has returned.
     */
    private PrimeGuideActivityBindingImpl binding;
    /**
     * Rewards earned toward the next grant. It is loaded from preferences in onCreate, incremented
     * by each reward, and set back to 0 once it reaches 2.
     */
    int watchVideoCount = 0;

    /**
     * When LauncherHelper2.isRewardVideoPrimeUserToday is true, hides the watch button and shows
     * the "got" view and the success text. Otherwise it formats the current count into
     * premium_reward_video_count; for example, after one reward the string is filled with 1.
     */
    private void checkVipState() {
        if (LauncherHelper2.isRewardVideoPrimeUserToday(this)) {
            binding.primeGuideContainer.watchButton.setVisibility(View.GONE);
            binding.primeGuideContainer.watchButtonGot.setVisibility(View.VISIBLE);
            binding.primeGuideContainer.watchVideoCount.setText(R.string.premium_reward_video_suc);
        } else {
            binding.primeGuideContainer.watchVideoCount.setText(getResources().getString(R.string.premium_reward_video_count, watchVideoCount));
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BuildFlags.setupWindow(getWindow());
        binding = (PrimeGuideActivityBindingImpl) DataBindingUtil.setContentView(this, R.layout.prime_guide_activity);
        binding.primeGuideContainer.getVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context mContext = PrimeGuideActivity.this;
                LauncherHelper2.gotoVipPageFromMenu(mContext);
            }
        });
        // JavaScript is enabled here and again below through webSettings, before any page is
        // loaded.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.primeGuideContainer.watchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrimeGuideActivity mContext = PrimeGuideActivity.this;
                // If the grant is already active, only a toast is shown and no ad is requested.
                if (LauncherHelper2.isRewardVideoPrimeUserToday(mContext)) {
                    Toast.makeText(mContext, R.string.premium_reward_vidoe_user, Toast.LENGTH_SHORT).show();
                    return;
                }

                // A false result from showRewardVideo produces the premium_no_reward_video toast.
                // The listener's onAdReward holds all the reward bookkeeping.
                if (!RewardAdManager.getInstance(mContext).showRewardVideo(mContext, new LauncherHelper() {
                    @Override
                    public void onAdReward() {
                        Context context = PrimeGuideActivity.this;

                        watchVideoCount++;
                        // Written with a synchronous commit, so the count survives if the activity
                        // is recreated before the next reward.
                        PreferenceManager.getDefaultSharedPreferences(context)
                                .edit()
                                .putInt("prime_reward_watch_count", watchVideoCount)
                                .commit();

                        // Second reward: for example, a count of 1 goes to 2, so today's
                        // DAY_OF_YEAR is stored as the grant marker and the stored and in-memory
                        // counts both return to 0.
                        if (watchVideoCount >= 2) {
                            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                            int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                            prefs.edit()
                                    .putInt("is_reward_video_prime_user", today)
                                    .putInt("prime_reward_watch_count", 0)
                                    .commit();
                            watchVideoCount = 0;
                        }
                        // Redraws the panel, so the new count or the granted state becomes visible
                        // at once.
                        refreshVipState(PrimeGuideActivity.this);
                    }
                })) {
                    Toast.makeText(mContext, R.string.premium_no_reward_video, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Must run before checkVipState so the first text shows the saved count. defaultCount (0)
        // is used when nothing is stored yet.
        watchVideoCount = PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("prime_reward_watch_count", defaultCount);
        checkVipState();

        // The settings are configured here, before loadUrl at the end of onCreate, so they apply
        // to the first load.
        webSettings = binding.webview.getSettings();
        //如果访问的页面中有Javascript,则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //提高渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置加载进来的页面自适应手机屏幕
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        binding.webview.setVerticalScrollBarEnabled(false);
        binding.webview.setHorizontalScrollBarEnabled(false);

        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);

        // The cache mode is fixed once, from the connection state at creation: normal loading when
        // online, cache first when offline.
        if (WallpaperListBuilder.isNetworkConnected()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 优先使用缓存
        }

        binding.webview.setWebViewClient(new WebViewClient() {
            // Set by onReceivedError and read and cleared by onPageFinished. A failed load
            // therefore skips the show task, and the next load starts with no error.
            private boolean isError = false;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!isError) {
                    // Posted on the root view with a 1000 ms delay after a clean page load.
                    binding.getRoot().postDelayed(new PrimeGuideShowTask(PrimeGuideActivity.this), 1000);
                }
                isError = false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // A 404 code or a description containing "ERR" replaces the page body with a
                // failure message through a javascript: URL. Both checks can fire for the same
                // error.
                if (errorCode == 404) {
                    view.loadUrl("javascript:document.body.innerHTML=\"connection fails！\"");
                }
                if (description.contains("ERR")) {
                    view.loadUrl("javascript:document.body.innerHTML=\"connection fails！\"");
                }
                isError = true;
            }
        });
        // Progress updates are only passed on to the default handling.
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        // The premium dialog is attached to the decor view before the page starts loading.
        AppUtil.showPremiumDialog(this, (ViewGroup) getWindow().getDecorView());

        binding.webview.loadUrl("https://launcher-guide.example/intro/");
    }

    private WebSettings webSettings;

    /**
     * Gives code outside the class access to the binding. It returns null if onCreate has not yet
     * run on the given instance.
     */
    public static PrimeGuideActivityBindingImpl getBinding(PrimeGuideActivity primeGuideActivity) {
        return primeGuideActivity.binding;
    }

    /**
     * Static entry to checkVipState, used by the reward callback to refresh the panel.
     */
    public static void refreshVipState(PrimeGuideActivity primeGuideActivity) {
        primeGuideActivity.checkVipState();
    }

    /**
     * Fallback for the stored watch count when the preference is absent.
     */
    public static final int defaultCount = 0;
}
