/*
 * Drives the started game with touches in 800x480 camera coordinates and single engine ticks, then
 * checks what came out: note plays counted by the SoundPool shadow, streams it paused, GameState's
 * recording fields, rows in the musics table, toasts, dialogs and started intents. The base class
 * holds the engine lock, so game time moves only through tick(), and the one test that needs the
 * update thread releases the lock and takes it back. The toolbar is reached by fixed taps:
 * (235,30) starts recording, (290,30) stops it, (180,30) plays back, (355,30) opens the save
 * dialog, (410,30) opens the list and (770,30) toggles sustain. The base resets GameState's static
 * recording state before each test, since it outlives the activity.
 */
package tr.com.aldato.alper.toddlersbaglama;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.main.ButtonSprite;
import app.main.GameState;
import menu.MenuLayer;
import musicapp.MusicEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import sprites.Sprite;
import storage.MusicDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameTestBase.PausingSoundPool.class)
public class GameJobsTest extends GameTestBase {
    // Key centres in camera units: nine keys on the lower row, five above them.
    private static final float[] KEY_X = {46, 137, 226, 317, 407, 496, 586, 676, 766, 80, 236, 392, 704, 548};
    /**
     * Index i pairs KEY_X[i] with KEY_Y[i], and the same index picks GameState.sprites[i] and
     * plays(i). The upper row is not in screen order: key 12 sits at x 704 and key 13 at 548.
     */
    private static final float[] KEY_Y = {367, 367, 367, 367, 367, 367, 367, 367, 367, 230, 230, 230, 230, 230};

    /**
     * The tick after the tap lets tick-driven effects such as the flash run, and it also advances
     * the recording clock by one.
     */
    private void tapKey(int key) {
        tap(KEY_X[key], KEY_Y[key]);
        tick(1);
    }

    private MenuLayer menu() {
        return (MenuLayer) activity.moreToggle.target;
    }

    /**
     * The musics table holds one row per recorded note, so a saved two-note tune gives two equal
     * names. There is no ORDER BY, so rows come back in SQLite's order.
     */
    private List<String> savedNames() {
        SQLiteDatabase db = new MusicDatabaseHelper(activity).getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT myfilename FROM musics", null);
        List<String> names = new ArrayList<>();
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        return names;
    }

    /**
     * The second key is tapped exactly gap ticks after the first: tapKey adds one tick and gap - 1
     * more follow. For example, recordKeys(2, 3, 5) stores timeCounts 3 apart.
     */
    private void recordKeys(int first, int gap, int second) {
        tap(235, 30);
        tapKey(first);
        tick(gap - 1);
        tapKey(second);
        tap(290, 30);
    }

    /**
     * The list view is taken from activity.listButton after the tap, so it is the one the tap
     * opened.
     */
    private ListView openList() {
        tap(410, 30);
        return activity.listButton.listView;
    }

    @Test
    public void startPopulatesTheSceneAndTicks() throws Exception {
        assertNotNull(activity.engine.scene);
        for (int key = 0; key < 14; key++) {
            assertTrue(activity.engine.scene.touchAreas.contains(GameState.sprites[key]));
        }
        assertTrue(activity.engine.scene.children.contains(activity.playButton));
        assertTrue(activity.engine.scene.children.contains(menu()));
        assertFalse(menu().visible);
        assertTrue(activity.engine.lock.running.get());
        // The update thread ticks on its own once the test lets go of the engine.
        GameState.recordClock = 0;
        GameState.recording = true;
        activity.engine.lock.unlock();
        // The loop polls for up to 200 x 10 ms, about two seconds.
        for (int i = 0; i < 200 && GameState.recordClock == 0; i++) {
            Thread.sleep(10);
        }
        // The lock is taken back before asserting, so the game is frozen again for the rest of the
        // test and for teardown.
        activity.engine.lock.lock();
        GameState.recording = false;
        assertTrue(GameState.recordClock > 0);
    }

    @Test
    public void touchingAKeyPlaysAndFlashesIt() {
        touch(ACTION_DOWN, KEY_X[3], KEY_Y[3]);
        assertEquals(1, plays(3));
        tick(1);
        // A red channel below full shows the key's flash tint, applied by the tick.
        assertNotEquals(1.0f, GameState.sprites[3].color.red, 0.0f);
        touch(ACTION_UP, KEY_X[3], KEY_Y[3]);
        // Sustain on (the start): the next note does not cut this one.
        tapKey(5);
        assertTrue(PausingSoundPool.paused.isEmpty());
    }

    @Test
    public void draggingSoundsEachKeyOnceUntilLeft() {
        // (400,150) lies above both key rows, so the press itself sounds nothing.
        touch(ACTION_DOWN, 400, 150);
        for (int key = 0; key < 3; key++) {
            touch(ACTION_MOVE, KEY_X[key], KEY_Y[key]);
            tick(3);
        }
        // Returning to key 1 after leaving it sounds it again, giving 2 plays against 1 for keys 0
        // and 2.
        touch(ACTION_MOVE, KEY_X[1], KEY_Y[1]);
        tick(3);
        touch(ACTION_UP, KEY_X[1], KEY_Y[1]);
        tick(1);
        assertEquals(1, plays(0));
        assertEquals(2, plays(1));
        assertEquals(1, plays(2));
        // Two fingers: each key under a finger sounds once while it is held.
        touch(ACTION_DOWN, KEY_X[4], KEY_Y[4]);
        // The pointer index 1 goes in the action's bits from 8 up, so this puts a second finger on
        // key 6 while the first stays on key 4.
        touch(ACTION_POINTER_DOWN | (1 << 8), KEY_X[4], KEY_Y[4], KEY_X[6], KEY_Y[6]);
        tick(3);
        // A move in which neither finger changes key must not replay either note.
        touch(ACTION_MOVE, KEY_X[4], KEY_Y[4], KEY_X[6], KEY_Y[6]);
        tick(3);
        assertEquals(1, plays(4));
        assertEquals(1, plays(6));
    }

    @Test
    public void recordingBlinksAndStampsNotesWithTheClock() {
        tap(235, 30);
        assertTrue(GameState.recording);
        tick(3);
        // After three ticks the record button's green channel is off full, which shows the blink.
        assertNotEquals(1.0f, GameState.recordButton.color.green, 0.0f);
        tapKey(0);
        tick(9);
        tapKey(1);
        ArrayList events = GameState.recordedEvents;
        assertEquals(2, events.size());
        // listIndex holds the key index of the tapped key, here 0.
        assertEquals(0, ((MusicEntry) events.get(0)).listIndex);
        // Key 0 is stamped when it is tapped, then tapKey's tick and nine more pass before key 1
        // is stamped, so the stamps differ by 1 + 9 = 10.
        assertEquals(10, ((MusicEntry) events.get(1)).timeCount - ((MusicEntry) events.get(0)).timeCount);
    }

    @Test
    public void stopEndsRecordingAndTheBlink() {
        tap(235, 30);
        tick(3);
        tap(290, 30);
        assertFalse(GameState.recording);
        // Stopping removes the blink modifiers and sets green back to 1.0.
        assertTrue(GameState.recordButton.modifiers.isEmpty());
        assertEquals(1.0f, GameState.recordButton.color.green, 0.0f);
    }

    @Test
    public void playBackSoundsTheNotesInTheirTiming() {
        recordKeys(2, 4, 7);
        // This drops the pauses left by recording, so only playback's count.
        PausingSoundPool.paused.clear();
        tap(180, 30);
        // The counts are read after the play tap, so the notes sounded while recording are left
        // out.
        int before2 = plays(2);
        int before7 = plays(7);
        tick(1);
        // A note at offset 0 sounds on the first tick. Key 7, recorded 4 ticks later, is silent
        // after tick 4 and sounds on tick 5.
        assertEquals(before2 + 1, plays(2));
        tick(3);
        assertEquals(before7, plays(7));
        tick(1);
        assertEquals(before7 + 1, plays(7));
        // Once the last note has sounded, playback clears its timer and removes its update
        // handler, leaving one handler.
        assertNull(GameState.playbackTimer);
        assertEquals(1, activity.engine.updateHandlers.size());
    }

    @Test
    public void saveStoresEveryNoteUnderTheTypedName() {
        recordKeys(2, 3, 5);
        tap(355, 30);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("song");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        List<String> names = savedNames();
        assertEquals(2, names.size());
        // The stored name is a dd-MM-yyyy HH:mm:ss-style timestamp, then " - ", then the typed
        // text.
        assertTrue(names.get(0), names.get(0).matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d - song"));
        assertEquals(names.get(0), names.get(1));
    }

    @Test
    public void saveWithAnEmptyNameKeepsTheTimestamp() {
        recordKeys(1, 2, 3);
        tap(355, 30);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // With no text typed, the name is the timestamp and separator alone.
        assertTrue(savedNames().get(0).endsWith(" - "));
    }

    @Test
    public void listShowsEachTuneOnceAndLoadsTheTapped() {
        recordKeys(2, 3, 5);
        tap(355, 30);
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(save).getView()).setText("a");
        save.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // This second recording is never saved, so it must not appear in the list, and loading the
        // saved tune must replace its events.
        recordKeys(8, 2, 9);
        ListView list = openList();
        // The two note rows of the saved tune show as one entry.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        ArrayList events = GameState.recordedEvents;
        assertEquals(2, events.size());
        assertEquals(2, ((MusicEntry) events.get(0)).listIndex);
        assertEquals(5, ((MusicEntry) events.get(1)).listIndex);
        // The loaded notes keep the saved keys (2, 5) and their 3-tick gap.
        assertEquals(3, ((MusicEntry) events.get(1)).timeCount - ((MusicEntry) events.get(0)).timeCount);
    }

    @Test
    public void longPressDeletesATune() {
        recordKeys(2, 3, 5);
        tap(355, 30);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ListView list = openList();
        // A long press opens a confirm dialog, and its positive button deletes every row of that
        // tune and refreshes the adapter.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(savedNames().isEmpty());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void sustainToggleSwitchesTileToastAndCutting() {
        // Control 2 of the more toggle is the sustain tile, and its index picks the tile image: 0
        // for on, 1 for off.
        ButtonSprite sustain = (ButtonSprite) activity.moreToggle.controls.get(2);
        tap(770, 30);
        assertEquals("Sustain Off", ShadowToast.getTextOfLatestToast());
        assertEquals(1, sustain.index);
        tapKey(0);
        tapKey(1);
        // With sustain off, key 1 cuts key 0's stream, which is one pause.
        assertEquals(1, PausingSoundPool.paused.size());
        tap(770, 30);
        assertEquals("Sustain On", ShadowToast.getTextOfLatestToast());
        assertEquals(0, sustain.index);
        tapKey(2);
        // With sustain back on, key 2 cuts nothing, so the count stays at 1.
        assertEquals(1, PausingSoundPool.paused.size());
    }

    @Test
    public void menuOpensOverTheToolbarAndCloses() {
        tap(593, 28);
        assertTrue(menu().visible);
        assertEquals(0.0f, menu().offsetX, 0.0f);
        // While the menu is open it covers the toolbar, so this record tap does nothing.
        tap(235, 30);
        assertFalse(GameState.recording);
        tap(760, 28);
        assertFalse(menu().visible);
        // Closing slides the layer a full screen width (800) to the left.
        assertEquals(-800.0f, menu().offsetX, 0.0f);
        tap(235, 30);
        assertTrue(GameState.recording);
    }

    @Test
    public void flipMirrorsTheScreenAndBack() {
        tap(30, 30);
        tick(7);
        assertEquals(-1.0f, activity.engine.scene.scaleX, 0.0f);
        // A scale of -1 with an offset of 800 mirrors the scene about the screen's width.
        assertEquals(800.0f, activity.engine.scene.offsetX, 0.0f);
        assertTrue(GameState.sprites[0].flipped);
        // The toggle moves to the mirror of its unflipped x of 563: 800 - 563 - width.
        assertEquals(800.0f - 563 - activity.moreToggle.width, activity.moreToggle.offsetX, 0.0f);
        // A key still sounds where it is seen: the mirrored place.
        touch(ACTION_DOWN, 800 - KEY_X[0], KEY_Y[0]);
        tick(1);
        assertEquals(1, plays(0));
        touch(ACTION_UP, 800 - KEY_X[0], KEY_Y[0]);
        tap(30, 30);
        tick(7);
        assertEquals(1.0f, activity.engine.scene.scaleX, 0.0f);
        assertFalse(GameState.sprites[0].flipped);
        assertEquals(563.0f, activity.moreToggle.offsetX, 0.0f);
    }

    @Test
    public void rateButtonHintsThenOpensTheStoreOnlyOnline() {
        tap(529, 28);
        assertEquals("Press again for adsfree version", ShadowToast.getTextOfLatestToast());
        // The second tap opens a market: link.
        tap(529, 28);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market", store.getData().getScheme());
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next two taps start nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(529, 28);
        tap(529, 28);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backTwiceLeaves() {
        // The first back press only warns; the second finishes the activity.
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseResumeAndDestroyDriveTheEngine() {
        // The lock is released so that pause can stop the update thread, which would otherwise
        // wait on it.
        activity.engine.lock.unlock();
        controller.pause();
        assertFalse(activity.engine.lock.running.get());
        controller.resume();
        assertTrue(activity.engine.lock.running.get());
        // The thread is kept before destroy because destroy sets activity.engine to null. That
        // null also makes the base teardown skip its own shutdown.
        Thread updateThread = activity.engine.updateThread;
        controller.pause().stop().destroy();
        assertNull(activity.engine);
        assertFalse(updateThread.isAlive());
    }

    @Test
    public void anEmptyRecordingPlaysNothingAndEnds() {
        // With no events, playback ends on its first tick and clears its timer.
        tap(180, 30);
        tick(1);
        assertNull(GameState.playbackTimer);
        for (int key = 0; key < 14; key++) {
            assertEquals(0, plays(key));
        }
    }

    @Test
    public void aTapOutsideEveryKeyPlaysNothing() {
        // (400,150) is above the upper row, which is centred at y 230, so it hits no key.
        tap(400, 150);
        tick(2);
        for (int key = 0; key < 14; key++) {
            assertEquals(0, plays(key));
        }
    }
}
