/*
 * Material shape drawable that paints an assigned bitmap scaled into its bounds and clipped to a
 * rounded rectangle. draw() rebuilds the reusable clipPath on every call and uses the top-right
 * corner size for all four corners. It restores the canvas afterwards so the clip does not affect
 * later drawing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ClippedBitmapDrawable extends MaterialShapeDrawable {

	public Bitmap bitmap;
	public final Paint paint;
	public final Path clipPath;

	public ClippedBitmapDrawable(ShapeAppearanceModel shapeAppearanceModel) {
		super(shapeAppearanceModel);
		this.paint = new Paint(1);
		this.clipPath = new Path();
	}

	@Override
	public final void draw(Canvas canvas) {
		Bitmap bitmap = this.bitmap;
		// With no bitmap set nothing is drawn at all, because super.draw is never called.
		if (bitmap != null) {
			// Example: bounds 100x50 and corner size 10 give a path from (10,0) curving to (0,10),
			// down to (0,40), curving to (10,50), and so on around the rectangle.
			float allCornerSize = getShapeAppearanceModel().getTopRightCornerSize().getCornerSize(getBoundsAsRectF());
			float height = (float) getBounds().height();
			float width = (float) getBounds().width();
			// The saved count lets restoreToCount drop the clip once the bitmap is drawn.
			int save = canvas.save();
			// rounded-corner outline built with quadratic curves
			Path path = this.clipPath;
			path.reset();
			path.moveTo(allCornerSize, 0.0f);
			path.quadTo(0.0f, 0.0f, 0.0f, allCornerSize);
			path.lineTo(0.0f, height - allCornerSize);
			path.quadTo(0.0f, height, allCornerSize, height);
			path.lineTo(width - allCornerSize, height);
			path.quadTo(width, height, width, height - allCornerSize);
			path.lineTo(width, allCornerSize);
			path.quadTo(width, 0.0f, width - allCornerSize, 0.0f);
			path.lineTo(allCornerSize, 0.0f);
			path.close();
			canvas.clipPath(path);
			canvas.drawBitmap(bitmap, null, getBounds(), this.paint);
			canvas.restoreToCount(save);
		}
	}
}
