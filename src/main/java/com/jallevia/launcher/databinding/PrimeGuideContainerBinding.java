package com.jallevia.launcher.databinding;

import android.view.View;
import android.widget.TextView;

import com.model.x.launcher.R;

/**
 * The views of the premium guide's container: the "Get VIP" and watch-video buttons and the
 * label counting the videos still to watch.
 */
public class PrimeGuideContainerBinding {
    public final View getVip;
    public final View watchButton;
    public final View watchButtonGot;
    public final TextView watchVideoCount;
    private final View root;

    public PrimeGuideContainerBinding(View root) {
        this.root = root;
        this.getVip = root.findViewById(R.id.get_vip);
        this.watchButton = root.findViewById(R.id.watch_button);
        this.watchButtonGot = root.findViewById(R.id.watch_button_got);
        this.watchVideoCount = root.findViewById(R.id.watch_video_count);
    }

    public View getRoot() {
        return this.root;
    }
}
