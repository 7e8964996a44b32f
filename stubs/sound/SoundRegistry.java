// Stand-in for AndEngine's SoundManager (org.andengine.audio.sound.SoundManager) as the engine names it.
package sound;

import audio.SoundPlayer;

public class SoundRegistry extends SoundPlayer {
}
