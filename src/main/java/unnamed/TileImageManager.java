package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Keeps the tiles of a tiled image: the active ones by index, the queues of tiles to decode and to
 * recycle, and a decode thread that waits for work until it is released.
 */
public final class TileImageManager {
    public static final ConcurrentLinkedQueue<ImageTile> sTilePool = new ConcurrentLinkedQueue<>();
    public final Object queueLock = new Object();
    public final ValueHolder decodeQueue = new ValueHolder(null);
    public final ValueHolder recycleQueue = new ValueHolder(null);
    public final ValueHolder tileQueue = new ValueHolder(null);
    public final SparseArray<ImageTile> activeTiles = new SparseArray<>();
    public final Rect tileRange = new Rect();
    public volatile boolean released;
    public final Thread decodeThread = new Thread(this::decodeLoop, "TileDecoder");

    public TileImageManager() {
        this.decodeThread.start();
    }

    /** Queues a tile at the head of the linked tile queue. */
    public void queueTile(ImageTile tile) {
        synchronized (this.queueLock) {
            tile.next = (ImageTile) this.tileQueue.value;
            this.tileQueue.value = tile;
            this.queueLock.notifyAll();
        }
    }

    private void decodeLoop() {
        synchronized (this.queueLock) {
            while (!this.released) {
                try {
                    this.queueLock.wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
