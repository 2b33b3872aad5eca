package com.jallevia.launcher.databinding;

import android.view.View;
import android.webkit.WebView;

import com.model.x.launcher.R;

/**
 * The views of layout prime_guide_activity: the intro page and the guide container below it.
 */
public class PrimeGuideActivityBindingImpl {
    public final WebView webview;
    public final PrimeGuideContainerBinding primeGuideContainer;
    private final View root;

    public PrimeGuideActivityBindingImpl(View root) {
        this.root = root;
        this.webview = root.findViewById(R.id.webview);
        this.primeGuideContainer = new PrimeGuideContainerBinding(root.findViewById(R.id.prime_guide_container));
    }

    public View getRoot() {
        return this.root;
    }
}
