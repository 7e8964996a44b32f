// Stand-in for AndEngine's RenderSurfaceView (org.andengine.opengl.view.RenderSurfaceView), a plain View with no GL.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import render.SurfaceConfigChooser;
import render.SurfaceRenderer;

public class RenderSurfaceView extends View {
    public SurfaceConfigChooser configChooser;
    public SurfaceRenderer renderer;

    public RenderSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEGLConfigChooser(SurfaceConfigChooser chooser) {
        this.configChooser = chooser;
    }

    public void setRenderer(SurfaceRenderer renderer) {
        this.renderer = renderer;
    }

    /** There is no GL surface to wait for: resuming reports it created at once. */
    public void onResume() {
        // This runs on the caller's thread, not on GLSurfaceView's GL thread.
        renderer.onSurfaceCreated();
    }

    public void onPause() {
        // No GL thread or surface to let go of.
    }
}
