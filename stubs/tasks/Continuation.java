// Stand-in for Play services' task continuation (com.google.android.gms.tasks.Continuation).
package tasks;

public interface Continuation {
    Object then(PendingResult source) throws Exception;
}
