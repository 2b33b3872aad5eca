package unnamed;

import android.os.ParcelFileDescriptor;

/** Holds a file descriptor to be wound back to its start. */
public class DescriptorRewinder {
    public final ParcelFileDescriptor descriptor;

    public DescriptorRewinder(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
