/*
 * Runnable that, when run, shows the prime guide container by setting its root view's visibility
 * to 0 (View.VISIBLE) through the owner activity's binding.
 */
package com.jallevia.launcher.guide;

public final class PrimeGuideShowTask implements Runnable {

    public final PrimeGuideActivity owner;

    public PrimeGuideShowTask(PrimeGuideActivity primeGuideActivity) {
        this.owner = primeGuideActivity;
    }

    @Override
    public final void run() {
        PrimeGuideActivity.getBinding(owner).primeGuideContainer.getRoot().setVisibility(0);
    }
}
