// Stand-in for androidx.lifecycle's LifecycleRegistry under the R8 name s_2.
package androidx.lifecycle;

public class s_2 {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;

    // Handles a lifecycle event: moves to the state the event leads to.
    public void d(Lifecycle.Event event) {
        state = event.getTargetState();
    }
}
