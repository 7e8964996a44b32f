// Stand-in for AndEngine's SoundManager (org.andengine.audio.sound.SoundManager): one SoundPool for every sound.
package audio;

import android.content.Context;
import android.media.SoundPool;

import java.util.ArrayList;

public class SoundPlayer {
    public final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(8).build();
    public float masterVolume = 1.0f;
    public final ArrayList<SoundClip> sounds = new ArrayList<>();

    /** Loads a res/raw sound (never through an AssetFileDescriptor). */
    public SoundClip load(Context context, int resId) {
        SoundClip sound = new SoundClip(this, soundPool.load(context, resId, 1));
        sounds.add(sound);
        return sound;
    }

    /**
     * The pool stays open; AndEngine's releaseAll releases it too.
     */
    public void releaseAll() {
        for (SoundClip sound : sounds) {
            soundPool.unload(sound.soundId);
            sound.released = true;
        }
        sounds.clear();
    }
}
