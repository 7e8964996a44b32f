// Stand-in for androidx.lifecycle's ProcessLifecycleOwner under the R8 name a0_2.
package androidx.lifecycle;

public class a0_2 {
    // Started and resumed activities.
    public int h;
    public int i;
    // Whether ON_PAUSE and ON_STOP were sent.
    public boolean j = true;
    public boolean k = true;
    public final s_2 m = new s_2();
}
