// Stand-in for Play services' task completion listener (com.google.android.gms.tasks.OnCompleteListener).
package tasks;

public interface CompletionListener {
    void onComplete(PendingResult result);
}
