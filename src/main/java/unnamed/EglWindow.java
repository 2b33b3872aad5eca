/*
 * Sets up EGL in the constructor to draw OpenGL ES 2 into an Android Surface: it initializes the
 * default display, chooses a config, then creates a context and a window surface from that config.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

/** An EGL display, an OpenGL ES 2 context and a window surface drawing into the given surface. */
public class EglWindow {
    public final Object display;
    public final Object context;
    public final Object surface;

    public EglWindow(Surface window) {
        EGLDisplay eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // Writes the major version to index 0 and the minor to index 1.
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1);
        // Asks for at least 8 bits each of red, green and blue, and ES 2 rendering; EGL_NONE ends
        // the list.
        int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Keeps only the first matching config, so the context and the surface share configs[0].
        EGL14.eglChooseConfig(eglDisplay, attributes, 0, configs, 0, 1, count, 0);
        EGLContext eglContext = EGL14.eglCreateContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], window,
                new int[] {EGL14.EGL_NONE}, 0);
        this.display = eglDisplay;
        this.context = eglContext;
        this.surface = eglSurface;
    }
}
