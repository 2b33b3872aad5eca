package unnamed;

import android.opengl.GLES20;

/** A GL program object in the current context, for the renderer's shaders. */
public class GlProgram {
    public final int id;

    public GlProgram() {
        this.id = GLES20.glCreateProgram();
    }
}
