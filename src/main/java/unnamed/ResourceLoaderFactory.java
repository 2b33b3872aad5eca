/*
 * Glide factory that builds a ResourceLoader for Android resources, with mode choosing its
 * delegate. Mode 0 resolves resources through the Uri-to-ParcelFileDescriptor loader that the
 * emojiMetadata factory builds. Any other value uses UnitModelLoader.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UnitModelLoader;

public final class ResourceLoaderFactory implements ModelLoaderFactory {

	public final int mode;
	public final Resources resources;

	public ResourceLoaderFactory(int i, Resources resources) {
		this.mode = i;
		this.resources = resources;
	}

	@Override
	public final ModelLoader build(MultiModelLoaderFactory emojiMetadata) {
		switch (mode) {
			case 0:
				// resources opened as file descriptors through a Uri loader
				Resources resources = this.resources;
				return new ResourceLoader(resources, emojiMetadata.build(Uri.class, ParcelFileDescriptor.class));
			default:
				Resources resources2 = this.resources;
				// UnitModelLoader hands the model back unchanged as its data.
				return new ResourceLoader(resources2, UnitModelLoader.getInstance());
		}
	}

	@Override
	public final void teardown() {
	}
}
