/*
 * A sound key that plays its clip when touched. Each frame, update tests every touch point in
 * GameState.pointX and pointY against bounds fixed at construction, and handleTouch tests
 * touch-down events; both go through activate. triggered limits a key to one sound per contact: it
 * is set on play and cleared only in a frame with no point inside, so sliding a finger onto a key
 * plays it once. activate also pauses the last sound unless sustain is on, records an event while
 * recording, and restarts a short tint flash.
 */
package app.main;

import audio.SoundClip;
import audio.SoundPlayer;
import effect.EffectSequence;
import effect.TintEffect;
import engine.GameEngine;
import graphics.Tint;
import input.TouchInput;
import sprite.ImageSprite;

import musicapp.MusicEntry;

public final class CollisionSprite extends ImageSprite {
    /**
     * The bounds are computed once in the constructor from the start position and size; for
     * example, x 100 and width 60 give left 100 and right 160.
     */
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    public EffectSequence currentAnimation = null;
    /**
     * Index into AssetStore sounds, kept separate from the shape index used for the texture.
     */
    public final int index;
    public boolean triggered;

    public CollisionSprite(float x, float y, int shapeIdx, int soundIdx, GameEngine engine) {
        super(x, y, AssetStore.getInstance().regions[shapeIdx], engine.helper);

        this.left = x;
        this.right = x + this.width;
        this.top = y;
        this.bottom = y + this.height;
        
        this.index = soundIdx;
        this.triggered = false;
    }

    public boolean collided;

    @Override
    public final void update(float deltaTime) {
        // Reset each frame so that only points present in this frame count.
        collided = false;

        // Check if any touch point is intersecting with this sprite
        for (int i = 0; i < GameState.pointX.size; i++) {
            // pointX and pointY are parallel lists, so item i of each is one touch point. The
            // comparisons are strict, so a point exactly on an edge misses.
            float px = GameState.pointX.items[i];

            // Check if the touch point is within the sprite's bounding box
            if (px > left && px < right) {
                float py = GameState.pointY.items[i];
                if (py > top && py < bottom) {
                    collided = true;
                }
            }
        }
        
        // With several points inside, activate still plays only once. With none inside, triggered
        // is cleared so the next contact plays again.
        if (collided) {
            activate();
        }  else if (this.triggered) {
            this.triggered = false;
        }

        super.update(deltaTime);
    }

    @Override
    public final boolean handleTouch(TouchInput touch) {
        if(touch.isActionDown()){
            if(touch.x > left  && touch.x < right){
                if(touch.y > top  && touch.y < bottom){
                    activate();
                }
            }
        }
        
        // Always returns false, even when the touch hit this key.
        return false;
    }

    public final void activate() {
        if (!this.triggered) {
            // Without sustain the previous clip is paused, so only one key sounds at a time; with
            // sustain, earlier sounds keep ringing.
            if (!GameState.sustain) {
                // Stop the previously played sound
                SoundClip previous = AssetStore.getInstance().sounds[GameState.lastSoundIndex];
                previous.checkNotReleased();
                // SoundPool returns stream ID 0 when play fails, so a zero ID has no stream to
                // pause.
                if (previous.streamId != 0) {
                    previous.checkNotReleased();
                    previous.player.soundPool.pause(previous.streamId);
                }
            }
            if (GameState.recording) {
                MusicEntry event = new MusicEntry();
                event.normal = true;
                // The event stores the sound index and the current recordClock value, not
                // wall-clock time.
                event.listIndex = index;
                // recordClock is the recording clock, which DefaultHandler advances while recording.
                event.timeCount = GameState.recordClock;
                GameState.recordedEvents.add(event);
            } 
            SoundClip sound = AssetStore.getInstance().sounds[index];
            sound.checkNotReleased();
            SoundPlayer player = sound.player;
            sound.checkNotReleased();
            float masterVolume = player.masterVolume;
            // Each channel is scaled by the player's master volume; for example, leftVolume 0.8
            // with master 0.5 plays at 0.4.
            float leftVolume = sound.leftVolume * masterVolume;
            float rightVolume = sound.rightVolume * masterVolume;
            sound.checkNotReleased();
            // Plays with priority 1, loop 0 (play once) and rate 1.0 (normal speed); the returned
            // stream ID is kept so the sound can be paused later.
            sound.streamId = player.soundPool.play(sound.soundId, leftVolume, rightVolume, 1, 0, 1.0f);
            // The next activation without sustain pauses this sound.
            GameState.lastSoundIndex = index;
            this.triggered = true;

            // Any running flash is removed first, so a quick retouch restarts the tint instead of
            // layering two sequences.
            if (this.currentAnimation != null)
                unregisterEffect(this.currentAnimation);
            registerEffect(this.currentAnimation = new EffectSequence(new TintEffect(0.1f, Tint.DEFAULT, Tint.HIGHLIGHT),
                    new TintEffect(0.1f, Tint.HIGHLIGHT, Tint.DEFAULT)));
        }
    }
}
