package unnamed;

import android.graphics.Bitmap;

/** One tile of a tiled image: its decoded texture and the next tile of its queue. */
public final class ImageTile {
    public ImageTile next;
    public Bitmap texture;
    public boolean released;

    public void release() {
        this.released = true;
    }

    /** Gives the texture back to the tile pool. */
    public void recycleTexture() {
        this.texture = null;
        TileImageManager.sTilePool.add(this);
    }
}
