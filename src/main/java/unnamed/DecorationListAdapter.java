/*
 * Shows a list of decorations in a RecyclerView, with one extra slot at the end that holds an add
 * button. For each decoration, the bitmap is first requested by name from the host's icon pack
 * manager; when that gives nothing, it is decoded from a file in the app's external files
 * directory. Disabled decorations are drawn in grayscale. selectedPosition decides which item
 * shows the selection mark and the delete button. Click listeners are created for each bind and
 * receive this adapter and the holder or position.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.bean.Decoration;
import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;

public final class DecorationListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList decorations;
    public final DecorationCallback callback;
    public final DecorationSelectionListener selectionHandler;
    /**
     * Index of the item that shows the selection mark and the delete button; it starts at 0, the
     * first item.
     */
    public int selectedPosition;
    public final /* synthetic */ OverlayEditor host;

    public DecorationListAdapter(OverlayEditor overlayEditor, Context context, ArrayList decorations, DecorationCallback decorationCallback, DecorationSelectionListener selectionListener) {
        this.host = overlayEditor;
        this.context = context;
        this.decorations = decorations;
        this.callback = decorationCallback;
        this.selectionHandler = selectionListener;
    }

    @Override
    public final int getItemCount() {
        // One extra slot for the add button. For example, 3 decorations give 4 items with the add
        // button at position 3, and an empty list gives 1 item.
        return this.decorations.size() + 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Bitmap bitmap;
        DecorationViewHolder viewHolder = (DecorationViewHolder) holder;
        viewHolder.getClass();
        LibDecorationDisplayItemBinding binding = viewHolder.binding;
        // Only real decorations load an image; the add slot skips this block.
        if (position < this.decorations.size()) {
            Decoration decoration = (Decoration) this.decorations.get(position);
            IconPackManager iconPackManager = this.host.iconPackManager;
            if (iconPackManager == null) {
                // Throws when the host has not yet set iconPackManager, so binding must happen
                // after it is assigned.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("iconPackManager");
                throw null;
            }
            Context context = this.context;
            Resources resources = context.getResources();
            resources.getClass();
            String packageName = context.getPackageName();
            packageName.getClass();
            String name = decoration.getName();
            Drawable drawable = iconPackManager.getIconDrawable(resources, packageName, name, null);
            if (drawable != null) {
                bitmap = LauncherHelper.toBitmap(drawable, 0, 0, 7);
            } else {
                bitmap = null;
            }
            // Fallback file path: a decoration named "star" reads externalFiles +
            // "/icon_studio/decoration/star". If no file exists, the bitmap stays null and the
            // view is cleared.
            if (bitmap == null) {
                String name2 = decoration.getName();
                name2.getClass();
                File externalFilesDir = context.getExternalFilesDir(null);
                String string = PathUtils.concat(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, "/icon_studio/decoration/", name2);
                File file = new File(string);
                if (file.exists()) {
                    bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                }
            }
            ImageView iconImageView = binding.iconView;
            iconImageView.setImageBitmap(bitmap);
            // The filter is cleared for enabled items because recycled views may still carry the
            // grayscale filter from a previous bind.
            if (decoration.getEnabled()) {
                iconImageView.clearColorFilter();
            } else {
                ColorMatrix colorMatrix = new ColorMatrix();
                // Saturation 0 removes all color, leaving a grayscale image.
                colorMatrix.setSaturation(0.0f);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
                iconImageView.setColorFilter(filter);
            }
        }
        // The selection mark and the delete button show only on the selected position.
        int selectedVisibility = position == this.selectedPosition ? View.VISIBLE : View.GONE;
        ImageView selectedMark = binding.selectedMark;
        ImageView addButton = binding.addButton;
        ImageView iconView = binding.iconView;
        ImageView deleteButton = binding.deleteButton;
        selectedMark.setVisibility(selectedVisibility);
        deleteButton.setVisibility(selectedVisibility);
        // The add slot overrides the visibility set above, so it never shows the mark or the
        // delete button, even when selectedPosition equals the list size.
        if (position == this.decorations.size()) {
            addButton.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            binding.selectedMark.setVisibility(View.GONE);
        } else {
            addButton.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
        }
        iconView.setOnClickListener(new HolderClickListener(1, this, viewHolder));
        addButton.setOnClickListener(new HolderActionListener(1, this, viewHolder));
        // The delete listener captures the position at bind time.
        deleteButton.setOnClickListener(new PositionClickListener(position, 1, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself.
        LibDecorationDisplayItemBinding binding = (LibDecorationDisplayItemBinding) DataBindingUtil.inflate(from, R.layout.lib_decoration_display_item, parent, false);
        binding.getClass();
        return new DecorationViewHolder(binding);
    }
}
