package com.spx.egl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import unnamed.DispatchRunnable;
import unnamed.EglWindow;
import unnamed.GlRenderer;

/**
 * A player view drawn with OpenGL ES: once its surface exists a render thread (DispatchRunnable
 * kind 12) makes the EGL window and the renderer for the filter, and runs until the surface goes.
 */
public class MPlayerView extends TextureView implements TextureView.SurfaceTextureListener {
    public EglWindow eglWindow;
    public GlRenderer renderer;
    public String filter;
    public int viewWidth;
    public int viewHeight;
    public volatile boolean running;
    /** True once the renderer is set up (PostedAction kind 1). */
    public boolean rendererReady;

    public MPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        this.running = true;
        new Thread(new DispatchRunnable(12, this, surface)).start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        this.running = false;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
