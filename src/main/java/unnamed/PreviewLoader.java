package unnamed;

import android.view.View;

/** Loads a preview image from source into previewView. */
public class PreviewLoader {
    public Object source;
    public final View previewView;

    public PreviewLoader(View previewView) {
        this.previewView = previewView;
    }
}
