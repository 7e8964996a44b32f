// Stand-in for Play services' task executors (com.google.android.gms.tasks.TaskExecutors).
package tasks;

public class TaskExecutors {
    public static final MainExecutor mainThread = new MainExecutor();
}
