// Stand-in for AndEngine's Sound (org.andengine.audio.sound.Sound).
package audio;

public class SoundClip {
    public final SoundPlayer player;
    public final int soundId;
    // The stream of the last play; 0 when none was started.
    public int streamId;
    public float leftVolume = 1.0f;
    public float rightVolume = 1.0f;
    public boolean released;

    public SoundClip(SoundPlayer player, int soundId) {
        this.player = player;
        this.soundId = soundId;
    }

    /**
     * AndEngine throws its SoundReleasedException here instead.
     */
    public void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("The sound was already released.");
        }
    }
}
