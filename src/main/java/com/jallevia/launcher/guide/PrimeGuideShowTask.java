package com.jallevia.launcher.guide;

public final class PrimeGuideShowTask implements Runnable {

    public final PrimeGuideActivity$3 owner;

    public PrimeGuideShowTask(PrimeGuideActivity$3 primeGuideActivity) {
        this.owner = primeGuideActivity;
    }

    @Override
    public final void run() {
        // This touches a view, so it must run on the main thread.
        PrimeGuideActivity.getBinding(owner.this$0).primeGuideContainer.getRoot().setVisibility(0);
    }
}
