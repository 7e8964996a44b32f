// Stand-in for androidx.lifecycle's ProcessLifecycleOwner.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    // Started and resumed activities.
    public int startedCounter;
    public int resumedCounter;
    // Whether ON_PAUSE and ON_STOP were sent.
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry();
}
