package storage;

/**
 * One stored note of a saved tune.
 */
public class MusicRecord {
    public String fileName;
    public int listIndex;
    public int note;
    public int normal;
    /**
     * A long, so it holds the full 64-bit INTEGER column.
     */
    public long timeCount;
}
