package unnamed;

import android.view.View;

/** One colour slot of a colour list: its swatch, the screen owning the list and its index. */
public class ColorSlot {
    public final View swatch;
    public final Object owner;
    public final int position;

    public ColorSlot(View swatch, Object owner, int position) {
        this.swatch = swatch;
        this.owner = owner;
        this.position = position;
    }
}
