/*
 * Binds the guide screen once, when constructed: it finds the web view and hands the container's
 * root to its own binding, which finds the guide's buttons and counter in that subtree. With no
 * variables to apply, executeBindings does nothing and nothing is pending.
 */
package com.jallevia.launcher.databinding;

import android.view.View;
import android.webkit.WebView;

import com.model.x.launcher.R;

import unnamed.BaseViewHolder;

/**
 * Binding of prime_guide_activity: the intro page and the guide container below it.
 */
public class PrimeGuideActivityBindingImpl extends BaseViewHolder {
    public final WebView webview;
    public final PrimeGuideContainerBinding primeGuideContainer;

    public PrimeGuideActivityBindingImpl(View root) {
        super(0, root, null);
        this.webview = root.findViewById(R.id.webview);
        this.primeGuideContainer = new PrimeGuideContainerBinding(root.findViewById(R.id.prime_guide_container));
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
