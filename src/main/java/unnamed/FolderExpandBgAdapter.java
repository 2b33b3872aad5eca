/*
 * Shows a list of FolderExpandBgBean as image rows built in code, one ImageView each, with Glide
 * loading each bean's preview. A tap hands that bean's url to folderIcon.setExpandBackground and
 * dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cool.launcher.folder.FolderExpandBgBean;
import com.jallevia.launcher.FolderIcon;

import java.util.List;

/**
 * The folder backgrounds to pick from, as previews; a tap gives the opened-out folder that
 * background and closes the picker.
 */
public final class FolderExpandBgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final FolderIcon folderIcon;
    private final List list;
    private final Dialog dialog;

    public FolderExpandBgAdapter(final Activity activity, final FolderIcon folderIcon, final List list, final Dialog dialog) {
        this.activity = activity;
        this.folderIcon = folderIcon;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ImageView preview = new ImageView(this.activity);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Width -1 is MATCH_PARENT. Height is a third of the screen width in pixels, so a 1080 px
        // wide screen gives rows 360 px tall.
        preview.setLayoutParams(new RecyclerView.LayoutParams(-1, parent.getResources().getDisplayMetrics().widthPixels / 3));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view.
        return new RecyclerView.ViewHolder(preview) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final FolderExpandBgBean bean = (FolderExpandBgBean) this.list.get(position);
        // The cast holds because onCreateViewHolder only ever creates ImageViews.
        Glide.with(this.activity).load(bean.getPreview()).into((ImageView) holder.itemView);
        // The listener is replaced on every bind and captures this bean, so a recycled row acts on
        // the item it now shows.
        holder.itemView.setOnClickListener(v -> {
            this.folderIcon.setExpandBackground(bean.getUrl());
            this.dialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so whoever changes the list must notify the
        // adapter.
        return this.list.size();
    }
}
