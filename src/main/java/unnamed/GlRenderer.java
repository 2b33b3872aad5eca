package unnamed;

import android.opengl.GLES20;

/**
 * Draws the player's frames with a filter: frames come in at inputSize and are drawn at
 * outputSize.
 */
public class GlRenderer {
    public final String filter;
    public FrameSize inputSize;
    public FrameSize outputSize;

    public GlRenderer(String filter) {
        this.filter = filter;
    }

    /** Prepares the current GL context: the output viewport and a black clear colour. */
    public void setup() {
        GLES20.glViewport(0, 0, this.outputSize.width, this.outputSize.height);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }
}
