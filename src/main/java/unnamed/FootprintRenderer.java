/*
 * Animates footprint trails: in each FootItem cycle, draw switches pieces on one after another and
 * fades each over pieceDuration ms; when the cycle's duration runs out, placeItem lays the trail
 * out again at a random spot, angle and colour. onSizeChanged restarts every trail inside the new
 * bounds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.graphics.ColorUtils;

import com.liveeffectlib.FootItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public final class FootprintRenderer extends LiveEffectRenderer {

	public Matrix matrix;
	public Bitmap bitmapA;
	public Bitmap bitmapB;
	public Context context;
	public Paint paint;
	public Random random;
	public PointF center;
	public PointF endPoint;
	/**
	 * Null after release, so draw and onSizeChanged must not be called after it.
	 */
	public ArrayList footItems;
	/**
	 * Bounds for random trail starts; both must be positive before placeItem runs, since
	 * Random.nextInt throws on 0.
	 */
	public int height;
	public int width;

	/**
	 * Three trails of four steps each; the feet are plain white shapes tinted by each trail's
	 * colour.
	 */
	public FootprintRenderer(Context context, Random random) {
		this.context = context;
		this.random = random;
		this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.matrix = new Matrix();
		this.center = new PointF();
		this.endPoint = new PointF();
		this.footItems = new ArrayList();
		for (int i = 0; i < 3; i++) {
			this.footItems.add(new FootItem(4, 2000, 600));
		}
		this.bitmapA = foot();
		this.bitmapB = foot();
	}

	private static Bitmap foot() {
		Bitmap bitmap = Bitmap.createBitmap(40, 64, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(0xFFFFFFFF);
		return bitmap;
	}

	@Override
	public final void draw(Canvas canvas) {
		paint.setColor(Color.BLUE);

		FootItem footItem;

		ArrayList pieces;
		int duration;
		long timeDiff;
		TouchState piece;

		Bitmap bitmap;
		for (Iterator it = this.footItems.iterator(); it.hasNext(); ) {
			footItem = (FootItem) it.next();

			pieces = footItem.pieces;
			duration = footItem.duration;
			// A startTime of 0 marks an unstarted cycle; the first frame, including the one after
			// a reset, stamps it.
			if (footItem.startTime == 0L)
				footItem.startTime = System.currentTimeMillis();

			timeDiff = System.currentTimeMillis() - footItem.startTime;
			if (timeDiff > duration) {
				footItem.startTime = 0L;
				placeItem(footItem);
				timeDiff = 0L;
			}
			// Example with duration 2000, four pieces and pieceDuration 600: waitGap = 600 − 500 =
			// 100, interval = (2000 − 100) / 4 = 475, so piece k switches on at 475·k ms and the
			// last at 1425 ms.
			int waitGap = footItem.pieceDuration - duration / pieces.size();
			int interval = (duration - waitGap) / pieces.size();
			int showIndex = (int) timeDiff / interval;
			if (showIndex < pieces.size()) {
				TouchState touchStatePiece = (TouchState) pieces.get(showIndex);
				// Each piece's downTime is stamped once per cycle, when its slot is first reached;
				// placeItem clears active for the next cycle.
				if (!touchStatePiece.active) {
					touchStatePiece.active = true;
					touchStatePiece.downTime = System.currentTimeMillis();
				}
			}
			paint.setColorFilter(new PorterDuffColorFilter(footItem.color, PorterDuff.Mode.SRC_IN));

			for (Iterator it1 = footItem.pieces.iterator(); it1.hasNext(); ) {
				piece = (TouchState) it1.next();

				// Fades linearly from 255 to 0 over pointerId ms, which placeItem sets to
				// pieceDuration; with 600, a piece 300 ms past its downTime gets (1 − 0.5)·255 =
				// 127.
				paint.setAlpha((int) ((1.0F - Math.min(Math.max(0.0F, (float) (System.currentTimeMillis() - piece.downTime) / piece.pointerId), 1.0F)) * 255.0F));
				// pressed picks both the bitmap here and, in placeItem, which side of the trail
				// the piece sits on.
				if (piece.pressed) {
					bitmap = bitmapA;
				} else {
					bitmap = bitmapB;
				}
				// Scales the 40-px-wide foot to 80 px (factor 2), rotates it by the trail angle
				// about its top-left corner, then moves that corner to the piece's point.
				float scale = 80.0F / bitmap.getWidth();
				matrix.setScale(scale, scale);
				matrix.postRotate(piece.velocity);
				matrix.postTranslate(piece.downX, piece.downY);
				canvas.drawBitmap(bitmap, matrix, paint);
			}
		}

	}

	@Override
	public final void onSizeChanged(int width, int height) {
		this.width = width;
		this.height = height;
		for (Iterator it = footItems.iterator(); it.hasNext(); ) {
			FootItem footItem = (FootItem) it.next();
			footItem.startTime = System.currentTimeMillis();
			placeItem(footItem);
		}
	}

	@Override
	public final void onPause() {
	}

	@Override
	public final void release() {
		context = null;
		paint = null;
		matrix = null;
		footItems.clear();
		footItems = null;
		bitmapA = null;
		bitmapB = null;
	}

	public final void placeItem(FootItem footItem) {
		Random random = this.random;
		int num = 80;
		footItem.color = random.nextInt();
		footItem.color = ColorUtils.setAlphaComponent(footItem.color, 255);

		ArrayList pieces = footItem.pieces;
		int startX = random.nextInt(width);
		int startY = random.nextInt(height);
		// Step length between pieces, 80 to 119 px; velocity is the trail angle in degrees, 0 to
		// 359.
		int offset = random.nextInt(40) + num;
		int velocity = random.nextInt(360);
		int endX = 0, endY = 0;

		// All four branches reduce to end = start + 80·(cos v, sin v); for example v = 0 from
		// (200, 300) gives (280, 300).
		if (velocity <= 90) {
			double rad = velocity * Math.PI / 180.0;
			endX = (int) (startX + num * Math.cos(rad));
			endY = (int) (startY + num * Math.sin(rad));
		} else if (velocity <= 180) {
			double rad = (180 - velocity) * Math.PI / 180.0;
			endX = (int) (startX - num * Math.cos(rad));
			endY = (int) (startY + num * Math.sin(rad));
		} else if (velocity <= 270) {
			double rad = (270 - velocity) * Math.PI / 180.0;
			endX = (int) (startX - num * Math.sin(rad));
			endY = (int) (startY - num * Math.cos(rad));
		} else if (velocity <= 360) {
			double rad = (360 - velocity) * Math.PI / 180.0;
			endX = (int) (startX + num * Math.cos(rad));
			endY = (int) (startY - num * Math.sin(rad));
		}

		center.set(startX, startY);
		endPoint.set(endX, endY);

		Iterator it = pieces.iterator();
		int distance = offset;

		while (it.hasNext()) {
			TouchState piece = (TouchState) it.next();

			piece.active = false;
			piece.pointerId = footItem.pieceDuration;
			piece.velocity = velocity;
			// Pressed pieces line up from the start point and the others from the end, 80 px to
			// the side; each branch reduces to base + d·(sin v, −cos v), d growing by offset per
			// piece, the direction postRotate(v) turns the foot's upward axis to. Example v = 0,
			// offset 100, start (200, 300): the first piece sits at (200, 200) if pressed, else
			// (280, 200).
			int baseX = piece.pressed ? startX : endX;
			int baseY = piece.pressed ? startY : endY;
			double rad;
			if (velocity <= 90) {
				rad = velocity * Math.PI / 180.0;
				piece.downX = (float) (baseX + distance * Math.sin(rad));
				piece.downY = (float) (baseY - distance * Math.cos(rad));
			} else if (velocity <= 180) {
				rad = (180 - velocity) * Math.PI / 180.0;
				piece.downX = (float) (baseX + distance * Math.sin(rad));
				piece.downY = (float) (baseY + distance * Math.cos(rad));
			} else if (velocity <= 270) {
				rad = (270 - velocity) * Math.PI / 180.0;
				piece.downX = (float) (baseX - distance * Math.cos(rad));
				piece.downY = (float) (baseY + distance * Math.sin(rad));
			} else if (velocity <= 360) {
				rad = (360 - velocity) * Math.PI / 180.0;
				piece.downX = (float) (baseX - distance * Math.sin(rad));
				piece.downY = (float) (baseY - distance * Math.cos(rad));
			}

			distance += offset;
		}

	}
}
