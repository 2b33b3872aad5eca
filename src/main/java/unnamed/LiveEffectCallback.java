package unnamed;

import com.liveeffectlib.LiveEffectItem;

/** Told which live effect the user picked. */
public interface LiveEffectCallback {
    void applyLiveEffect(LiveEffectItem liveEffectItem);
}
