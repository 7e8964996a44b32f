package helper;

/**
 * The creation chain's last step: holds the activity that onGameReady runs on.
 */
public class TaskHolder {
    public final Object target;

    /**
     * The kind is not stored; only the target is kept.
     */
    public TaskHolder(int kind, Object target) {
        this.target = target;
    }
}
