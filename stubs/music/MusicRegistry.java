// Stand-in for AndEngine's MusicManager (org.andengine.audio.music.MusicManager).
package music;

import android.media.MediaPlayer;

import java.util.ArrayList;

public class MusicRegistry {
    public final ArrayList<MediaPlayer> musics = new ArrayList<>();

    public void releaseAll() {
        for (MediaPlayer music : musics) {
            music.release();
        }
        musics.clear();
    }
}
