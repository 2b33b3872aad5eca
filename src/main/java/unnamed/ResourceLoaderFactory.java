package unnamed;

import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

/**
 * Mode 0 wraps a Uri-to-ParcelFileDescriptor loader built from the metadata; any other mode
 * ignores the metadata and uses UnitLoader.
 */
public final class ResourceLoaderFactory implements LoaderFactory {

	public final int mode;
	public final Resources resources;

	public ResourceLoaderFactory(int i, Resources resources) {
		this.mode = i;
		this.resources = resources;
	}

	@Override
	public final DataLoader create(EmojiMetadata emojiMetadata) {
		switch (mode) {
			case 0:
				// resources opened as file descriptors through a Uri loader
				Resources resources = this.resources;
				return new ResourceIdLoader(resources, emojiMetadata.buildLoader(Uri.class, ParcelFileDescriptor.class));
			default:
				Resources resources2 = this.resources;
				return new ResourceIdLoader(resources2, UnitLoader.INSTANCE);
		}
	}
}
