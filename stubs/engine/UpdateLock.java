// Stand-in for AndEngine's Engine.EngineLock (org.andengine.engine.Engine.EngineLock): the engine's lock, running flag and condition.
package engine;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class UpdateLock extends ReentrantLock {
    // Whether the engine runs (ticks and takes touches); it starts paused.
    public final AtomicBoolean running = new AtomicBoolean(false);
    // The update thread waits on this between ticks.
    public final Condition condition = newCondition();
}
