// Stand-in for androidx.dynamicanimation's AnimationHandler (one per thread, see Spring.getLoop).
package springs;

import android.view.Choreographer;

import app.tasks.RunnableDispatcher;

import collection.SimpleMap;

import compat.ListenerHolder;

import java.util.ArrayList;

public class AnimationLoop {
    // Stand-in for the handler's frame callback dispatcher.
    public static class FrameProvider {
        public Object loop;
    }

    // Stand-in for the Choreographer-backed frame scheduler.
    public static class FrameScheduler {
        public Object choreographer;
    }

    public final ArrayList animations = new ArrayList();
    public final SimpleMap delayedStarts = new SimpleMap();
    public final FrameProvider frameProvider = new FrameProvider();
    public final FrameScheduler frameScheduler = new FrameScheduler();
    public final ListenerHolder scaleListenerHolder = new ListenerHolder();
    public final Runnable frameTask = new RunnableDispatcher(16, this);
    public float durationScale = 1.0f;
    public boolean listDirty;

    public AnimationLoop() {
        frameProvider.loop = this;
        frameScheduler.choreographer = Choreographer.getInstance();
    }
}
