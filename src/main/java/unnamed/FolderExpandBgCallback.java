/*
 * Receives a server list request's result for the folder background picker. On success it replaces
 * the shared list's contents with the items, hides the progress view and posts a
 * RecyclerViewUpdateRunnable through workspace. On failure it only hides the progress view and
 * leaves the list as it was.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.Workspace;
import com.lib.request.Request;

import java.util.List;

/**
 * Puts the folder backgrounds the server sent into the picker's list and stops its spinner.
 */
public final class FolderExpandBgCallback implements Request.Companion.ListCallback {
    private final Workspace workspace;
    private final List list;
    private final View progress;
    private final RecyclerView recyclerView;

    public FolderExpandBgCallback(final Workspace workspace, final List list, final View progress, final RecyclerView recyclerView) {
        this.workspace = workspace;
        this.list = list;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSuccess(final List<?> items) {
        // Clearing before addAll keeps a repeated success from appending to the old entries.
        this.list.clear();
        this.list.addAll(items);
        this.progress.setVisibility(View.GONE);
        // The recycler view is updated from a task posted through workspace, after the list
        // already holds the new items.
        this.workspace.post(new RecyclerViewUpdateRunnable(this.recyclerView, this.list, 1));
    }

    @Override
    public void onFail() {
        // The list and the recycler view are left unchanged, so earlier entries stay shown.
        this.progress.setVisibility(View.GONE);
    }
}
