package musicapp;

// each note consists of a list index,
// a time count and a normal flag
public final class MusicEntry {
    public int listIndex;
    public long timeCount;
    public boolean normal;
}
