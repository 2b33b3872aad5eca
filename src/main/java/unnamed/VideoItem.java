package unnamed;

/** A video on the device, by its content uri. */
public final class VideoItem {
    public final String path;

    public VideoItem(String path) {
        this.path = path;
    }
}
