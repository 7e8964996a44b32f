// Stand-in for androidx.lifecycle's LifecycleRegistry.
package androidx.lifecycle;

public class LifecycleRegistry {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;

    // Handles a lifecycle event: moves to the state the event leads to.
    public void handleLifecycleEvent(Lifecycle.Event event) {
        // No observer is told, unlike androidx, which dispatches the event to each.
        state = event.getTargetState();
    }
}
