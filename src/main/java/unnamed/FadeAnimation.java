/*
 * Computes an alpha for a given time from a start time, an optional fade-in point and two
 * durations.
 */
package unnamed;

import androidx.core.math.MathUtils;

public final class FadeAnimation {
    public int duration;
    public int fadeInDuration;
    public float fadeInRatio;
    public long fadeInStartTime;
    public long interval;
    public int repeatCount;
    public float startAlpha;
    public float endAlpha;
    public long startTime = 0;

    public FadeAnimation()
    {

    }

    public final float getAlpha(long time)
    {
        if (time < this.startTime)
        {
            return 0.0F;
        }
        // A negative fadeInStartTime disables fade-in. Once fade-in is active, alpha climbs from 1
        // - fadeInRatio to 1; with a ratio of 0.4, halfway gives 0.6 + 0.2 = 0.8.
        if ((this.fadeInStartTime >= 0L) && (time >= this.fadeInStartTime))
        {
            float fadeInFraction = (float)(time - this.fadeInStartTime) / this.fadeInDuration;
            float progress = MathUtils.clamp(fadeInFraction, 0.0F, 1.0F);

            return (1.0F - this.fadeInRatio) + this.fadeInRatio * progress;
        }
        // Before fade-in, alpha ramps linearly from 0 at startTime to at most 0.5 after duration.
        float fraction = (float)(time - this.startTime) / this.duration;
        return 0.5F * MathUtils.clamp(fraction, 0.0F, 1.0F);
    }
}
