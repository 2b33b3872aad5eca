/*
 * Glide target that writes a loaded bitmap icon to a file as a PNG. When the launcher's icon cache
 * exists, the bitmap first goes through Utilities.createIconBitmap. If the cache is absent or that
 * call throws, the raw bitmap is written instead. Drawables that are not BitmapDrawable are
 * ignored, and any file error is swallowed, so a failed save leaves no trace.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jallevia.launcher.IconCache;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherAppState;
import com.jallevia.launcher.Utilities;

import java.io.File;
import java.io.FileOutputStream;

public final class IconCacheTarget extends CustomTarget<Drawable> {
	public final Launcher launcher;
	public final File file;

	public IconCacheTarget(Launcher launcher, File file) {
		super();
		this.launcher = launcher;
		this.file = file;
	}

	/**
	 * Nothing to release, because the target keeps no reference to the drawable.
	 */
	@Override
	public final void onLoadCleared(Drawable drawable) {
	}

	@Override
	public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
		FileOutputStream fileOutputStream;
		File file = this.file;
		if (drawable instanceof BitmapDrawable) {
			Bitmap createIconBitmap;
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			Launcher launcher = this.launcher;
			LauncherAppState instance = LauncherAppState.getInstance(launcher);
			Bitmap bitmap2 = null;
			IconCache iconCache = instance.getIconCache();
			if (iconCache != null) {
				try {
					createIconBitmap = Utilities.createIconBitmap(new BitmapDrawable(bitmap), launcher);
				} catch (Exception e) {
					createIconBitmap = null;
				}
			} else {
				createIconBitmap = null;
			}
			// The processed icon is preferred, and the loaded bitmap is the fallback.
			if (createIconBitmap != null) {
				bitmap2 = createIconBitmap;
			} else {
				bitmap2 = bitmap;
			}
			
			if (bitmap2 != null) {
				fileOutputStream = null;
				try {
					// Parent directories and the file are created only when the file is missing;
					// an existing file is overwritten by the stream.
					if (!file.exists()) {
						file.getParentFile().mkdirs();
						file.createNewFile();
					}
					fileOutputStream = new FileOutputStream(file);
					// The quality value of 100 has no effect, because PNG is lossless.
					bitmap2.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
					fileOutputStream.flush();
					fileOutputStream.close();
				} catch (Exception e) {
					// write failures are ignored
				} finally {
					try {
						FontFileOpener.closeQuietly(fileOutputStream);
					} catch (Exception ignored) {
					}
				}
			}
		}
	}

}
