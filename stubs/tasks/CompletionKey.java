// Stand-in for Play services' task completion source (com.google.android.gms.tasks.TaskCompletionSource).
package tasks;

public class CompletionKey {
}
