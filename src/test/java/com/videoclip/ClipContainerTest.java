/*
 * Drives the clip editor's trim strip through the flow a user takes. A live-wallpaper maker is
 * opened from the Mine hub, a picked-video result is fed back, and Robolectric's metadata
 * retriever supplies that video's duration and frames. One test waits for thumbnails, lays the
 * strip out at a fixed size and drags both frame bars past their limits. The other makes the
 * player's surface available, waits for its renderer and then destroys the surface.
 */
package com.videoclip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.spx.egl.MPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** The trim strip the clip editor shows for a picked video: its thumbnails and dragging its frame bars. */
@RunWith(RobolectricTestRunner.class)
public class ClipContainerTest {
    /**
     * Sends one touch at x on a fixed y of 10, which lies inside the 50 px strip; each event has
     * its down time equal to its event time and is recycled to the MotionEvent pool afterwards.
     */
    private static void touch(View v, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, 10, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The trim strip the editor shows once the user picked a video. */
    public static ClipContainer pickedVideoStrip() {
        MainActivity editor = com.welrovan.theme.store.MineHubTest.liveMaker(2, MainActivity.class);
        // Starts the pick request so there is a started activity for the result below to answer.
        editor.launchRequest(MainActivity.REQUEST_PICK_VIDEO);
        // This URI must match the DataSource the test registers, or the retriever shadow has no
        // duration or frames for it.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/video/1")));
        return editor.clipContainer;
    }

    @Test
    public void theStripShowsAFrameASecondAndItsBarsAreDraggedWithinIt() throws InterruptedException {
        // A video of 2.5 s: the strip shows its frames at 0, 1 and 2 s.
        DataSource video = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse("content://media/video/1"));
        // The frame times below are in microseconds, the unit getFrameAtTime uses, so s × 1000000
        // is s seconds.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "2500");
        for (int s = 0; s < 3; s++) {
            ShadowMediaMetadataRetriever.addFrame(video, s * 1000000L, Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888));
        }
        ClipContainer clip = pickedVideoStrip();
        // Polls up to 3000 times, 10 ms apart, idling the main looper on each pass so that work
        // posted back to it runs.
        for (int i = 0; i < 3000 && clip.thumbnails.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A right padding of 40 leaves 300 − 40 = 260 px for the strip, so the right bar rests at
        // 260 − w, where w is a bar's width.
        clip.setPadding(0, 0, 40, 0);
        clip.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        clip.layout(0, 0, 300, 50);
        assertEquals(3, clip.thumbnailList.getAdapter().getItemCount());
        assertEquals(64, ((android.widget.ImageView) clip.thumbnailList.getChildAt(0)).getDrawable().getIntrinsicHeight());
        View left = clip.getLeftFrameBar();
        View right = clip.getRightFrameBar();
        int w = left.getWidth();
        assertEquals(260 - w, right.getTranslationX(), 0);
        // Press 2 px inside the right bar and drag it to x 0; it cannot pass the left bar, so it
        // stops at w.
        touch(clip, MotionEvent.ACTION_DOWN, 260 - w + 2);
        touch(clip, MotionEvent.ACTION_MOVE, 0);
        assertEquals(w, right.getTranslationX(), 0);
        touch(clip, MotionEvent.ACTION_UP, 0);

        // Press on the left bar at x 2 and drag it to 500; it stops at 260 − w with its right edge
        // at 260, and the release ends the drag.
        touch(clip, MotionEvent.ACTION_DOWN, 2);
        touch(clip, MotionEvent.ACTION_MOVE, 500);
        assertEquals(260 - w, left.getTranslationX(), 0);
        assertEquals(260, clip.leftFrameRight);
        touch(clip, MotionEvent.ACTION_UP, 500);
        assertFalse(clip.dragging);
    }

    @Test
    public void thePickedVideosPlayerSetsUpItsRendererOnceItsSurfaceIsThere() throws InterruptedException {
        MPlayerView player = (MPlayerView) ((ViewGroup) pickedVideoStrip().getParent()).getChildAt(0);
        player.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 300, 400);
        // The same 30 s poll, this time until the renderer reports ready.
        for (int i = 0; i < 3000 && !player.rendererReady; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(player.rendererReady);
        // The renderer's input width is the 300 passed with the surface.
        assertEquals(300, player.renderer.inputSize.width);
        assertEquals(960, player.renderer.outputSize.height);
        // Destroying the surface is expected to stop the player.
        player.getSurfaceTextureListener().onSurfaceTextureDestroyed(null);
        assertFalse(player.running);
    }
}
