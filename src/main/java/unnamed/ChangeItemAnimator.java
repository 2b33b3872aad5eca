package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * An item animator that keeps its pending row changes in batches (changesList); DispatchRunnable
 * kind 5 runs a batch, fading each old view out and the new one in, tracked in changeAnimations.
 */
public class ChangeItemAnimator extends DefaultItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();
    public final ArrayList<ArrayList<ChangeInfo>> changesList = new ArrayList<>();
    public long changeDuration = 250;
}
