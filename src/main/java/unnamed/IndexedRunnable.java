package unnamed;

import com.liveeffectlib.edit.EditActivity;

import java.io.File;

/**
 * A task posted for an owner; kind 7 shows the picture the live-effect editor copied into its
 * cache as the editor's background.
 */
public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;
    public final boolean flag;

    public IndexedRunnable(Object owner, int kind, Object value, boolean flag) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (this.kind == 7) {
            EditActivity activity = (EditActivity) this.owner;
            activity.imagePath = ((File) this.value).getAbsolutePath();
            activity.imageUri = null;
            activity.loadImage();
        }
    }
}
