package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.gallery.imageselector.entry.Image;

/**
 * A click on a list row's button, for the row at position. Kind 1 of the "more controls" list
 * adds that control to the control centre. Kind 3, a card of the wallpaper card strip: opens the
 * wallpaper picker on the card's wallpaper. The edit button of a picked image (no kind) opens the image in an editor. The
 * delete button of a decoration list's decoration asks the list's callback to delete it.
 */
public final class PositionClickListener implements View.OnClickListener {
    private final Object adapter;
    private final int position;
    private final int kind;
    private final Object holder;

    public PositionClickListener(Object adapter, int position, int kind, Object holder) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
        this.holder = holder;
    }

    public PositionClickListener(Object adapter, int position, Image image) {
        this(adapter, position, -1, image);
    }

    public PositionClickListener(int position, int kind, DecorationListAdapter adapter) {
        this(adapter, position, kind, null);
    }

    @Override
    public void onClick(View v) {
        if (this.adapter instanceof DecorationListAdapter) {
            ((DecorationListAdapter) this.adapter).callback.onDeleteDecoration(this.position);
        } else if (this.kind == 1) {
            ((ControlsMoreAdapter) this.adapter).setting.addControl(this.position);
        } else if (this.kind == 3) {
            Object wallpaper = ((WallpaperCardData) ((MultiTypeAdapter) this.adapter).host).wallpapers.get(this.position);
            v.getContext().startActivity(new Intent(v.getContext(), WallpaperPickerActivity.class)
                    .setData(Uri.parse("android.resource://" + v.getContext().getPackageName() + "/" + wallpaper)));
        } else if (this.kind == -1) {
            Image image = (Image) this.holder;
            Intent edit = new Intent(Intent.ACTION_EDIT).setDataAndType(image.uri, "image/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            v.getContext().startActivity(Intent.createChooser(edit, null));
        }
    }
}
