/*
 * Static state shared across the game: activity and engine references, toggles set by buttons,
 * touch-point lists that note sprites scan each frame, and recording state.
 */
package tr.com.aldato.alper.toddlersbaglama;

import android.app.Activity;

import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.util.adt.list.FloatArrayList;
import org.andengine.util.adt.list.IFloatList;

import tr.com.aldato.alper.toddlersbaglama.recorder.GameTimer;
import tr.com.aldato.alper.toddlersbaglama.recorder.NotaDomain;
import tr.com.aldato.alper.toddlersbaglama.recorder.RecordSprite;

public class GameResources {
	public static Activity activity;
	//full screen oranı
	public static float HEIGHT_ORAN, WIDTH_ORAN;
	public static boolean multiTouchPlay = false;
	public static Engine engine;
	public static boolean turned;
	/**
	 * NotaSprite reads both lists with the same index up to xFloatList's size, so yFloatList must
	 * hold at least as many entries.
	 */
	public static IFloatList xFloatList = new FloatArrayList(10);
	public static IFloatList yFloatList = new FloatArrayList(10);
	public static boolean adScene = false;
	public static boolean recordStarted = false;
	/**
	 * Copied onto each recorded note as its time.
	 */
	public static long recordCounter = 0;
	public static int index;
	/**
	 * Notes that NotaSprite appends while recordStarted is true, in the order they are played.
	 */
	public static ArrayList<NotaDomain> liste = new ArrayList<NotaDomain>();
	/**
	 * Sound index of the last note played; NotaSprite pauses it before the next note when sustain
	 * is off.
	 */
	public static int playingNote;
	public static int playingDiesNote;
	public static GameTimer gameTimer = null;
	public static TimerHandler playTimerHandler = null;
	public static NotaSprite[] notaSprites = new NotaSprite[14];
	public static RecordSprite recordSprite;
	
}
