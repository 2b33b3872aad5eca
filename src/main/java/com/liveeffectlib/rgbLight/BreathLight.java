package com.liveeffectlib.rgbLight;

/**
 * The breath light effect: it fades through its colours in turn.
 */
public class BreathLight {
    public int[] colors = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};

    public void setColors(int[] colors) {
        this.colors = colors.clone();
    }
}
