/*
 * A note key played by touch, either from its own touch-down or from the shared touch points
 * scanned every frame. A press flag lets a held touch sound the note once, and it clears on the
 * first frame in which no point lies inside. Playing pauses the previous note when sustain is off,
 * records the note when recording is on, and restarts a short black flash.
 */
package tr.com.aldato.alper.toddlersbaglama;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.toddlersbaglama.recorder.NotaDomain;

public class NotaSprite extends Sprite {
	private int mSound;            
	private boolean touching;
	private SequenceEntityModifier sNoteSequenceModifier = null;
	/**
	 * True from a play until a frame finds no touch point inside; it blocks repeats during one
	 * touch.
	 */
	private boolean press = false;
	Sprite mSprite = this;
	float x1,x2,y1,y2;

	public NotaSprite(float pX, float pY, int pNotaNo, int pSesNo,                 
			final Engine pEngine) {
		super(pX, pY, ResourceManager.getInstance().mNormalNotesTextureRegion[pNotaNo], 
				pEngine.getVertexBufferObjectManager());
		// The bounds are fixed from the constructor position and size, so moving the sprite later
		// does not update them.
		loadXY(pX, pY);
		this.mSound = pSesNo;                   


	}

	public void cal() {
		if(!press) { 
			// With sustain off, the last note is paused so only one sounds; with it on, notes
			// overlap.
			if(!GameResources.multiTouchPlay)
				ResourceManager.getInstance().mNoteSound[GameResources.playingNote].pause();
			// Recording comes before playing and stamps the entry with the counter value at the
			// press.
			record();
			ResourceManager.getInstance().mNoteSound[mSound].play();
			GameResources.playingNote = mSound;
			press = true;
			// Removing the old flash lets a quick repeat restart it instead of stacking a second
			// one.
			if(sNoteSequenceModifier != null)
				this.unregisterEntityModifier(sNoteSequenceModifier);
			final ColorModifier cMod1 = new ColorModifier(.1f, Color.WHITE, Color.BLACK);
			final ColorModifier cMod2 = new ColorModifier(.1f, Color.BLACK, Color.WHITE);
			this.registerEntityModifier(sNoteSequenceModifier = new SequenceEntityModifier(cMod1, cMod2));
		}
	}
	private void record() {
		if(GameResources.recordStarted){
			NotaDomain nd = new NotaDomain();
			nd.setNormal(true);
			nd.setNota(mSound);
			nd.setTime(GameResources.recordCounter);
			GameResources.liste.add(nd);             
		}                           
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		// Both this check and the per-frame scan call cal; the press flag turns the second call
		// into a no-op.
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)             
			if(pSceneTouchEvent.getX() > (x1) && pSceneTouchEvent.getX() < (x2) &&
			pSceneTouchEvent.getY() > (y1) && pSceneTouchEvent.getY() < (y2)) 
		       { 		              
	           cal();
			}		             


		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	private void loadXY(float pX, float pY) {
		// Example: pX=100 and width 60 give x1=100 and x2=160; the tests are strict, so a touch at
		// exactly 100 or 160 misses.
		x1 = pX;
		x2 = x1 +  mSprite.getWidth();
		y1 = pY;
		y2 = y1 +  mSprite.getHeight();
	}

	private void resetPress() {
		if(press)
			press = false;
	}
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {

		// The note counts as touched when any tracked point lies strictly inside it; otherwise
		// press clears so the next touch plays again.
		touching = false;
		for (int i = 0; i < GameResources.xFloatList.size() ; i++) {

			if(GameResources.xFloatList.get(i) > x1 && GameResources.xFloatList.get(i) < x2 &&
					GameResources.yFloatList.get(i) > y1 && GameResources.yFloatList.get(i) < y2)

			{ 		
				touching = true;
			}	

		}
		if(touching)
			cal();
		else
			resetPress();

		super.onManagedUpdate(pSecondsElapsed);
	}

}
