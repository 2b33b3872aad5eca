package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jallevia.launcher.Launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The desktop photo widget: a tap picks its pictures in the launcher, and it shows the first of
 * them. The pictures are kept in the prefs "os_photo_widget" under the widget's id.
 */
public class OsPhotoWidget extends ImageView {
    public final int widgetId;
    public final ArrayList<Uri> mImageUris = new ArrayList<>();

    public OsPhotoWidget(Launcher launcher, int widgetId) {
        super(launcher);
        this.widgetId = widgetId;
        setOnClickListener(v -> {
            launcher.osPhotoWidget = this;
            launcher.pickPhotos.launch("image/*");
        });
    }

    public void setmImageUris(List<Uri> uris) {
        this.mImageUris.clear();
        this.mImageUris.addAll(uris);
        getContext().getSharedPreferences("os_photo_widget", Context.MODE_PRIVATE).edit()
                .putString("uris_" + this.widgetId, TextUtils.join(";", uris)).apply();
        setImageURI(uris.get(0));
    }
}
