/*
 * A note button that stops sound slots 0 through 7 on touch-down, plays its own sound and flashes
 * black. Its texture and sound come from ResourceManager arrays by the indexes given to the
 * constructor, so both must be in range.
 */
package tr.com.aldato.alper.toddlersbaglama;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class InstrumentButtons extends Sprite {

	private int mSound;

	public InstrumentButtons(float pX, float pY, 
			int pNotaNo, int pSesNo, final Engine pEngine) {                
		super(pX, pY, ResourceManager.getInstance().mNormalNotesTextureRegion[pNotaNo], 
				pEngine.getVertexBufferObjectManager());   

		this.mSound = pSesNo;           
	}

	/**
	 * Fades white to black and back over 0.2 s.
	 */
	public void bas() {                               
		final ColorModifier cMod1 = new ColorModifier(.1f, Color.WHITE, Color.BLACK);
		final ColorModifier cMod2 = new ColorModifier(.1f, Color.BLACK, Color.WHITE);
		this.registerEntityModifier(new SequenceEntityModifier(cMod1, cMod2));
	}

	private void playSound() {              
		// Stopping the other slots first leaves only this button's sound playing; mNoteSound needs
		// at least 8 entries.
		for (int i = 0; i < 8; i++)
			ResourceManager.getInstance().mNoteSound[i].stop();
		ResourceManager.getInstance().mNoteSound[mSound].play(); /*mSound referenced from sprite*/
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			playSound();
			bas();
			return true;
		}
		else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			// Touch-up is also reported as handled; every other action returns false.
			return true;
		}
		return false;
	}
}
