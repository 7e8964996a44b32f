/*
 * Drives the real start-up under Robolectric. It builds the launcher's ConsentActivity, idles the
 * main looper and presses the form's positive button. It then builds MainActivity from the intent
 * the consent screen started and sleeps half a second so the engine's own threads run. It prints
 * the engine state and the scene tree to standard output, with no assertions.
 */
package tr.com.aldato.alper.toddlersbaglama;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import app.main.GameState;
import entities.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import sprites.Sprite;

/**
 * The start under Robolectric (the host): launches the manifest's launcher activity, follows it
 * into the game, lets the engine tick and prints what the screen holds. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = getLauncherIntent();
        ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class, launch).setup().get();
        // Idling runs the posted consent work, so the form dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Consent screen: " + consent.statusText.getText() + "; form buttons: "
                + form.getButton(AlertDialog.BUTTON_POSITIVE).getText() + " / " + form.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        // Clicking and then idling lets the consent result reach the screen and start the next
        // activity.
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Consent screen: " + consent.statusText.getText());
        // The recorded intent is reused to build the game, so the game gets whatever extras the
        // consent screen set.
        Intent next = shadowOf(consent).getNextStartedActivity();
        MainActivity game = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A real sleep rather than looper time, because the engine's update thread runs outside
        // the main looper.
        Thread.sleep(500);
        System.out.println("Engine running: " + game.engine.lock.running.get() + ", update thread alive: "
                + game.engine.updateThread.isAlive());
        print(game.engine.scene, "");
    }

    /**
     * The intent a launcher would send, naming ConsentActivity explicitly within the app's
     * package.
     */
    private static Intent getLauncherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("tr.com.aldato.alper.toddlersbaglama", ConsentActivity.class.getName());
    }

    /**
     * Depth-first walk that adds two spaces of indent per level. Sprites also print their width x
     * height, hidden entities get " hidden", and each line ends with the child count, e.g. "
     * Sprite at (0.0, 0.0) 64.0x64.0, 0 children".
     */
    private static void print(Entity entity, String indent) {
        String what = entity.getClass().getSimpleName();
        if (entity instanceof Sprite) {
            Sprite sprite = (Sprite) entity;
            what += " at (" + sprite.offsetX + ", " + sprite.offsetY + ") " + sprite.width + "x" + sprite.height;
        } else {
            what += " at (" + entity.offsetX + ", " + entity.offsetY + ")";
        }
        System.out.println(indent + what + (entity.visible ? "" : " hidden") + ", " + entity.children.size() + " children");
        for (Entity child : entity.children) {
            print(child, indent + "  ");
        }
    }
}
