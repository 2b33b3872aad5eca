/*
 * Glide target that shows a loaded preview in its ImageView. On success it makes a second view
 * visible and reports success; on failure it reports an error. The callback is optional.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows a loaded preview in its image view, makes the shown view visible, and tells the callback
 * whether the load worked.
 */
public final class PreviewImageTarget extends DrawableImageViewTarget {
    public final View shownView;
    public final LoadCallback callback;

    public PreviewImageTarget(ImageView imageView, View shownView, LoadCallback callback) {
        super(imageView);
        this.shownView = shownView;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The superclass puts the drawable into the image view before the other view is shown.
        super.onResourceReady(resource, transition);
        // Only a successful load makes this view visible; a failed load leaves it as it was.
        this.shownView.setVisibility(View.VISIBLE);
        if (this.callback != null) {
            this.callback.onSuccess();
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (this.callback != null) {
            // No cause is passed, so the callback cannot tell why the load failed.
            this.callback.onError(null);
        }
    }
}
