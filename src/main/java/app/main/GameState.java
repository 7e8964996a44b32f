/*
 * Static state shared across sprites and activities, such as the touch points read by
 * CollisionSprite and the recording fields it writes. The values live as long as the process and
 * are not reset by this class.
 */
package app.main;

import org.andengine.util.adt.list.FloatArrayList;

import java.util.ArrayList;

import engine.GameEngine;
import handlers.TimerHandler;
import musicapp.RecordScreen;

import tr.com.aldato.alper.toddlersbaglama.MainActivity;

public abstract class GameState {
    public static boolean sustain;
    /**
     * Index into AssetStore sounds of the clip played last; CollisionSprite pauses it when sustain
     * is off. It starts at 0.
     */
    public static int lastSoundIndex;
    public static boolean flipped;
    public static GameEngine engine;
    /**
     * Parallel to pointY, so item i of both lists is one touch point; 13 is only the starting
     * capacity.
     */
    public static final FloatArrayList pointX = new FloatArrayList(13);
    public static final FloatArrayList pointY = new FloatArrayList(13);
    public static RecordScreen recordButton;
    public static final CollisionSprite[] sprites = new CollisionSprite[14];
    public static float cellWidth;
    public static float cellHeight;
    public static int currentIndex;
    public static boolean finished;
    public static boolean sceneReady;
    public static MainActivity mainActivity;
    public static boolean recording = false;
    public static long recordClock = 0L;
    /**
     * Holds the MusicEntry objects that CollisionSprite appends while recording is true.
     */
    public static ArrayList recordedEvents = new ArrayList<>();
    public static TimerHandler playbackTimer = null;

}
