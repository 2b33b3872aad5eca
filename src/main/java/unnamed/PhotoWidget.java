package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.jallevia.launcher.LauncherKKWidgetHostView;

import java.io.File;

/**
 * The photo widget (8102, and the gallery widgets): shows the photo saved for its id
 * (files/photo_widget_<id>.png), if any.
 */
public class PhotoWidget extends LauncherKKWidgetHostView {
    public final ImageView photoView;

    public PhotoWidget(Context context, int appWidgetId) {
        super(context, null);
        this.photoView = new ImageView(context);
        this.photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        File photo = new File(context.getFilesDir(), "photo_widget_" + appWidgetId + ".png");
        if (photo.exists()) {
            this.photoView.setImageBitmap(BitmapFactory.decodeFile(photo.getPath()));
        }
        addView(this.photoView);
    }
}
