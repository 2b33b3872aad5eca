package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import java.io.File;

/** Shows one preview file: a picture, an animated page (GIF) or a looping video. */
public class MediaPreviewView extends FrameLayout {
    public MediaPreviewView(Context context) {
        super(context);
    }

    public void setImageView(File file) {
        ImageView image = new ImageView(getContext());
        image.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        show(image);
    }

    public void setWebView(File file) {
        WebView web = new WebView(getContext());
        web.loadUrl(Uri.fromFile(file).toString());
        show(web);
    }

    public void setVideoView(File file) {
        VideoView video = new VideoView(getContext());
        video.setVideoPath(file.getPath());
        // Looping is set on the player once it is prepared, so the video starts over at its end.
        video.setOnPreparedListener(player -> player.setLooping(true));
        video.start();
        show(video);
    }

    private void show(android.view.View view) {
        // Clearing first keeps only one preview child at a time.
        removeAllViews();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
