// Stand-in for emoji2's EmojiCompat singleton (androidx.emoji2.text.EmojiCompat).
package emoji;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import edit.InitCallback;

public class EmojiRegistry {
    public static final int LOADING = 0;
    public static final int SUCCEEDED = 1;

    private static EmojiRegistry instance;

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    // Guarded by lock.
    public final List<InitCallback> initCallbacks = new ArrayList<>();
    // Guarded by lock; the metadata loader sets it when it finishes.
    public int loadState = LOADING;

    /**
     * Creates one on demand; EmojiCompat.get() throws when not initialized.
     */
    public static synchronized EmojiRegistry get() {
        if (instance == null) {
            instance = new EmojiRegistry();
        }
        return instance;
    }

    public int getLoadState() {
        lock.readLock().lock();
        try {
            return loadState;
        } finally {
            lock.readLock().unlock();
        }
    }
}
